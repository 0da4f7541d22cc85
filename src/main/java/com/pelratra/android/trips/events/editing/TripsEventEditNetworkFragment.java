/*
 * Sends save, move and delete requests for trip events off the main thread and passes the results
 * to the host activity. The instance is retained, so it survives configuration changes. The
 * activity calls addFragment, later looks the fragment up with getFragment, and calls one of the
 * send methods. Each request is subscribed on the io scheduler, observed on the main scheduler and
 * registered with addSubscription. When a result arrives, it is cast to the callback interface
 * that matches the request and delivered to whatever activity is attached at that moment; while no
 * activity is attached, the result is dropped.
 */
package com.pelratra.android.trips.events.editing;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.checkin.AssistedCheckInLocalNotificationReceiver;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.events.editing.views.TravelerInfoLists;
import com.pelratra.android.trips.model.responses.TripEventMoveResponse;
import com.pelratra.android.trips.models.details.TripDetailsResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import com.pelratra.android.trips.events.editing.views.EventRequest;

import schedulers.SchedulersProvider;

import di.ServiceLocator;

/**
 * Retained fragment that performs the network calls for saving, moving and deleting trip events.
 *
 */
public class TripsEventEditNetworkFragment extends BaseFragment {

    /**
     * One tag serves both for adding and for finding the single instance in the activity's
     * fragment manager.
     */
    private static final String TAG = "TripsEventEditNetworkFragment";

    /**
     * Callbacks for sendEditRequest; both methods are called on the main scheduler.
     */
    public interface EditEventCallbacks {

        void onEventEdited(TripDetailsResponse tripDetailsResponse);

        void onEventEditError(Throwable exception);

    }

    /**
     * Callbacks for sendMoveEventRequest; the attached activity must implement this interface
     * because the handlers cast it without checking.
     */
    public interface MoveEventCallbacks {

        void onEventMoved(TripEventMoveResponse eventMoveResponse);

        void onEventMoveError(Throwable error);

    }

    /**
     * Callbacks for sendDeleteRequest, with the same unchecked cast rule as the other callback
     * interfaces.
     */
    public interface DeleteEventCallbacks {

        void onEventDeleted(TripDetailsResponse tripDetailsResponse);

        void onEventDeleteError(Throwable exception);

    }

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final TripsPreferences2 tripsPreferences = ServiceLocator.get(TripsPreferences2.class);
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is null between a detach and the
     * next attach, which is why every handler checks it.
     */
    private BaseActivity activity;

    /**
     * Adds the fragment only when none is registered under TAG, so repeated calls do not create
     * duplicates. commit is asynchronous, so getFragment can still return null until the
     * transaction runs.
     */
    public static void addFragment(FragmentActivity activity) {
        TripsEventEditNetworkFragment fragment = getFragment(activity);
        if (fragment == null) {
            fragment = new TripsEventEditNetworkFragment();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG)
                    .commit();
        }
    }

    public static TripsEventEditNetworkFragment getFragment(FragmentActivity activity) {
        return (TripsEventEditNetworkFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the subscriptions started before a rotation alive, and
        // their results reach the new activity after it reattaches.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    public void sendMoveEventRequest(Single<TripEventMoveResponse> moveEventObservable) {
        // The listener is read when each result arrives, so results go to the activity attached
        // at that time.
        addSubscription(moveEventObservable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(tripEventMoveResponse -> {
                    MoveEventCallbacks activity = (MoveEventCallbacks) this.activity;
                    if (activity != null) {
                        activity.onEventMoved(tripEventMoveResponse);
                    }
                }, RxUtils.rx3LogExceptions(error -> {
                    MoveEventCallbacks activity = (MoveEventCallbacks) this.activity;
                    if (activity != null) {
                        activity.onEventMoveError(error);
                    }
                })));
    }

    public void sendDeleteRequest(Single<TripDetailsResponse> deletedEventRequest) {
        addSubscription(deletedEventRequest
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(response -> {
                    DeleteEventCallbacks activity = (DeleteEventCallbacks) this.activity;
                    if (activity != null) {
                        activity.onEventDeleted(response);
                    }
                }, error -> {
                    DeleteEventCallbacks activity = (DeleteEventCallbacks) this.activity;
                    if (activity != null) {
                        activity.onEventDeleteError(error);
                    }
                }));
    }

    /**
     * Runs up to three server calls in sequence: the main edit through editEventAndCache, then the
     * booking detail request, then the traveler request if one is given. concatMap keeps this
     * order. The final response is saved locally before the success callback. Any failure ends the
     * chain and is reported through onEventEditError.
     */
    public void sendEditRequest(EventRequest eventEditRequest,
                                final EventRequest bookingDetailRequest,
                                TravelerInfoLists travelerInfoRequest) {
        final TripEventEditor tripEventEditor = ServiceLocator.get(TripEventEditor.class);
        final TripRepository tripRepository = ServiceLocator.get(TripRepository.class);

        addSubscription(tripEventEditor.editEventAndCache(eventEditRequest)
                .toObservable()
                .concatMapSingle(tripDetailsResponse -> getBookingDetailObservable(bookingDetailRequest, tripEventEditor, tripDetailsResponse))
                .concatMap(response -> getTravelersObservable(travelerInfoRequest, tripEventEditor, response))
                .flatMap(tripDetailsResponse -> tripRepository.saveTrip(tripDetailsResponse).andThen(Observable.just(tripDetailsResponse)))
                .doOnNext(this::onNewTripDetailsSave)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(response -> {
                    EditEventCallbacks activity = (EditEventCallbacks) this.activity;
                    if (activity != null) {
                        activity.onEventEdited(response);
                    }
                }, error -> {
                    EditEventCallbacks activity = (EditEventCallbacks) this.activity;
                    if (activity != null) {
                        activity.onEventEditError(error);
                    }
                }));
    }

    private Observable<TripDetailsResponse> getTravelersObservable(TravelerInfoLists request,
                                                                   TripEventEditor tripEventEditor,
                                                                   TripDetailsResponse tripDetailsResponse) {
        // A null traveler request leaves the response from the booking step unchanged. Otherwise
        // the lists are tagged with that response's focused event id and sent through
        // editEventTravelers.
        if (request != null) {
            return Observable.just(request)
                    .map(req -> addEventIdParam(tripDetailsResponse.getTrip().getFocusTripEventId(), req))
                    .concatMapSingle(tripEventEditor::editEventTravelers)
                    .doOnNext(detailsResponse -> {
                        // carry the focused leg and segment over from the previous response
                        detailsResponse.getTrip().setFocusLegnum(tripDetailsResponse.getTrip().getFocusLegnum());
                        detailsResponse.getTrip().setFocusSegnum(tripDetailsResponse.getTrip().getFocusSegnum());
                    });
        } else {
            return Observable.just(tripDetailsResponse);
        }
    }

    /**
     * Sends the booking detail request, tagged with the focused event id from the first response.
     * The focused leg and segment are then copied onto the new response, because onEventEdited
     * reads them from the last response in the chain.
     */
    private Single<TripDetailsResponse> getBookingDetailObservable(final EventRequest bookingDetailRequest,
                                                                   TripEventEditor tripEventEditor,
                                                                   TripDetailsResponse tripDetailsResponse) {
        return Single.just(bookingDetailRequest)
                .map(req -> addEventIdParam(tripDetailsResponse.getTrip().getFocusTripEventId(), req))
                .flatMap(tripEventEditor::editEvent)
                .doOnSuccess(response -> {
                    response.getTrip().setFocusLegnum(tripDetailsResponse.getTrip().getFocusLegnum());
                    response.getTrip().setFocusSegnum(tripDetailsResponse.getTrip().getFocusSegnum());
                });
    }

    /**
     * An event id of 0 means none, and the parameter is left unset. For example, id 42 stores
     * "tripEventId" as "42". The request is changed in place and returned.
     */
    private EventRequest addEventIdParam(int eventId, EventRequest eventEditRequest) {
        if (eventId != 0) {
            eventEditRequest.getParameters().put("tripEventId", String.valueOf(eventId));
        }
        return eventEditRequest;
    }

    /**
     * Same rule as the EventRequest overload: a non-zero id is written into the traveler lists as
     * a string, and 0 leaves them unchanged.
     */
    private TravelerInfoLists addEventIdParam(int eventId, TravelerInfoLists travelerInfoLists) {
        if (eventId != 0) {
            travelerInfoLists.setEventId(String.valueOf(eventId));
        }
        return travelerInfoLists;
    }

    /**
     * Runs after each local save: it schedules check-in notifications from the new trip details
     * and records the current time as the trips' last-update timestamp.
     */
    private void onNewTripDetailsSave(TripDetailsResponse newTripDetailsResponse) {
        AssistedCheckInLocalNotificationReceiver.scheduleTripCheckInNotifications(newTripDetailsResponse, getContext());
        tripsPreferences.setTripsLastUpdatedTimestamp(System.currentTimeMillis());
    }

}

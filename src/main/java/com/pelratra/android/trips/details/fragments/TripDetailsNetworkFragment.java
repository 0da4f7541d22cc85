/*
 * Runs network work for TripDetailsActivity inside a fragment that is retained across activity
 * recreation, so in-flight Rx chains outlive a configuration change. onAttach and onDetach keep
 * the activity field set to the current host or null, and every result callback checks it before
 * calling back. Each chain subscribes on the io scheduler, delivers on main, and registers its
 * Disposable with the host through addSubscription. Both paths push a trip through
 * CaltaRixController's tracked-flight update. markAsBooked first calls the API, then fetches the
 * trip details again so it can report success or failure.
 */
package com.pelratra.android.trips.details.fragments;

import android.content.Context;
import android.os.Bundle;

import com.pelratra.android.trips.details.R;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.network.TripsApi;

import di.ServiceLocator;
import io.reactivex.rxjava3.disposables.Disposable;
import schedulers.SchedulersProvider;
import app.tracking3.TrackingEvent;

public class TripDetailsNetworkFragment extends BaseFragment {

    public static final String TAG = TripDetailsNetworkFragment.class.getSimpleName();

    /**
     * Set in onAttach and cleared in onDetach. It is null while detached, so async callbacks must
     * check it before use.
     */
    private TripDetailsActivity activity;

    /**
     * Resolved from ServiceLocator when the fragment is constructed. Because the instance is
     * retained, these dependencies survive activity recreation.
     */
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
    private final TripRepository tripsDetailsController = ServiceLocator.get(TripRepository.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields across activity recreation, which is why onAttach has
        // to set the host again each time.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other activity type fails here with a ClassCastException.
        activity = (TripDetailsActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Routes through doIfOnlineOrIgnore, always passing isRefreshing false and the timeline-view
     * tracking event.
     */
    public void tryToUpdateTripTrackedFlights(String tripId, String shareId) {
        doIfOnlineOrIgnore(() -> updateTripTrackedFlights(tripId, shareId, false, TrackingEvent.TRIP_TIMELINE_VIEW));
    }

    /**
     * Fetches trip details, then feeds the trip into the tracked-flight update. The emitted value
     * is ignored and only the host is notified. requireContext() throws if the fragment is not
     * attached when this is called.
     */
    public void updateTripTrackedFlights(String tripId, String shareId, boolean isRefreshing, final TrackingEvent trackingEvent) {
        Disposable subscription = tripsDetailsController.getTripDetails(tripId, shareId, requireContext())
                .flatMap(response -> caltaRixController.updateTripTrackedFlights(response.getTrip(), isRefreshing, trackingEvent))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        watchedFlights -> {
                            if (null != activity) {
                                activity.onTripTrackedFlightsUpdated();
                            }
                        },
                        RxUtils.rx3LogExceptions()
                );
        // Reads the host from getActivity() rather than the cached field, so this call also needs
        // the fragment to be attached.
        getTripDetailsActivity().addSubscription(subscription);
    }

    /**
     * API call, then tracked-flight update, then a fresh getTripDetails(tripId) for each emission.
     * A result that is not successful and an error from any step both end in onMarkAsBookedFailed,
     * with different messages.
     */
    public void markAsBooked(final String tripId, final String watchId, final String watchedPriceId) {
        Disposable subscription = ServiceLocator.get(TripsApi.class)
                .markAsBooked(tripId, watchId, watchedPriceId)
                .flatMapObservable(response -> caltaRixController.updateTripTrackedFlights(response.getTrip(), false, TrackingEvent.TRIP_EVENT_MARKED_AS_BOOKED))
                .flatMap(watchedFlights -> tripsDetailsController.getTripDetails(tripId))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        result -> {
                            if (null != activity) {
                                if (result.isSuccess()) {
                                    activity.onMarkAsBookedDone(result);
                                } else {
                                    // Uses the server's message when there is one, otherwise a
                                    // generic string.
                                    activity.onMarkAsBookedFailed(constructErrorMessage(result));
                                }
                            }
                        },
                        RxUtils.rx3LogExceptions(throwable -> {
                            // Errors from any step of the chain arrive here and are reported with
                            // the generic failure string.
                            if (null != activity) {
                                activity.onMarkAsBookedFailed(getString(R.string.WATCH_LIST_MARK_AS_BOOKED_FAILED_MESSAGE));
                            }
                        })
                );
        getTripDetailsActivity().addSubscription(subscription);
    }

    private String constructErrorMessage(TripDetailsResponse result) {
        // Only null triggers the fallback; an empty error message is passed through as is.
        return result.getErrorMessage() == null ? getString(R.string.WATCH_LIST_MARK_AS_BOOKED_FAILED_MESSAGE) : result.getErrorMessage();
    }

    private TripDetailsActivity getTripDetailsActivity() {
        return ContextUtils.castContextTo(getActivity(), TripDetailsActivity.class);
    }
}

/*
 * Runs save-for-later network calls through TripsApi and returns each result to the host through
 * SaveForLaterCallbacks. The calls save a result, remove one, check whether one is saved, and load
 * saved items for a product. Each kind of call keeps one Disposable, and starting it again
 * disposes the earlier call, so only the newest request of each kind reports back. Work is
 * subscribed on the provider's io scheduler and observed on its main scheduler. The host is set in
 * onAttach and cleared in onDetach, and results that arrive with no host are dropped. onDestroy
 * disposes all four.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.content.Context;
import android.os.Bundle;

import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.model.SavedEventType;
import com.pelratra.android.trips.model.responses.GetSavedResponse;
import com.pelratra.android.trips.network.TripsApi;
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse;

import java.time.LocalDate;

import schedulers.SchedulersProvider;

public class SaveForLaterNetworkFragment extends BaseFragment {
    public static final String TAG = "SaveForLaterNetworkFragment.TAG";

    private final SchedulersProvider schedulersProvider = (SchedulersProvider) org.koin.java.KoinJavaComponent.get(SchedulersProvider.class);
    private io.reactivex.rxjava3.disposables.Disposable saveResultSubscription;
    private io.reactivex.rxjava3.disposables.Disposable unsaveResultSubscription;
    private io.reactivex.rxjava3.disposables.Disposable isResultSavedSubscription;
    private io.reactivex.rxjava3.disposables.Disposable getSavedResultsSubscription;
    /**
     * Assigned in onCreate, so any request method called before onCreate throws
     * NullPointerException.
     */
    private TripsApi sflController;
    /**
     * Holds the attached host and is null otherwise, which is why every handler checks it first.
     */
    private SaveForLaterCallbacks callbacks;

    /**
     * Disposes any save still running before starting this one, so a quick second save cancels the
     * first and its result never arrives. The eventId is passed to the success handler.
     */
    public void saveResult(String resultId, String eventId, String tag, String productName, Integer requestCode) {
        if (saveResultSubscription != null) {
            saveResultSubscription.dispose();
            saveResultSubscription = null;
        }
        saveResultSubscription = sflController.save(resultId, eventId, tag, productName)
                .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(onSaveResultSuccess(eventId, requestCode), onSaveResultError(requestCode));
    }


    public void unsaveResult(String resultId, String productCode, Integer requestCode) {
        if (unsaveResultSubscription != null) {
            unsaveResultSubscription.dispose();
            unsaveResultSubscription = null;
        }
        unsaveResultSubscription = sflController.deleteEvent(resultId, productCode)
                .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(onUnsaveResultSavedSuccess(productCode, requestCode), onUnsaveResultSavedError(requestCode));
    }

    /**
     * Shares saveResultSubscription with the other overload, so a save of either kind cancels the
     * other. productOrTag goes to the success handler in the eventId position.
     */
    public void saveResult(String eventId, String productOrTag, Integer requestCode) {
        if (saveResultSubscription != null) {
            saveResultSubscription.dispose();
            saveResultSubscription = null;
        }
        saveResultSubscription = sflController.save(eventId, productOrTag)
                .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(onSaveResultSuccess(productOrTag, requestCode), onSaveResultError(requestCode));
    }

    public void unsaveResult(String idResult, int productCode, Integer requestCode) {
        if (unsaveResultSubscription != null) {
            unsaveResultSubscription.dispose();
            unsaveResultSubscription = null;
        }
        // The int becomes its decimal string, so 42 becomes "42". That string is sent to
        // deleteEvent and also passed to handleUnsaveResultResponse.
        String stringProductCode = "" + productCode;
        unsaveResultSubscription = sflController.deleteEvent(stringProductCode)
                .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(onUnsaveResultSavedSuccess(stringProductCode, requestCode), onUnsaveResultSavedError(requestCode));
    }

    /**
     * The throwable goes through the RxUtils.rx3LogExceptions wrapper and is not passed on; the
     * host only gets the request code.
     */
    private io.reactivex.rxjava3.functions.Consumer<Throwable> onSaveResultError(final Integer requestCode) {
        return RxUtils.rx3LogExceptions(throwable -> {
            if (callbacks != null) {
                callbacks.handleSaveResultError(requestCode);
            }
        });
    }

    private io.reactivex.rxjava3.functions.Consumer<TripSummariesAndDetailsResponse> onSaveResultSuccess(final String eventId, final Integer requestCode) {
        return response -> {
            // A null eventId blocks the success callback, so the host hears nothing even though
            // the save worked.
            if (callbacks != null && eventId != null) {
                callbacks.handleSaveResultResponse(response, eventId, requestCode);
            }
        };
    }

    private io.reactivex.rxjava3.functions.Consumer<Throwable> onUnsaveResultSavedError(final Integer requestCode) {
        return RxUtils.rx3LogExceptions(throwable -> {
            if (callbacks != null) {
                callbacks.handleUnsaveResultError(requestCode);
            }
        });
    }

    /**
     * idResult is the product code string from the unsave methods and reaches the host in the
     * eventId position. resultCode carries the request code.
     */
    private io.reactivex.rxjava3.functions.Consumer<TripSummariesAndDetailsResponse> onUnsaveResultSavedSuccess(final String idResult,
            final Integer resultCode) {
        return response -> {
            if (callbacks != null) {
                callbacks.handleUnsaveResultResponse(response, idResult, resultCode);
            }
        };
    }

    /**
     * Replaces any check still running. Success and error both reach the host only while it is
     * attached.
     */
    public void checkIsResultSaved(String resultId, String eventId) {
        if (isResultSavedSubscription != null) {
            isResultSavedSubscription.dispose();
            isResultSavedSubscription = null;
        }
        isResultSavedSubscription = sflController.isResultSaved(resultId, eventId)
                .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(
                response -> {
                    if (callbacks != null) {
                        callbacks.handleIsResultSavedResponse(response);
                    }
                },
                RxUtils.rx3LogExceptions(throwable -> {
                    if (callbacks != null) {
                        callbacks.handleIsResultSavedError();
                    }
                })
        );
    }

    /**
     * Replaces any load still running and passes the event type and both dates to TripsApi
     * unchanged.
     */
    public void getSavedResultsForProduct(SavedEventType eventType, LocalDate departDate, LocalDate returnDate) {
        if (getSavedResultsSubscription != null) {
            getSavedResultsSubscription.dispose();
            getSavedResultsSubscription = null;
        }
        getSavedResultsSubscription = sflController.getSavedItemsForProduct(eventType, departDate, returnDate)
                .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(
                response -> {
                    if (callbacks != null) {
                        callbacks.handleGetSavedResultsResponse(response);
                    }
                },
                RxUtils.rx3LogExceptions(throwable -> {
                    if (callbacks != null) {
                        callbacks.handleGetSavedResultsError();
                    }
                })
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement SaveForLaterCallbacks, or this cast throws
        // ClassCastException during attach.
        callbacks = (SaveForLaterCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance preserves running subscriptions across configuration changes, and
        // onAttach points callbacks at the new host.
        setRetainInstance(true);
        sflController = (TripsApi) org.koin.java.KoinJavaComponent.get(TripsApi.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no handler calls into a detached host. Results that arrive before the next
        // attach are dropped.
        callbacks = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every call still running and drops the references. The null check in
        // disposeSubscription covers kinds that were never started.
        disposeSubscription(saveResultSubscription);
        disposeSubscription(unsaveResultSubscription);
        disposeSubscription(isResultSavedSubscription);
        disposeSubscription(getSavedResultsSubscription);
        saveResultSubscription = null;
        unsaveResultSubscription = null;
        isResultSavedSubscription = null;
        getSavedResultsSubscription = null;
    }

    private static void disposeSubscription(io.reactivex.rxjava3.disposables.Disposable subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public interface SaveForLaterCallbacks {

        void handleSaveResultResponse(TripSummariesAndDetailsResponse response, String eventId, Integer requestCode);
        void handleSaveResultError(Integer requestCode);

        void handleUnsaveResultResponse(TripSummariesAndDetailsResponse response, String eventId, Integer requestCode);
        void handleUnsaveResultError(Integer requestCode);

        void handleIsResultSavedResponse(IsResultSavedResponse response);
        void handleIsResultSavedError();

        void handleGetSavedResultsResponse(GetSavedResponse response);
        void handleGetSavedResultsError();
    }

}

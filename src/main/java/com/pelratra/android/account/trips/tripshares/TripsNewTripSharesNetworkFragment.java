/*
 * Runs the trip-share API calls for TripsNewTripSharesActivity and reports the results back to it.
 * Each public method subscribes on the io scheduler, observes on main, and registers the
 * subscription through BaseFragment's addSubscription. The instance is retained, so a request can
 * outlive activity recreation. The activity reference is set on attach and cleared on detach, and
 * results that arrive while it is null are dropped.
 */
package com.pelratra.android.account.trips.tripshares;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.rxjava3.functions.Consumer;

import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.models.preferences.NewTripSharesResponse;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

public class TripsNewTripSharesNetworkFragment extends BaseFragment {

    public static final String TAG = "TripsNewTripSharesNetworkFragment.TAG";
    /**
     * Null between onDetach and the next onAttach, and both callbacks check it before use.
     */
    private TripsNewTripSharesActivity activity;

    private final TripsPreferencesApi preferencesController = ServiceLocator.get(TripsPreferencesApi.class);
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

    /**
     * Wraps the handler with RxUtils.rx3LogExceptions. fatal is fixed per call site: true only for
     * getNewTripShares.
     */
    private Consumer<Throwable> onNewTripSharesError(final boolean fatal) {
        return RxUtils.rx3LogExceptions(t -> {
            if (activity != null) {
                activity.handleError(fatal, t);
            }
        });
    }

    private Consumer<NewTripSharesResponse> onNewTripSharesSuccess() {
        // Every call, not just the list fetch, reports its result as a NewTripSharesResponse. The
        // activity then replaces its whole list with it.
        return newTripSharesResponse -> {
            if (activity != null) {
                activity.onNewTripSharesResponse(newTripSharesResponse);
            }
        };
    }

    /**
     * The second argument reaches the API unchanged, and the activity passes its canEdit flag
     * here.
     */
    public void addNewTripShare(String email, boolean isToPartnerAccount) {
        addSubscription(preferencesController
                .addNewTripShare(email, isToPartnerAccount)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onNewTripSharesSuccess(), onNewTripSharesError(false)));
    }

    public void deleteNewTripShare(String email, boolean fromPartnerAccount) {
        addSubscription(preferencesController
                .deleteNewTripShare(email, fromPartnerAccount)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onNewTripSharesSuccess(), onNewTripSharesError(false)));
    }

    public void getNewTripShares() {
        addSubscription(preferencesController
                .getNewTripShareList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onNewTripSharesSuccess(), onNewTripSharesError(true)));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if attached to any other activity.
        activity = (TripsNewTripSharesActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so a request started before a rotation
        // reports to the activity attached after it.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    public void updateNewTripShare(String email, boolean canEdit) {
        // Follows the same pattern as add and delete, so a failure is reported as non-fatal and
        // the current list stays on screen.
        addSubscription(preferencesController
                .updateNewTripShare(email, canEdit)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onNewTripSharesSuccess(), onNewTripSharesError(false)));
    }
}

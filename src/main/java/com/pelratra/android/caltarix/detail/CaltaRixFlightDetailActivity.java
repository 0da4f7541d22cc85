/*
 * Hosts the flight detail fragment and feeds it the flight that the controller loads from the
 * intent's encoded string. onCreate adds the fragment by tag and subscribes to the load, and every
 * later update passes through onFlightUpdated, which stores the flight and pushes it to the
 * fragment. updateCaltaRix refreshes the stored flight. When the transition flag is set, shared
 * element enter and exit steps are forwarded to the fragment.
 */
package com.pelratra.android.caltarix.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;

import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import app.tracking3.TrackingEvent;
import di.ServiceLocator;
import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

/**
 * Shows one tracked flight, found by its encoded flight tracker id, in CaltaRixFlightDetailFragment. An
 * expired status is refreshed when the screen opens; the fragment's pull to refresh calls updateCaltaRix.
 */
public class CaltaRixFlightDetailActivity extends BaseActivity {

    /**
     * The encoded string is read back in onCreate and passed unchanged to getFlight.
     */
    public static final String EXTRA_SELECTED_FLIGHT_ENCODED_STRING = "CaltaRixFlightDetailActivity.EXTRA_SELECTED_FLIGHT_ENCODED_STRING";
    private static final String EXTRA_WITH_TRANSITION = "CaltaRixFlightDetailActivity.EXTRA_WITH_TRANSITION";
    /**
     * The same tag is used to add the fragment and to find it in getDetailFragment; if the two
     * differ, the lookup returns null.
     */
    private static final String FRAGMENT_TAG = "CaltaRixFlightDetailActivity.FRAGMENT_TAG";

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);

    /**
     * Null until the first load returns, and set only in onFlightUpdated.
     */
    private CaltaRixResponse flight;

    public static Intent newIntent(Context context, String encodedString) {
        return new Intent(context, CaltaRixFlightDetailActivity.class)
                .putExtra(EXTRA_SELECTED_FLIGHT_ENCODED_STRING, encodedString);
    }

    /**
     * For a start with a shared element transition from the flight's summary card.
     */
    public static Intent newIntentWithTransition(Activity activity, String encodedString) {
        // Adds only the flag. The activity then listens for the enter transition and prepares the
        // header on exit, but the intent itself carries no shared element.
        return newIntent(activity, encodedString).putExtra(EXTRA_WITH_TRANSITION, true);
    }

    public static void launch(Activity activity, String encodedString) {
        // Started without the flag, so no enter listener is added and finishAfterTransition skips
        // the header setup.
        activity.startActivity(newIntent(activity, encodedString));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on a fresh start, because after recreation the fragment manager restores the
        // fragment under the same tag. commitNow makes it findable at once for the calls below.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new CaltaRixFlightDetailFragment(), FRAGMENT_TAG)
                    .commitNow();
        }
        // This runs after the fragment is added, so the listener's callbacks find it by tag.
        if (isStartedWithTransition()) {
            listenToEnterTransition();
        }

        // Loaded on every onCreate, recreation included, because the flight is kept only in a
        // field.
        String encodedString = getIntent().getStringExtra(EXTRA_SELECTED_FLIGHT_ENCODED_STRING);
        // Work runs on io and results arrive on main, where the fragment is updated. A failed load
        // is only logged, and flight stays null.
        addSubscription(caltaRixController.getFlight(encodedString)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(this::onFlightLoaded, RxUtils.rx3LogExceptions()));
    }

    private void onFlightLoaded(CaltaRixResponse loadedFlight) {
        // The loaded flight is shown first, so the fragment has content while any refresh below is
        // running.
        onFlightUpdated(loadedFlight);
        // An outdated status is refreshed once on open, tracked as a view, not as a manual refresh.
        if (loadedFlight.cacheHasExpired()) {
            updateCaltaRix(TrackingEvent.TRACKED_FLIGHT_VIEW);
        }
    }

    /**
     * Shared by the first load and each refresh. Hiding the indicator here ends a pull to refresh
     * once it succeeds.
     */
    private void onFlightUpdated(CaltaRixResponse updatedFlight) {
        flight = updatedFlight;
        getDetailFragment().setFlight(updatedFlight);
        getDetailFragment().hideRefreshing();
    }

    public void updateCaltaRix(TrackingEvent eventType) {
        // Until the flight is loaded there is nothing to refresh, so only the refresh indicator is stopped.
        if (flight == null) {
            getDetailFragment().hideRefreshing();
            return;
        }
        // Refreshes from the stored flight. On failure only the indicator is hidden and the last
        // shown flight stays.
        addSubscription(caltaRixController.refreshFlightStatus(flight, eventType)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(this::onFlightUpdated, RxUtils.rx3LogExceptions(e -> getDetailFragment().hideRefreshing())));
    }

    @Override
    public void finishAfterTransition() {
        // Only when the screen was entered with a shared element is the header prepared, and this
        // happens before super runs the exit transition.
        if (isStartedWithTransition()) {
            getDetailFragment().setupHeaderForExitTransition();
        }
        super.finishAfterTransition();
    }

    private boolean isStartedWithTransition() {
        return getIntent().getBooleanExtra(EXTRA_WITH_TRANSITION, false);
    }

    private CaltaRixFlightDetailFragment getDetailFragment() {
        return (CaltaRixFlightDetailFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    /**
     * The fragment hides the status card's details while the shared element moves in, and shows them when it lands.
     */
    private void listenToEnterTransition() {
        Transition enterTransition = getWindow().getSharedElementEnterTransition();
        // With no shared element enter transition on the window, the fragment gets neither the
        // start nor the done callback.
        if (enterTransition == null) {
            return;
        }
        enterTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                getDetailFragment().onEnterTransitionStart();
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Removed on end and on cancel, so a later run of the same transition does not
                // call the fragment again. Cancel counts as done, so the details are not left
                // hidden.
                transition.removeListener(this);
                getDetailFragment().onEnterTransitionDone();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                transition.removeListener(this);
                getDetailFragment().onEnterTransitionDone();
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }
}

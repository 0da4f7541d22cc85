/*
 * Hosts schedule, by-flight and by-route tabs in a ViewPager and picks the opening tab from the
 * launch intent's extras. On a fresh start it adds the retained CaltaRixNetworkFragment. The tabs
 * call performFlightSearch or performRouteSearch, which block the screen with an overlay and hand
 * the request to that fragment. The fragment reports back through handleSearchResponse or
 * handleSearchError. Those hide the overlay and then show a message, a chooser dialog, or start
 * tracking. Tracking saves the flight through CaltaRixController, opens the detail screen and
 * finishes. The overlay flag is kept in instance state, so a search running across a rotation
 * keeps the screen blocked.
 */
package com.pelratra.android.newflighttracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.data.tracking.TrackingCategory;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.caltarix.detail.CaltaRixFlightDetailActivity;
import com.pelratra.android.newflighttracker.flight.SearchByFlightFragment;
import com.pelratra.android.newflighttracker.flight.SearchByFlightRequest;
import com.pelratra.android.newflighttracker.route.SearchByRouteFragment;
import com.pelratra.android.newflighttracker.route.SearchByRouteRequest;
import com.pelratra.android.newflighttracker.schedule.ScheduleFragment;
import com.pelratra.android.trips.TripsIntentBuilder;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import app.tracking4.UserConditionTracker;
import di.ServiceLocator;
import app.tracking3.CaltaRixAnalytics;
import app.tracking3.TrackingEvent;
import functions.FragmentFactory;
import schedulers.SchedulersProvider;

import java.util.List;

/**
 * Shows schedule, flight and route search tabs. While a search runs, an overlay blocks the screen,
 * and the search itself goes through the retained CaltaRixNetworkFragment.
 */
public class CaltaRixSearchActivity extends BaseActivity {

    private static final String EXTRA_SEARCH_BY_FLIGHT_REQUEST = "CaltaRixSearchActivity.EXTRA_SEARCH_BY_FLIGHT_REQUEST";
    private static final String EXTRA_SEARCH_BY_ROUTE_REQUEST = "CaltaRixSearchActivity.EXTRA_SEARCH_BY_ROUTE_REQUEST";
    private static final String EXTRA_SEARCH_BY_SCHEDULE_AIPORT_CODE = "CaltaRixSearchActivity.EXTRA_SEARCH_BY_SCHEDULE_AIPORT_CODE";
    private static final String KEY_SHOW_OVERLAY = "CaltaRixSearchActivity.KEY_SHOW_OVERLAY";

    /**
     * Public because callers put it on the launch intent; its value is forwarded unchanged to the
     * schedule tab under the same key.
     */
    public static final String KEY_OPEN_FIRST_FLIGHT = "CaltaRixSearchActivity.KEY_OPEN_FIRST_FLIGHT";

    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Captured when the adapter is built in onCreate, so every tab's arguments come from the
         * intent that launched this activity.
         */
        private final Intent intent = CaltaRixSearchActivity.this.getIntent();

        private TabPagerAdapter() {
            super(CaltaRixSearchActivity.this.getSupportFragmentManager());
        }

        /**
         * The flight extra wins over the route extra; with neither, the schedule tab opens. For
         * example, an intent from createSearchByFlightIntent yields FLIGHT.ordinal(), which is 1.
         */
        private int getDefaultIndex() {
            if (intent.hasExtra(EXTRA_SEARCH_BY_FLIGHT_REQUEST)) {
                return Tab.FLIGHT.ordinal();
            } else if (intent.hasExtra(EXTRA_SEARCH_BY_ROUTE_REQUEST)) {
                return Tab.ROUTE.ordinal();
            }
            return Tab.SCHEDULE.ordinal();
        }

        @Override
        public int getCount() {
            return Tab.values().length;
        }

        @Override
        public Fragment getItem(int i) {
            // Page positions map straight to Tab ordinals, so the enum's declaration order is the
            // on-screen tab order.
            Tab tab = Tab.values()[i];
            // A new fragment is built here only when the pager has no fragment yet for this
            // position. Its arguments are always rebuilt from the stored intent.
            Fragment fragment = tab.constructorFunction.call();
            fragment.setArguments(tab.createArguments(intent));
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return CaltaRixSearchActivity.this.getString(Tab.values()[position].titleId);
        }
    }

    private enum Tab {

        SCHEDULE(
                AppResources.StringResources.FLIGHT_TRACKER_TAB_TITLE_SCHEDULE_BRANDED,
                ScheduleFragment::new) {
            @Override
            Bundle createArguments(Intent intent) {
                Bundle bundle = new Bundle();
                // The airport code may be null, since createSearchByScheduleIntent accepts null; a
                // missing open-first-flight extra becomes false.
                bundle.putString("ScheduleFragment.ARG_AIRPORT_CODE",
                        intent.getStringExtra(EXTRA_SEARCH_BY_SCHEDULE_AIPORT_CODE));
                bundle.putBoolean(KEY_OPEN_FIRST_FLIGHT,
                        intent.getBooleanExtra(KEY_OPEN_FIRST_FLIGHT, false));
                return bundle;
            }
        },

        FLIGHT(
                AppResources.StringResources.FLIGHT_TRACKER_TAB_TITLE_BY_FLIGHT_BRANDED,
                SearchByFlightFragment::new) {
            @Override
            Bundle createArguments(Intent intent) {
                Bundle bundle = new Bundle();
                // getParcelableExtra returns null when the extra is absent, so this tab then gets
                // a null request argument.
                bundle.putParcelable("SearchByFlightFragment.ARG_REQUEST",
                        intent.getParcelableExtra(EXTRA_SEARCH_BY_FLIGHT_REQUEST));
                return bundle;
            }
        },

        ROUTE(
                AppResources.StringResources.FLIGHT_TRACKER_TAB_TITLE_BY_ROUTE_BRANDED,
                SearchByRouteFragment::new) {
            @Override
            Bundle createArguments(Intent intent) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("SearchByRouteFragment.ARG_REQUEST",
                        intent.getParcelableExtra(EXTRA_SEARCH_BY_ROUTE_REQUEST));
                return bundle;
            }
        };

        private final int titleId;
        private final FragmentFactory<BaseFragment> constructorFunction;

        Tab(int titleId, FragmentFactory<BaseFragment> constructorFunction) {
            this.titleId = titleId;
            this.constructorFunction = constructorFunction;
        }

        /**
         * Each constant builds the argument bundle for its own fragment from the launch intent.
         */
        abstract Bundle createArguments(Intent intent);

    }

    /**
     * Create and return the {@link TaskStackBuilder} that should be used
     * to construct the proper task stack for launching this Activity.
     */
    public static TaskStackBuilder buildTaskStack(Context context) {
        // The back stack puts the trips screen below this activity, so leaving the search goes
        // back to trips.
        Intent intent = ((TripsIntentBuilder) ServiceLocator.get(TripsIntentBuilder.class)).buildIntent(context);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(intent);
        taskStackBuilder.addNextIntent(new Intent(context, CaltaRixSearchActivity.class));
        return taskStackBuilder;
    }

    public static Intent createSearchByFlightIntent(Context context, SearchByFlightRequest request) {
        Intent intent = new Intent(context, CaltaRixSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_BY_FLIGHT_REQUEST, request);
        return intent;
    }

    public static Intent createSearchByScheduleIntent(Context context, @Nullable String airportCode) {
        Intent intent = new Intent(context, CaltaRixSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_BY_SCHEDULE_AIPORT_CODE, airportCode);
        return intent;
    }

    private final SchedulersProvider schedulersProvider;
    private final CaltaRixController caltaRixController;
    private final UserConditionTracker appRatingConditionTracker;

    private boolean showOverlay;
    private View overlay;

    public CaltaRixSearchActivity() {
        schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        caltaRixController = ServiceLocator.get(CaltaRixController.class);
        appRatingConditionTracker = ServiceLocator.get(UserConditionTracker.class);
    }

    /**
     * Returns the first attached fragment whose class is clazz or a subclass. It throws
     * NullPointerException when none is found, for example if called before the transaction adding
     * the network fragment has run.
     */
    private <T extends Fragment> T findFragment(Class<T> clazz) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (clazz.isAssignableFrom(fragment.getClass())) {
                return clazz.cast(fragment);
            }
        }
        throw new NullPointerException("no fragment of class " + clazz.getSimpleName());
    }

    private CaltaRixNetworkFragment getNetworkFragment() {
        return findFragment(CaltaRixNetworkFragment.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.caltarix_search_activity);

        // finish() only schedules the close, so the rest of onCreate still runs and the views
        // below are still set up.
        if (appConfig.Feature_Server_NoPersonalData()) {
            // though this should never happen, handle the scenario in which it did
            AppLog.error(null, "Should not be launching this w/ login disabled", null);
            finish();
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter();

        ViewPager viewPager = (ViewPager) findViewById(AppResources.ViewIds.pager);
        // With three tabs the limit is 2, which keeps every tab fragment alive while paging.
        viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount() - 1);
        viewPager.setAdapter(tabPagerAdapter);
        ((TabLayout) findViewById(AppResources.ViewIds.tabs)).setupWithViewPager(viewPager);

        // On recreation the retained network fragment is already in the fragment manager, so it is
        // added only on a fresh start to avoid a duplicate. The pager restores its own current
        // page.
        if (savedInstanceState != null) {
            showOverlay = savedInstanceState.getBoolean(KEY_SHOW_OVERLAY);
        } else {
            showOverlay = false;
            viewPager.setCurrentItem(tabPagerAdapter.getDefaultIndex());
            // commit() runs asynchronously, so getNetworkFragment can only find the fragment after
            // this transaction executes.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(new CaltaRixNetworkFragment(), CaltaRixNetworkFragment.TAG)
                    .commit();
        }

        overlay = findViewById(AppResources.ViewIds.overlay);
        // we don't want to allow any interaction with the underlying UI
        overlay.setOnClickListener(v -> {});
        overlay.setVisibility(showOverlay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFeaturesChanged() {
        super.onFeaturesChanged();

        if (applicationSettings.isAuthDisabled()) {
            // ideally we wouldn't be able to launch this screen when login is disabled, but just in case,
            // handle a change and finish the activity
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so an overlay shown for a running search is shown again after recreation.
        outState.putBoolean(KEY_SHOW_OVERLAY, showOverlay);
    }

    public void onScheduleResultClick(CaltaRixResponse response) {
        CaltaRixAnalytics.onSelectFlightFromSchedule();
        startTrackingFlight(response);
    }

    public void performFlightSearch(SearchByFlightRequest request) {
        // The overlay goes up before the request starts, so the screen is already blocked when any
        // result arrives.
        showOverlay();
        getNetworkFragment().performFlightSearch(request);
        CaltaRixAnalytics.trackStatusRequested(TrackingEvent.SEARCH_BY_FLIGHT_NUMBER);
    }

    public void performRouteSearch(SearchByRouteRequest request) {
        showOverlay();
        getNetworkFragment().performRouteSearch(request);
        CaltaRixAnalytics.trackStatusRequested(TrackingEvent.SEARCH_BY_ROUTE);
    }

    public void startTrackingFlight(CaltaRixResponse response) {
        // On success it opens the detail screen with the saved flight, triggers the tracked-flight
        // condition and closes this screen. On failure it queues an error dialog through
        // addPendingAction. This path does not touch the overlay.
        addSubscription(caltaRixController.saveFlight(response)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(savedResponse -> {
                    CaltaRixFlightDetailActivity.launch(this, savedResponse.encodedString);
                    appRatingConditionTracker.triggerUserCondition(app.tracking4.TrackingEvent.TRACKED_FLIGHT, TrackingCategory.TRIPS);
                    finish();
                }, RxUtils.rx3LogExceptions(e -> addPendingAction(
                        () -> new AlertDialog.Builder(CaltaRixSearchActivity.this)
                        .setMessage(AppResources.StringResources.FLIGHT_TRACKER_TRACK_FLIGHT_ERROR)
                        .setPositiveButton(AppResources.StringResources.OK, null)
                        .show()))));
    }

    public void handleSearchError() {
        hideOverlay();
        // The error dialog goes through addPendingAction rather than being shown directly.
        addPendingAction(() -> {
            new AlertDialog.Builder(this)
                    .setMessage(AppResources.StringResources.FLIGHT_TRACKER_GENERAL_ERROR)
                    .setPositiveButton(AppResources.StringResources.OK, null)
                    .show();
        });
    }

    public void handleSearchResponse(List<CaltaRixResponse> flights) {
        hideOverlay();
        // A null list and an empty list both get the no-flights message.
        if (flights == null || flights.isEmpty()) {
            addPendingAction(() -> {
                new AlertDialog.Builder(this)
                        .setMessage(AppResources.StringResources.FLIGHT_TRACKER_RESULT_SCREEN_MESSAGE_NO_FLIGHTS)
                        .setPositiveButton(AppResources.StringResources.OK, null)
                        .show();
            });
        } else {
            // Exactly one result is tracked at once without asking; two or more open the chooser
            // dialog.
            if (flights.size() == 1) {
                startTrackingFlight(flights.get(0));
            } else {
                addPendingAction(() -> {
                    MultipleFlightsDialog.showDialog(getSupportFragmentManager(), flights);
                });
            }
        }
    }

    private void hideOverlay() {
        // Visibility and the saved flag change together so that what is saved matches what is on
        // screen.
        overlay.setVisibility(View.GONE);
        showOverlay = false;
    }

    private void showOverlay() {
        overlay.setVisibility(View.VISIBLE);
        showOverlay = true;
    }

}

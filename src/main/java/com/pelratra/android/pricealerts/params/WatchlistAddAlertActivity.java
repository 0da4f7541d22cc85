/*
 * Hosts a tabbed screen for adding a price alert, with one fragment tab per search product whose
 * feature flag is on, and closes itself once an alert has been saved. The WatchlistTab enum
 * decides which tabs exist and supplies each tab's fragment factory, title and icon. TabsAdapter
 * and the icon loop in onCreate both walk the same filtered list, so their positions line up.
 * While the screen is resumed, an AlertReceiver is passed to d.r.a.a together with a filter for
 * the price alerts broadcast action. On an add/edit result the receiver records tracking and sets
 * an OK result that asks the caller to refresh. It then either finishes at once or calls g_2.show,
 * in which case the activity finishes later from onStrongOptinDialogClosed.
 */
package com.pelratra.android.pricealerts.params;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drarivel.mobile.R;
import com.pelratra.android.core.n.f_2;
import com.pelratra.android.core.w.r0;
import com.pelratra.android.preferences.d2;
import com.pelratra.android.pricealerts.k.g_2;
import com.pelratra.android.pricealerts.k.h_2;
import com.pelratra.android.pricealerts.model.FlightsExactDatesPriceAlertDetails;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.service.PriceAlertsState;

import java.util.ArrayList;

public class WatchlistAddAlertActivity extends com.pelratra.android.common.view.c0 implements h_2 {

    private enum WatchlistTab {
        /**
         * Each constant's title, icon and canDisplay flag are computed once, when the enum class
         * initializes, so flag changes later in the process do not add or remove tabs.
         */
        FLIGHTS(b0::new, R.string.MAIN_SCREEN_TILE_FLIGHT_OPTION_LABEL, R.drawable.smarty_airport, com.pelratra.android.g1.d_2.get().Feature_Flights_Search()),
        HOTELS(c0::new, k.b.f.a.a(com.pelratra.android.common.AppConfig.class).Feature_Stay_Renaming() ? R.string.MAIN_SCREEN_TILE_STAY_OPTION_LABEL : R.string.MAIN_SCREEN_TILE_HOTEL_OPTION_LABEL, R.drawable.smarty_hotel, com.pelratra.android.g1.d_2.get().Feature_Hotels_Search());

        private final f_2<Fragment> constructor;
        private final int titleId;
        private final int tabIcon;
        private final boolean canDisplay;

        WatchlistTab(f_2<Fragment> constructor, @StringRes int titleId, @DrawableRes int tabIcon, boolean canDisplay) {
            this.constructor = constructor;
            this.titleId = titleId;
            this.tabIcon = tabIcon;
            this.canDisplay = canDisplay;
        }

        /**
         * Keeps declaration order, so FLIGHTS comes before HOTELS whenever both are enabled; if
         * neither flag is set, the list is empty and the adapter has zero pages.
         */
        public static ArrayList<WatchlistTab> getDisplayableItems() {
            ArrayList<WatchlistTab> displayableItems = new ArrayList<>();
            for (WatchlistTab tab : WatchlistTab.values()) {
                if (tab.canDisplay) {
                    displayableItems.add(tab);
                }
            }
            return displayableItems;
        }
    }

    private class TabsAdapter extends m {

        private ArrayList<WatchlistTab> displayableItems;

        private TabsAdapter() {
            super(getSupportFragmentManager());
            this.displayableItems = WatchlistTab.getDisplayableItems();
        }

        @Override
        public int getCount() {
            return displayableItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Calls the tab's factory on every call, producing a new fragment instance each time.
            return displayableItems.get(position).constructor.call();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(displayableItems.get(position).titleId);
        }
    }

    private class AlertReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only add/edit broadcasts are handled; others matching the filter are ignored.
            if (com.pelratra.android.pricealerts.service.b_2.ADDEDIT.matches(intent)) {
                PriceAlertsState priceAlertsState = intent.getParcelableExtra("PriceAlertsService.EXTRA_STATE");
                // A fatal error shows the error dialog through addPendingAction and leaves the
                // result unset and the activity open.
                if (priceAlertsState.isFatalError()) {
                    addPendingAction(() -> priceAlertsState.showErrorDialog(WatchlistAddAlertActivity.this, getSupportFragmentManager()));
                } else if (intent.hasExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT")) {
                    trackCreateAlert((PriceAlert) intent.getParcelableExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT"));
                    Intent result = new Intent();
                    result.putExtra("com.pelratra.android.pricealert.PriceAlertExtras.EXTRA_SHOULD_REFRESH", true);
                    WatchlistAddAlertActivity.this.setResult(RESULT_OK, result);
                    // The opt-in branch is taken only when the user is logged in, settings require
                    // strong opt-in, and d2 reports false for this email; otherwise the screen
                    // closes at once. In both cases the OK result has already been set.
                    if (userIsLoggedIn() && applicationSettings.isStrongOptInRequired() && !d2.isStrongOptinDialogShown(getUserEmail())) {
                        g_2.show(true, getUserEmail(), getSupportFragmentManager());
                    } else {
                        finish();
                    }
                }
            }
        }

        /**
         * Maps the alert type to one tracker call; types without a case here are not tracked.
         */
        private void trackCreateAlert(PriceAlert priceAlert) {
            switch (priceAlert.getType()) {
                case HOTELS_EXACT_DATES:
                    priceAlertTracker.trackCreateAlertHotel();
                    break;
                case FLIGHTS_TOP_CITIES_ANY_TIME:
                    priceAlertTracker.trackCreateAlertTopCitiesAnytime();
                    break;
                case FLIGHTS_TOP_CITIES_MONTHLY:
                    priceAlertTracker.trackCreateAlertTopCitiesMonthly();
                    break;
                case FLIGHTS_TOP_CITIES_UPCOMING_WEEKEND:
                    priceAlertTracker.trackCreateAlertTopCitiesUpcomingWeekends();
                    break;
                case FLIGHTS_EXACT_DATES:
                    // Exact-date flight alerts are split by trip shape: getOneWay true tracks a
                    // one-way alert, false tracks a round trip.
                    boolean oneWay = ((FlightsExactDatesPriceAlertDetails) priceAlert.getDetails()).getOneWay();
                    if (oneWay) {
                        priceAlertTracker.trackCreateAlertOneWay();
                    } else {
                        priceAlertTracker.trackCreateAlertRoundTrip();
                    }
                    break;
                case FLIGHTS_ANY_TIME:
                    priceAlertTracker.trackCreateAlertLowestAnytime();
                    break;
                case FLIGHTS_MONTHLY:
                    priceAlertTracker.trackCreateAlertLowestMonthly();
                    break;
                case FLIGHTS_UPCOMING_WEEKEND:
                    priceAlertTracker.trackCreateAlertLowestUpcomingWeekends();
                    break;
            }
        }

    }

    private com.pelratra.android.pricealerts.l.a priceAlertTracker = k.b.f.a.a(com.pelratra.android.pricealerts.l.a.class);
    private AlertReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.watchlist_addalert_activity);

        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter());

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);

        // Tab icons are tinted white and bottom padding is applied only in this build branch;
        // index i matches tab i because getDisplayableItems returns the same order TabsAdapter
        // uses.
        if (buildConfigHelper.isMomondo()) {
            int bottomPadding = getResources().getDimensionPixelSize(R.dimen.watchlist_tabs_bottom_padding);
            final ArrayList<WatchlistTab> displayableItems = WatchlistTab.getDisplayableItems();
            for (int i = 0; i < displayableItems.size(); i++) {
                Drawable icon = r0.getTintedDrawable(this, displayableItems.get(i).tabIcon, R.color.brand_white);
                tabLayout.getTabAt(i).setIcon(icon);

                // Reaches the tab view as child i of the TabLayout's first child, treating both as
                // LinearLayouts.
                LinearLayout tabView = (LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i);
                tabView.setPadding(tabView.getPaddingLeft(), tabView.getPaddingTop(), tabView.getPaddingRight(), bottomPadding);
            }

            makeStatusBarTransparent();
        }
    }

    @Override
    public void onFeaturesChanged() {
        super.onFeaturesChanged();
        // Closes the screen when the c_2 config reports auth disabled after a features change.
        if (k.b.f.a.a(com.pelratra.android.core.t.c_2.class).isAuthDisabled()) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the receiver created in onResume; onPause only follows onResume, so receiver is
        // already set here.
        d.r.a.a.b(this).e(receiver);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        lockDrawerClosed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Created once and never replaced, so every onResume and onPause passes the same instance.
        if (receiver == null) {
            receiver = new AlertReceiver();
        }

        IntentFilter filter = new IntentFilter("PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST");
        d.r.a.a.b(this).c(receiver, filter);
    }

    @Override
    public void onStrongOptinDialogClosedWithResult(String acceptedAggreementList, String source, Integer agreementReason) {
        // Nothing to do here
    }

    @Override
    public void onStrongOptinDialogClosed() {
        // Ends the screen after the dialog opened from the receiver closes, finishing the save
        // flow with the OK result already set.
        finish();
    }
}

/*
 * Shows one add-alert fragment per enabled alert type in a swipeable tab pager, and reacts to
 * results broadcast by the price alerts service while it is in the foreground. The PriceAlertTab
 * enum gives each type a fragment factory, a title, an icon and a visibility rule based on
 * AppConfig. The pager adapter and the icon loop in onCreate each call getDisplayableItems
 * separately, so their positions only match if the config answers the same both times. When an
 * alert is added or edited, the activity returns a refresh flag to its caller and then either
 * shows the email strong opt-in dialog or finishes.
 */
package com.pelratra.android.pricealerts.params;

import functions.Converter;
import functions.FragmentFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.R;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.BaseAppConfig;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.common.view.BaseActivity;
import app.pricealerts.PriceAlertsScreen;
import di.ServiceLocator;
import com.pelratra.android.pricealerts.service.PriceAlertsState;
import com.pelratra.android.pricealerts.strongoptin.EmailAlertsStrongOptinDialogFragment;
import com.pelratra.android.pricealerts.strongoptin.StrongOptinDialogListener;

import java.util.ArrayList;

public class PriceAlertAddAlertActivity extends BaseActivity implements StrongOptinDialogListener {

    /**
     * Resolved once when the activity instance is constructed; only the broadcast receiver reads
     * it, to decide whether the opt-in dialog is needed.
     */
    private final LegalRepository legalConfig = ServiceLocator.get(LegalRepository.class);
    private PriceAlertBroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pricealert_addalert_activity);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PriceAlertPagerAdapter());

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);

        // Only for this brand are icons and extra bottom padding applied. Index i matches tab i
        // because both lists come from getDisplayableItems in enum declaration order.
        if (buildConfigHelper.isMomondo()) {
            int tabPadding = getResources().getDimensionPixelSize(R.dimen.watchlist_tabs_bottom_padding);
            ArrayList<PriceAlertTab> listTabs = PriceAlertTab.getDisplayableItems();
            tabs.setTabIconTint(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.brand_white)));
            for (int i = 0; i < listTabs.size(); i++) {
                Drawable tabIcon = ContextCompat.getDrawable(this, PriceAlertTab.getTabIcon(listTabs.get(i)));
                tabs.getTabAt(i).setIcon(tabIcon);

                // The code treats the TabLayout's first child as a LinearLayout holding the tab
                // views, and the i-th child of that as tab i.
                LinearLayout tabLayout = (LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(i);
                tabLayout.setPadding(tabLayout.getPaddingLeft(), tabLayout.getPaddingTop(), tabLayout.getPaddingRight(), tabPadding);
            }
            makeStatusBarTransparent();
        }
    }

    @Override
    public void onFeaturesChanged() {
        super.onFeaturesChanged();

        // Closes the screen when a feature update turns auth off.
        if (applicationSettings.isAuthDisabled()) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with the registration in onResume, so broadcasts are handled only while the
        // activity is resumed. receiver is set because onResume always runs before onPause.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // One receiver instance is reused across resume cycles.
        if (receiver == null) {
            receiver = new PriceAlertBroadcastReceiver();
        }

        IntentFilter filter = new IntentFilter("PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiver, filter);
    }

    @Override
    public void onStrongOptinDialogClosed() {
        // The result was already set before the dialog was shown, so finishing here still delivers
        // the refresh flag.
        finish();
    }

    @Override
    public void onStrongOptinDialogClosedWithResult(String selectedAlertType, String selectedAlertSource, Integer selectedAlertId) {
        // no implementation
    }

    private class PriceAlertBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts meant for other screens are ignored. The state extra is read without a
            // null check.
            if (PriceAlertsScreen.ADDEDIT.matches(intent)) {
                PriceAlertsState state = intent.getParcelableExtra("PriceAlertsService.EXTRA_STATE");
                // A fatal error takes precedence, and the added-or-edited extra is then not
                // checked.
                if (state.isFatalError()) {
                    // the error dialog is shown through a pending action
                    addPendingAction(() -> state.showErrorDialog(
                            PriceAlertAddAlertActivity.this, getSupportFragmentManager()));

                } else if (intent.hasExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT")) {
                    // Flag that the caller needs a refresh
                    Intent result = new Intent();
                    result.putExtra("com.pelratra.android.pricealert.PriceAlertExtras.EXTRA_SHOULD_REFRESH", true);
                    // Set before either branch below, so the caller receives the refresh flag
                    // however the activity ends.
                    PriceAlertAddAlertActivity.this.setResult(RESULT_OK, result);
                    // show the strong optin dialog if it is needed
                    if (userIsLoggedIn() && legalConfig.isStrongOptInDialogNeeded()) {
                        // The activity stays open here and finishes only when the dialog reports
                        // it was closed.
                        EmailAlertsStrongOptinDialogFragment.show(true, getUserEmail(), getSupportFragmentManager());
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    private class PriceAlertPagerAdapter extends FragmentPagerAdapter {

        /**
         * Computed once per adapter, so a config change after creation does not change the page
         * count.
         */
        private ArrayList<PriceAlertTab> displayableItems = PriceAlertTab.getDisplayableItems();

        private PriceAlertPagerAdapter() {
            super(PriceAlertAddAlertActivity.this.getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return displayableItems.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(displayableItems.get(position).getTitleId());
        }

        @Override
        public Fragment getItem(int position) {
            // The cast is needed because getConstructor returns a raw FragmentFactory.
            // FragmentPagerAdapter calls getItem only when it has no fragment for that position
            // yet.
            return (Fragment) PriceAlertTab.getConstructor(displayableItems.get(position)).call();
        }

    }

    private enum PriceAlertTab {

        /**
         * Declaration order sets tab order. The title converters ignore their AppConfig argument
         * and return fixed strings.
         */
        FLIGHTS(PriceAlertAddFlightAlertFragment::new,
                appConfig -> R.string.MAIN_SCREEN_TILE_FLIGHT_OPTION_LABEL,
                R.drawable.smarty_airport,
                BaseAppConfig::Feature_Flights_Search),
        HOTELS(PriceAlertAddHotelAlertFragment::new,
                appConfig -> R.string.MAIN_SCREEN_TILE_STAY_OPTION_LABEL,
                R.drawable.smarty_hotel,
                BaseAppConfig::Feature_Hotels_Search),
        CARS(PriceAlertAddCarAlertFragment::new,
                appConfig -> R.string.MAIN_SCREEN_TILE_CAR_OPTION_LABEL,
                R.drawable.smarty_car,
                appConfig -> appConfig.Feature_Cars_Search() && appConfig.Feature_Email_Car_Alerts());

        private final FragmentFactory<Fragment> constructor;
        private final Converter<AppConfig, Integer> titleId;
        private final int tabIcon;
        private final Converter<AppConfig, Boolean> canDisplay;

        PriceAlertTab(
                FragmentFactory<Fragment> constructor,
                Converter<AppConfig, Integer> titleId,
                int tabIcon,
                Converter<AppConfig, Boolean> canDisplay) {
            this.constructor = constructor;
            this.titleId = titleId;
            this.tabIcon = tabIcon;
            this.canDisplay = canDisplay;
        }

        /**
         * Keeps the tabs whose rule passes, in declaration order. For example, with hotel search
         * off the result is [FLIGHTS, CARS], so page 1 is cars. With every feature off the list is
         * empty and the pager has no pages.
         */
        public static ArrayList<PriceAlertTab> getDisplayableItems() {
            ArrayList<PriceAlertTab> displayableItems = new ArrayList<>();
            AppConfig appConfig = ServiceLocator.get(AppConfig.class);
            for (PriceAlertTab priceAlertTab : values()) {
                if (priceAlertTab.canDisplay.call(appConfig)) {
                    displayableItems.add(priceAlertTab);
                }
            }
            return displayableItems;
        }

        /**
         * Looks up AppConfig again on each call and passes it to the title converter.
         */
        public int getTitleId() {
            AppConfig appConfig = ServiceLocator.get(AppConfig.class);
            return titleId.call(appConfig);
        }

        private static FragmentFactory getConstructor(PriceAlertTab priceAlertTab) {
            return priceAlertTab.constructor;
        }

        private static int getTabIcon(PriceAlertTab priceAlertTab) {
            return priceAlertTab.tabIcon;
        }
    }

}

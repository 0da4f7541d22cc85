package com.pelratra.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.pelratra.android.R;
import com.pelratra.android.admin.overview.AdminOverviewFragment;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.preferences.GeoIp;
import com.pelratra.android.preferences.SettingsEditor;
import com.pelratra.android.preferences.UserPreferences;
import com.pelratra.android.profile.ccpa.DoNotSellMyInformationActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings of the Profile tab, as the app opens the tab: the "do not sell my information" row stands only for a
 * user whose geo IP is a country of the opt-out list (the US) while the feature is on, and opens its screen; admin
 * mode, offered for 60 days from the day that a staff account's sign-in is stored, is turned on by the admin section's
 * switch, which shows the admin settings row, whose tap opens the admin overview.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    /** Where the features keep their overrides (FeaturesManager), to put them back as they were. */
    private static final String FEATURES = "com.pelratra.android.features";
    private static final String OVERRIDES = "FeaturesManager.overrides";

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> tab;
    private ActivityController<MainActivity> opened;
    private GeoIp geoIpBefore;
    private String overridesBefore;
    private long staffSignInBefore;
    private Boolean adminModeBefore;
    private boolean kept;

    /** Keeps the settings that the cases change, for {@link #restore}. */
    private UserPreferences keep() throws Exception {
        AppStart.startProcess(app);
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        geoIpBefore = preferences.getGeoIp();
        overridesBefore = app.getSharedPreferences(FEATURES, Context.MODE_PRIVATE).getString(OVERRIDES, null);
        staffSignInBefore = preferences.getRunwayNineUserExpirationEpochSecs();
        adminModeBefore = preferences.getAdminMode();
        kept = true;
        return preferences;
    }

    @After
    public void restore() throws Exception {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        if (tab != null) {
            tab.pause().stop().destroy();
        }
        if (!kept) {
            return;
        }
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        preferences.setGeoIp(geoIpBefore);
        preferences.setRunwayNineUserExpirationEpochSecs(staffSignInBefore);
        preferences.setAdminMode(adminModeBefore);
        // The features read their overrides back from where they keep them.
        SharedPreferences features = app.getSharedPreferences(FEATURES, Context.MODE_PRIVATE);
        features.edit().putString(OVERRIDES, overridesBefore == null ? "{}" : overridesBefore).commit();
        KoinJavaComponent.<FeaturesApi>get(FeaturesApi.class).restoreFeatures(app);
    }

    /** The Profile tab, as the app's intent for it opens the main screen on it. */
    private Fragment openTab() throws Exception {
        tab = Robolectric.buildActivity(MainActivity.class,
                KoinJavaComponent.<ProfileIntentBuilder>get(ProfileIntentBuilder.class).buildIntent(app)).setup();
        AppStart.settle();
        Fragment navHost = tab.get().getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment profile = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(ProfileFragment.class, profile.getClass());
        return profile;
    }

    /**
     * With the feature on, a user in Germany gets no "do not sell" row; a US user (the session's geo IP), back on the
     * tab, gets it, and its tap opens the do-not-sell screen.
     */
    @Test
    public void theDoNotSellRowStandsForAUsUserAndOpensItsScreen() throws Exception {
        keep();
        SettingsEditor settings = KoinJavaComponent.get(SettingsEditor.class);
        KoinJavaComponent.<FeaturesApi>get(FeaturesApi.class).addOverride(app, "feature.mob-ccpa", true);
        settings.setGeoIp(new GeoIp("DE", null, false));
        View row = openTab().requireView().findViewById(R.id.doNotSellMyInformation);
        assertEquals(View.GONE, row.getVisibility());

        settings.setGeoIp(new GeoIp("US", null, false));
        tab.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(app.getString(R.string.PROFILE_SCREEN_DO_NOT_SELL_MY_INFO_V2),
                ((TextView) row.findViewById(R.id.profileItemTitle)).getText().toString());
        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(tab.get()).getNextStartedActivity();
        assertEquals(DoNotSellMyInformationActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * A staff account's sign-in stored today offers admin mode, off at first (a release build): the section's switch
     * turns it on and stores it, which shows the admin settings row; that row opens the main screen on the admin
     * overview.
     */
    @Test
    public void theAdminSwitchTurnsAdminModeOnAndShowsTheAdminSettingsRow() throws Exception {
        UserPreferences preferences = keep();
        preferences.setAdminMode(null);
        // What CommonAppDelegate.registerRunwayNineAccountLogin stores for a staff account's sign-in.
        KoinJavaComponent.<SettingsEditor>get(SettingsEditor.class).setRunwayNineUserLoggedIn();
        View page = openTab().requireView();
        View section = page.findViewById(R.id.adminSettingsSection);
        SwitchCompat toggle = section.findViewById(R.id.adminToggle);
        View row = section.findViewById(R.id.adminSettings);
        assertEquals(View.VISIBLE, section.getVisibility());
        assertFalse(toggle.isChecked());
        assertEquals(View.GONE, row.getVisibility());

        toggle.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, preferences.getAdminMode());
        assertTrue(toggle.isChecked());
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(app.getString(R.string.SETTINGS_SCREEN_ADMIN_SETTINGS_LABEL),
                ((TextView) row.findViewById(R.id.profileItemTitle)).getText().toString());

        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(tab.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        opened = Robolectric.buildActivity(MainActivity.class, started).setup();
        AppStart.settle();
        Fragment navHost = opened.get().getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        assertEquals(AdminOverviewFragment.class, navHost.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }
}

package com.pelratra.android.setting.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.preferences.AppPreferences;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ScreenOrientationHelper;
import com.pelratra.android.AppResources;

import java.time.LocalDate;

import di.ServiceLocator;

/**
 * Displays information about the application like the product name and version.
 */
public class AboutActivity extends BaseActivity {

    private static final String TAG = "About";

    /** Populates the app version view. */
    private void populateVersionNumber() {
        // The version name from app preferences is substituted into a formatted string resource.
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        ((TextView) findViewById(AppResources.ViewIds.version)).setText(getString(AppResources.StringResources.ABOUT_SCREEN_VERSION, appPreferences.getVersionName()));
    }

    private void populateCopyright() {
        TextView copyrightView = (TextView) findViewById(AppResources.ViewIds.copyright);
        // Read from the device clock each time the screen is created, so the year is not fixed at
        // build time.
        int year = LocalDate.now().getYear();
        String brand = getString(AppResources.StringResources.BRAND_NAME);
        // Format arguments are passed year first, then brand; the resource's placeholders must
        // follow that order.
        copyrightView.setText(getString(AppResources.StringResources.ABOUT_SCREEN_COPYRIGHT, year, brand));
    }

    private void populateLogoContentDescription() {
        View logo = findViewById(AppResources.ViewIds.logo);
        // Reusing the brand name gives the logo image a spoken label for accessibility services.
        logo.setContentDescription(getString(AppResources.StringResources.BRAND_NAME));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the orientation cannot be forced, the error is logged and the screen still opens in
        // its current orientation.
        try {
            ScreenOrientationHelper.forcePortraitIfSmallScreen(this);
        } catch (IllegalStateException e) {
            AppLog.error(TAG, "Could not force portrait mode", e);
        }
        setContentView(AppResources.LayoutIds.about_activity);

        populateVersionNumber();
        populateCopyright();
        populateLogoContentDescription();
    }
}

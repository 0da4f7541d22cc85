/*
 * Three Robolectric tests launch the app through AppStart's helpers and check which screen is
 * shown. The first launches with no intent and the first-start taps, and expects MainActivity. The
 * second builds an image share intent and lets the package manager pick this app's handler; it
 * expects the price check page to hold the shared bytes. The third stores a server config whose
 * privacy banner is SOUTH_KOREA and expects the splash to stay up with a consent text. The feature
 * override and the stored config are process-wide, so each is put back in a finally block.
 */
package com.pelratra.android.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.core.server.model.business.ConsentRegion;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.pricecheck.PriceCheckFragment;
import com.pelratra.android.splash.SplashActivity;

import java.io.File;
import java.nio.file.Files;

import app.database.DatabaseServerConfig;
import app.server.ServerConfigProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's path: start-up, Koin, the splash's work, on a first start the onboarding screens, and after
 * a user's taps through them the front door.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void aFirstStartGoesFromTheSplashThroughTheOnboardingToTheFrontDoor() throws Exception {
        Activity shown = AppStart.startApp("", "", AppStart.FIRST_START_TAPS);
        assertEquals(MainActivity.class, shown.getClass());
    }

    /** A picture that another app shares with this one (the system's share sheet) opens the price check with a copy of it. */
    @Test
    public void aSharedPictureOpensThePriceCheckWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = File.createTempFile("fare", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G'};
        Files.write(picture.toPath(), bytes);
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture))
                .setPackage(app.getPackageName());
        // The handler is not named in the test: setPackage limits the query to this app, and the
        // first matching activity is taken, so get(0) throws IndexOutOfBoundsException if none
        // declares the share filter.
        String handler = app.getPackageManager().queryIntentActivities(share, 0).get(0).activityInfo.name;
        // The process is started before the override because FeaturesApi comes from Koin; the
        // price check feature is forced on only around the launch.
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.mob-price-check", true);
        Activity shown;
        try {
            shown = AppStart.startApp(share.setClassName(app, handler), AppStart.FIRST_START_TAPS);
        } finally {
            // Runs even if the launch throws, so later tests in the same process see the feature
            // off.
            features.addOverride(app, "feature.mob-price-check", false);
        }
        // The cast needs the share to end on MainActivity; the page shown is the primary
        // navigation fragment inside the mainNavHost fragment.
        Fragment navHost = ((MainActivity) shown).getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment page = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(PriceCheckFragment.class, page.getClass());
        // The page gets the picture through its sharedUri argument; reading the file at that path
        // and matching the written bytes shows the page holds the shared content.
        Uri copy = page.requireArguments().getParcelable("sharedUri");
        assertArrayEquals(bytes, Files.readAllBytes(new File(copy.getPath()).toPath()));
        picture.delete();
    }

    /** A Korean site's start: the splash asks for the user's consent, its text linking the terms of use and the privacy policy. */
    @Test
    public void aKoreanSitesSplashAsksConsentWithItsTwoLinks() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The JSON is stored together with a check on the parsed config, here that the banner
        // became ConsentRegion.SouthKorea; the returned config is what the finally block hands to
        // restoreServerConfig.
        DatabaseServerConfig kept = AppStart.storeServerConfig("{\"privacyBanner\":\"SOUTH_KOREA\"}",
                config -> config.getPrivacyBanner() == ConsentRegion.SouthKorea);
        try {
            Activity shown = AppStart.startApp("", "");
            assertEquals(SplashActivity.class, shown.getClass());
            Spanned consent = (Spanned) ((TextView) shown.findViewById(R.id.consentAgreement)).getText();
            // Two clickable spans, one for each link in the consent text.
            assertEquals(2, consent.getSpans(0, consent.length(), ClickableSpan.class).length);
        } finally {
            AppStart.restoreServerConfig(kept);
            ServerConfigProvider monitor = KoinJavaComponent.get(ServerConfigProvider.class);
            // The restore is not taken as done until the provider no longer reports the Korean
            // banner, so the next test does not start on it.
            AppStart.waitFor(50, null, () -> monitor.serverConfig().getPrivacyBanner() != ConsentRegion.SouthKorea);
        }
    }
}

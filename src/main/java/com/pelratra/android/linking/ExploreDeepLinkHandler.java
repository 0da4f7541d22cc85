/*
 * Handles explore deep links by parsing the URI into an ExploreRequest with ExploreDeepLinkParser
 * and building the explore screen intent from it. It builds the intent only on devices with OpenGL
 * ES 2.0 and available Google Play services. Otherwise it returns null, so DeepLinkIntentBuilder
 * moves on to the next handler.
 */
package com.pelratra.android.linking;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.pelratra.android.explore.ExploreIntentBuilder;

import di.ServiceLocator;

public class ExploreDeepLinkHandler extends DeepLinkHandler2 {

    /**
     * One parser is created per handler, and it holds no state between calls.
     */
    private ExploreDeepLinkParser exploreExploreDeepLinkManager;

    protected ExploreDeepLinkHandler(Context context) {
        super(context);
        this.exploreExploreDeepLinkManager = new ExploreDeepLinkParser();
    }

    @Override
    public boolean handles(Uri handledUri) {
        // Paths under "/explorer" are rejected even when they also start with the explore prefix.
        return pathStartsWith(handledUri, getBuildConfigHelper().getDeepLinkExplorePrefix()) && !pathStartsWith(handledUri, "/explorer");
    }

    private boolean supportsGoogleMaps() {
        ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = activityManager.getDeviceConfigurationInfo();
        // 0x20000 is OpenGL ES 2.0
        boolean supportsOpenGlEs2 = info.reqGlEsVersion >= 0x20000;

        // Only ConnectionResult.SUCCESS counts as available. Any other status, such as Play
        // services missing or needing an update, blocks the explore intent.
        int apiAvailability = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(applicationContext);
        boolean playIsAvailableForMaps = apiAvailability == ConnectionResult.SUCCESS;
        return supportsOpenGlEs2 && (playIsAvailableForMaps);
    }

    @Override
    public Intent[] constructIntent(Uri handledUri) {
        ExploreIntentBuilder intentBuilder = ServiceLocator.get(ExploreIntentBuilder.class);
        // The Google Maps check runs on every call, before any parsing, so the parser is never
        // invoked on devices without support.
        return supportsGoogleMaps() ? asSingleIntentArray(
                intentBuilder.buildIntent(applicationContext, exploreExploreDeepLinkManager.generateExploreDeepLinkParams(handledUri))) : null;
    }


}

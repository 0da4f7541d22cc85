/*
 * Sets up the MobileAppTracker SDK. Initialise stores the application context. Setup, called later
 * with an activity, initialises the tracker when Configuration.isMATEnabled() is true, then
 * records referral sources, the Google advertising id and preload data. Setup reads the stored
 * context, so Initialise must run first.
 */
package com.drarivel.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.mobileapptracker.MATPreloadData;
import com.mobileapptracker.MobileAppTracker;

public final class AnalyticsTune {
    /**
     * The application context
     */
    private static Context context;

    public static void Initialise(Application application) {
        // The application context is stored rather than an activity, so this static field holds on
        // to no single activity.
        context = application.getApplicationContext();
    }

    public static void Setup(Activity activity) {
        if (Configuration.isMATEnabled()) {
            MobileAppTracker.init(context,
                    Configuration.getMATAdvertiserId(),
                    Configuration.getMATConversionKey());

            // Fetched right after init, so the debug, referral and helper calls all act on the
            // tracker just created.
            MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
            if (Configuration.IsDebug()) {
                mobileAppTracker.setDebugMode(true);
            }

            mobileAppTracker.setReferralSources(activity);

            // Both helpers fetch the tracker through getInstance, so they must run after init. The
            // advertising id arrives later from its own thread.
            setGoogleAid();
            setTrackingProperties();
        }
    }

    private static void setGoogleAid() {
        // The id lookup is attempted only when Google Play services report SUCCESS; any other
        // status leaves the advertising id unset.
        final int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (result == ConnectionResult.SUCCESS) {
            // this call needs to be in its own separate thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AdvertisingIdClient.Info GoogleAdInfo;
                    try {
                        // getAdvertisingIdInfo blocks, and the library refuses to run it on the
                        // main thread. Any failure here ends the thread quietly without sending an
                        // id.
                        GoogleAdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    } catch (Exception exception) {
                        return;
                    }
                    String GoogleAID = GoogleAdInfo.getId();
                    boolean GoogleLimitAdTrackingEnabled = GoogleAdInfo.isLimitAdTrackingEnabled();

                    final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                    if (mobileAppTracker != null) {
                        mobileAppTracker.setGoogleAdvertisingId(GoogleAID, GoogleLimitAdTrackingEnabled);
                    }
                }
            }).start();
        }
    }

    private static void setTrackingProperties() {
        if (Configuration.isPreload()) {
            // Preload data and the site id are set only when both Configuration.isPreload() and
            // Settings.firstLaunched() are true.
            if (Settings.firstLaunched()) {
                MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                mobileAppTracker.setPreloadedApp(new MATPreloadData(Configuration.getMATPublisherId())
                        .withOfferId(Configuration.getMATOfferId()));

                mobileAppTracker.setSiteId(Configuration.getMATSiteId());
            }
        }
    }

}

// Stand-in for the MobileAppTracker (Tune) SDK's com.mobileapptracker.MATDeeplinkListener, not served on Maven Central.
package com.mobileapptracker;

public interface MATDeeplinkListener {
    void didReceiveDeeplink(String deeplink);

    void didFailDeeplink(String error);
}

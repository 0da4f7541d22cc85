// Stand-in for the MobileAppTracker (Tune) SDK's com.mobileapptracker.MATPreloadData, not served on Maven Central.
// Only the members that com.drarivel.mobile calls.
package com.mobileapptracker;

public class MATPreloadData {
    public final String publisherId;
    public String offerId;

    public MATPreloadData(String publisherId) {
        this.publisherId = publisherId;
    }

    public MATPreloadData withOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }
}

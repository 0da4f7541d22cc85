/*
 * Two car-search drop-off modes, each carrying a tab title string id, a view id, an analytics key
 * and a form-type key. isOneWay and isRoundTrip compare identity against the constants.
 */
package com.pelratra.android.elvavo.params;

import com.pelratra.android.AppResources;

public enum CarDropoffType {

    ROUNDTRIP(AppResources.StringIds.CAR_SEARCH_TYPE_SAME_DROPOFF, AppResources.ViewIds.sameDropOff, "round-trip", "SAME_DROP"),
    ONEWAY(AppResources.StringIds.CAR_SEARCH_TYPE_DIFFERENT_DROPOFF, AppResources.ViewIds.differentDropOff, "one-way", "DIFFERENT_DROP");

    private final int tabTitleId;
    private final int viewId;
    /**
     * Passed out unchanged by its getter, like lannenexFormTypeKey, so these strings are the
     * values other code receives.
     */
    private final String googleAnalyticsKey;
    private final String lannenexFormTypeKey;

    CarDropoffType(int tabTitleId, int viewId, String googleAnalyticsKey, String lannenexFormTypeKey) {
        this.tabTitleId = tabTitleId;
        this.viewId = viewId;
        this.googleAnalyticsKey = googleAnalyticsKey;
        this.lannenexFormTypeKey = lannenexFormTypeKey;
    }

    public String getGoogleAnalyticsKey() {
        return googleAnalyticsKey;
    }

    public int getTabTitleId() {
        return tabTitleId;
    }

    public String getLannenexFormTypeKey() {
        return lannenexFormTypeKey;
    }

    public int getViewId() {
        return viewId;
    }

    public boolean isOneWay() {
        return this == ONEWAY;
    }

    public boolean isRoundTrip() {
        return this == ROUNDTRIP;
    }
}

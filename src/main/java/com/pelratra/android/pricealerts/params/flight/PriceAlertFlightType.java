/*
 * Lists four kinds of flight price alert. Each kind is tied to a string resource id, which
 * getTabTitleId returns for use as its screen or tab title.
 */
package com.pelratra.android.pricealerts.params.flight;

import com.pelratra.android.AppResources;

public enum PriceAlertFlightType {
    LOWEST_FARES(AppResources.string.FAREALERT_DETAIL_LOWEST_SCREEN_TITLE),
    TOP_CITIES(AppResources.string.FAREALERT_DETAIL_TOPCITIES_SCREEN_TITLE),
    EXACT_DATES_ROUND_TRIP(AppResources.string.FAREALERT_DETAIL_EXACT_ROUND_TRIP_SCREEN_TITLE),
    EXACT_DATES_ONE_WAY(AppResources.string.FAREALERT_DETAIL_EXACT_ONE_WAY_SCREEN_TITLE);

    /**
     * Holds a string resource id, not the title text itself.
     */
    private final int tabTitleId;

    PriceAlertFlightType(int tabTitleId) {
        this.tabTitleId = tabTitleId;
    }

    public int getTabTitleId() {
        return tabTitleId;
    }
}

/*
 * Unit for flexible trip lengths: each constant pairs a night multiplier with a plural string
 * resource, so a unit count can become nights or a localized label.
 */
package com.pelratra.android.search.packages.model;

import android.content.Context;

import res.AppResources;

public enum FlexDateUnit {

    NIGHTS(1, AppResources.QuantityStrings.PACKAGE_DURATION_NUMBER_OF_NIGHTS),
    WEEKS(7, AppResources.QuantityStrings.PACKAGE_DURATION_NUMBER_OF_WEEKS);

    private final int nightsInUnit;
    private int stringResourceId;

    FlexDateUnit(int nightsInUnit, int stringResourceId) {
        this.nightsInUnit = nightsInUnit;
        this.stringResourceId = stringResourceId;
    }

    /**
     * numUnit both picks the plural form and fills the format argument.
     */
    public String getDisplayString(Context context, int numUnit) {
        return context.getResources().getQuantityString(stringResourceId, numUnit, numUnit);
    }

    /**
     * E.g. WEEKS with 2 gives 7 * 2 = 14 nights.
     */
    public int toNights(int numUnit) {
        return nightsInUnit * numUnit;
    }
}

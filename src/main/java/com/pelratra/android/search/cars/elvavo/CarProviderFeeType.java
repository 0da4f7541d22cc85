/*
 * Classifies whether a rental fee applies and whether its amount is known, and getDisplayName
 * resolves the matching label through a Context. Both included-fee cases share one label, so the
 * text alone does not tell them apart.
 */
package com.pelratra.android.search.cars.elvavo;

import android.content.Context;

import androidx.annotation.StringRes;

import placeholder.R;

public enum CarProviderFeeType {
    FEE_AMOUNT_KNOWN(R.StringIds.CAR_PROVIDER_FEE_INCLUDED),
    FEE_AMOUNT_UNKNOWN(R.StringIds.CAR_PROVIDER_FEE_INCLUDED),
    NO_FEE(R.StringIds.CAR_PROVIDER_FEE_NONE),
    UNKNOWN(R.StringIds.CAR_PROVIDER_FEE_UNKNOWN);

    private int resId;

    CarProviderFeeType(@StringRes int resId) {
        this.resId = resId;
    }

    public String getDisplayName(final Context context) {
        return context.getString(resId);
    }
}

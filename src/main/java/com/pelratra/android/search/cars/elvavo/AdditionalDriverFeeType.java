/*
 * Maps fee names to string resources so an added driver fee can be shown as localized text.
 * unsafeValueOf turns a raw name into a constant, and getDisplayName resolves that constant's
 * label through a Context.
 */
package com.pelratra.android.search.cars.elvavo;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelratra.android.core.util.AppLog;

import placeholder.R;

// constant names are matched by unsafeValueOf, so they must not be renamed
public enum AdditionalDriverFeeType {

    YOUNG_DRIVER(R.StringIds.CAR_PROVIDER_FEE_YOUNG_DRIVER),
    SENIOR_DRIVER(R.StringIds.CAR_PROVIDER_FEE_SENIOR_DRIVER),
    DROP_CHARGE(R.StringIds.CAR_PROVIDER_FEE_DIFFERENT_DROP_OFF),
    AFTER_HOURS(R.StringIds.CAR_PROVIDER_FEE_AFTER_HOURS),
    SECURITY_DEPOSIT(R.StringIds.CAR_PROVIDER_SECURITY_DEPOSIT);

    private int resId;

    AdditionalDriverFeeType(@StringRes int resId) {
        this.resId = resId;
    }

    /**
     * Logs the exception and returns null when the name matches no constant. A null argument makes
     * valueOf throw NullPointerException, which this catch does not handle.
     */
    @Nullable
    public static AdditionalDriverFeeType unsafeValueOf(String provider) {
        try {
            return valueOf(provider);
        } catch (IllegalArgumentException e) {
            AppLog.error(null, null, e);
            return null;
        }
    }

    public String getDisplayName(final Context context) {
        return context.getString(resId);
    }

}

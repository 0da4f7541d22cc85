/*
 * Gives callers the Parcelable creator for CarAgencyOverallScore through a static method instead
 * of its CREATOR field.
 */
package com.pelratra.android.search.cars.elvavo;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public class CarAgencyOverallScoreCreators {

    @Nullable
    public static Parcelable.Creator<CarAgencyOverallScore> getCarAgencyOverallScoreCreator() {
        return CarAgencyOverallScore.CREATOR;
    }
}

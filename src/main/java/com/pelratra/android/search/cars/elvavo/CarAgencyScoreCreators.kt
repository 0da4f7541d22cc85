/*
 * Hands out CarAgencyOverallScore's parcel creator through a static method that Java code can
 * call.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcelable

object CarAgencyScoreCreators {
    @JvmStatic
    fun getCarAgencyOverallScoreCreator(): Parcelable.Creator<CarAgencyOverallScore> = CarAgencyOverallScore.CREATOR
}

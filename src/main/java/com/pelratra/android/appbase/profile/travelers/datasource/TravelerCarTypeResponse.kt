/*
 * Reads the optional "carType" JSON string; carTypeChoice wraps it, or is null when the string is
 * absent.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.profile.travelers.model.CarTypeChoice

data class TravelerCarTypeResponse(@SerializedName("carType") val carType: String? = null) {

    val carTypeChoice: CarTypeChoice?
        get() = carType?.let { CarTypeChoice(it) }
}

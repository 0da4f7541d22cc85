/*
 * Parcelable inputs for the car date selector, holding dates, times in seconds and a search form
 * type; minDate is optional.
 */
package com.pelratra.android.dateselector.cars

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CarDateSelectorParameters(
    val startDate: Long,
    val endDate: Long,
    val minDate: Long? = null,
    val startTimeSeconds: Long,
    val endTimeSeconds: Long,
    val searchFormType: String
) : Parcelable

/*
 * Declares parcelable filter bucket values per search result, named after most CarFilterData
 * properties but with no shuttle. They use single nullable Ints, Int lists, and nullable Booleans
 * for car sharing and the four fees.
 */
package com.pelratra.android.search.cars.filter

import android.os.Parcelable

interface CarSearchResultFilterBuckets : Parcelable {
    val price: Int?

    val passengers: Int?

    val bags: Int?

    val features: List<Int>

    val carClass: List<Int>

    val carSharing: Boolean?

    val policies: List<Int>

    val pickUpAirport: List<Int>

    val pickUpNonAirport: List<Int>

    val dropOffAirport: List<Int>

    val dropOffNonAirport: List<Int>

    val agency: List<Int>

    val oneWayFee: Boolean?

    val seniorDriverFee: Boolean?

    val youngDriverFee: Boolean?

    val afterHoursFee: Boolean?

    val ecoFriendly: List<Int>

    val sites: List<Int>
}

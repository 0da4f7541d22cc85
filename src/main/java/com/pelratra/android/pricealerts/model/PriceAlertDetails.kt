/*
 * Declares the Parcelable contract for an alert's type-specific details, supplying the destination
 * and start date that PriceAlert sorts by.
 */
package com.pelratra.android.pricealerts.model

import android.os.Parcelable
import java.time.LocalDate
import java.time.format.DateTimeFormatter

interface PriceAlertDetails : Parcelable {

    val sortableDestination: String?

    fun getSortableStartDate(priceAlertType: PriceAlertType): LocalDate?

    companion object {
        val TIME_FRAME_YEAR_MONTH_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyMM")
    }
}

/*
 * Pairs an optional day with a flexibility type that defaults to exact; EMPTY holds no day.
 */
package com.pelratra.android.common.calendar.domain

import android.os.Parcelable
import calendar.dates.FlexType
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlexDate(
        val value: LocalDate? = null,
        val flexType: FlexType = FlexType.EXACT
) : Parcelable {
    companion object {
        val EMPTY = FlexDate()
    }
}

package app.calendar.tracking

import app.calendar.PricePrediction
import calendar.dates.FlexType
import calendar.dates.SelectionStep
import com.pelratra.android.common.calendar.domain.CalendarDate

/**
 * Calendar picker analytics hooks. A null or NONE selection step leads to no event in the Lannenex
 * implementation.
 */
interface CalendarTracker {
    fun trackClosePickerClicked()
    fun trackDateChipSelected(dateType: SelectionStep)
    fun trackDoneButtonClicked()
    fun trackFlexChipSelected(dateType: SelectionStep?, flexDateType: FlexType)
    fun trackPriceSelected(calendarDate: CalendarDate, pricePredictions: List<PricePrediction>?)
    fun trackResetButtonClicked()
    fun trackTimeToShowPrices(time: Long)
}

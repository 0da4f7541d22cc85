/*
 * A hotel calendar selector that can color each priced day green, yellow or red from a fetched
 * price response. getCalendarPriceData delegates to getPriceDataSingle, which fetches and colors
 * only when the request is a HotelBuzzRequest, accessibility colors are enabled and the AppConfig
 * flag is on; otherwise it falls back to the base class's data. Coloring changes calendarManager's
 * items in place after the fetch emits, then reports the response's success flag through
 * updateColorCodedCalendarStatus.
 */
package com.pelratra.android.dateselector.hotels

import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.legacy.model.CalendarColor
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarOptionsSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.net.BuzzRequest
import com.pelratra.android.dateselector.calendar.net.BuzzResponse
import com.pelratra.android.dateselector.calendar.net.HotelBuzzRequest
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.time.LocalDate

class HotelCalendarViewModel : BaseCalendarSelector, KoinComponent {

    constructor(
        parameters: CalendarViewModelParameters,
        calendarOptionsSelector: CalendarOptionsSelector
    ) : super(parameters, calendarOptionsSelector)

    constructor(
        startDate: LocalDate,
        minStartDate: LocalDate,
        endDate: LocalDate?,
        maxEndDate: LocalDate,
        buzzRequest: BuzzRequest?,
        buzzShown: Boolean,
        isColorCodedCalendarEnabled: Boolean?,
        showColorCodedLegend: Boolean,
        maximumDaysScope: Int,
        disableDaysOutsideMaximumScope: Boolean,
        singleDateSelection: Boolean,
        allowSameTravelDates: Boolean,
        calendarOptionsSelector: CalendarOptionsSelector?,
        isA11YCalendarColorsEnabled: Boolean
    ) : super(
        startDate,
        minStartDate,
        endDate,
        maxEndDate,
        buzzRequest,
        buzzShown,
        isColorCodedCalendarEnabled,
        showColorCodedLegend,
        maximumDaysScope,
        disableDaysOutsideMaximumScope,
        singleDateSelection,
        allowSameTravelDates,
        calendarOptionsSelector,
        isA11YCalendarColorsEnabled
    )

    override val contentDescription: CalendarDayType
        get() = CalendarDayType.HOTELS

    private fun getPriceDataSingle(): Single<Any> {
        val calendarPriceData: Single<Any>
        // All three checks must pass. AppConfig is resolved through Koin on every call, and
        // because of short-circuiting that lookup is skipped whenever an earlier check fails.
        if (buzzRequest is HotelBuzzRequest && isA11YCalendarColorsEnabled &&
            get<AppConfig>().Feature_Stays_Calendar_Price_Colors()
        ) {
            // The is-check above has already shown buzzRequest to be non-null here. The map runs
            // on the io scheduler after fetchBuzz emits, so item colors change off the main
            // thread, and the same response is passed on, typed as Any.
            calendarPriceData = buzzRequest!!.fetchBuzz()
                .subscribeOn(schedulersProvider.io())
                .map { updateItemsWithColor(it) }
        } else {
            calendarPriceData = super.getCalendarPriceData()
        }

        return calendarPriceData
    }

    override fun getCalendarPriceData(): Single<Any> {
        return getPriceDataSingle()
    }

    /**
     * Only items of view type 13 are touched. Each one takes the color of the first band it
     * matches, checked in the order low, medium, high, so a date reported as both low and medium
     * turns GREEN. A date that matches no band keeps whatever color it already had.
     */
    private fun updateItemsWithColor(buzzResponse: BuzzResponse): BuzzResponse {
        val calendarItems = calendarManager.calendarItems
        for (calendarItem in calendarItems) {
            // Only items of this view type are price-colored
            if (calendarItem.viewType == 13) {
                when {
                    buzzResponse.isLow(calendarItem.date) -> calendarItem.color = CalendarColor.GREEN
                    buzzResponse.isMedium(calendarItem.date) -> calendarItem.color = CalendarColor.YELLOW
                    buzzResponse.isHigh(calendarItem.date) -> calendarItem.color = CalendarColor.RED
                }
            }
        }
        // This runs even when no item was recolored, so the status follows the response alone.
        updateColorCodedCalendarStatus(buzzResponse.isSuccess)
        return buzzResponse
    }

}

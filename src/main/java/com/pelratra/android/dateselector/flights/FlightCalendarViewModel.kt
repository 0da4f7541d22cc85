/*
 * Supplies the flight calendar's price data. When the buzz request is a flight request, it is
 * turned into a fare-price request and fetched on the io scheduler. Each eligible calendar day is
 * then colored from the response, which is passed on unchanged. Any other request uses the base
 * selector's price data. The base class owns the shared state touched here: calendarManager's item
 * list and the color-coded status.
 */
package com.pelratra.android.dateselector.flights

import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarOptionsSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.net.BuzzRequest
import com.pelratra.android.dateselector.calendar.net.FPPCalendarResponse
import com.pelratra.android.dateselector.calendar.net.FlightBuzzRequest
import di.ServiceLocator
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import java.time.LocalDate

internal class FlightCalendarViewModel : BaseCalendarSelector {

    override val contentDescription: CalendarDayType
        get() = CalendarDayType.FLIGHTS

    /**
     * Forwards all fourteen arguments to the base selector, unchanged and in the same order.
     */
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

    /**
     * Builds the selector from a parameters object instead of individual values; here the options
     * selector is non-null, unlike in the first constructor.
     */
    internal constructor(parameters: CalendarViewModelParameters, calendarOptionsSelector: CalendarOptionsSelector) : super(
        parameters,
        calendarOptionsSelector
    )

    /**
     * This is a custom getter, so each read builds a new Single chain; nothing is cached between
     * calls.
     */
    private val priceDataSingle: Single<Any>
        get() {
            // A null or non-flight buzz request fails this check and falls back to the base class
            // price data.
            return if (buzzRequest is FlightBuzzRequest) {
                val fppCalendarRequest = (buzzRequest as FlightBuzzRequest).toFPPRequest()
                // subscribeOn moves the subscription to this fetch onto the io scheduler; the
                // mapped response is emitted typed as Any.
                fppCalendarRequest.fetchFPPData()
                    .subscribeOn(ServiceLocator.get(SchedulersProvider::class.java).io())
                    .map { fppCalendarResponse -> updateItemsWithFpp(fppCalendarResponse) }
            } else super.getCalendarPriceData()
        }

    /**
     * Mutates the shared calendar items in place and returns the same response, so subscribers
     * downstream still receive it in full.
     */
    private fun updateItemsWithFpp(fppResponse: FPPCalendarResponse): FPPCalendarResponse {
        // only items of view type 13 get a price color
        calendarManager.calendarItems
            .filter { it.viewType == 13 && it.date != null }
            .forEach { day ->
                day.date?.let {
                    // Overwrites any earlier color with whatever the response gives for that date.
                    day.color = fppResponse.getColorForDate(it)
                }
            }
        // Passes on the response's success flag, so the color-coded status follows every response
        // that arrives, successful or not.
        updateColorCodedCalendarStatus(fppResponse.success)

        return fppResponse
    }

    /**
     * Overrides the base hook, so callers of the base class get the flight-specific chain.
     */
    override fun getCalendarPriceData(): Single<Any> = priceDataSingle
}

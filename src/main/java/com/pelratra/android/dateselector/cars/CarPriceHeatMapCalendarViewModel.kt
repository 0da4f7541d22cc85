/*
 * A calendar selector that colors car calendar days by price when built with heat map parameters.
 * The heat map request is derived at construction, and the repository is obtained through Koin at
 * fetch time. getCalendarPriceData is routed to the heat map fetch, whose mapping step paints
 * calendar items and updates the color-coded status. Without a request it falls back to the base
 * price data. onResume starts that fetch once and refreshes the adapter on the main scheduler.
 */
package com.pelratra.android.dateselector.cars

import io.reactivex.rxjava3.disposables.Disposable
import mellavio.CarPriceHeatMapRepository
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarOptionsSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.net.BuzzRequest
import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapRequest
import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapResponse
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.time.LocalDate

class CarPriceHeatMapCalendarViewModel : BaseCalendarSelector, KoinComponent {

    /**
     * Set when onResume first starts the heat map fetch; once non-null, later resumes go to
     * super.onResume.
     */
    private var reqDisposable: Disposable? = null

    override val contentDescription: CalendarDayType = CalendarDayType.CARS

    /**
     * Only the first constructor fills this; the second leaves it null, so that instance keeps the
     * base price behavior.
     */
    var request: CarPriceHeatMapRequest? = null

    constructor(
        parameters: CalendarViewModelParameters,
        calendarOptionsSelector: CalendarOptionsSelector? = null,
        carPriceHeatMapParameters: CarPriceHeatMapParameters? = null,
    ) : super(parameters, calendarOptionsSelector) {
        request = carPriceHeatMapParameters?.toCarPriceHeatMapRequest()
    }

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
        isA11YCalendarColorsEnabled: Boolean,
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

    private fun getPriceHeatMap(): Single<Any> {
        // Calls super.getCalendarPriceData, not the override, in the fallback, since the override
        // delegates here and would recurse.
        return request?.let { request ->
            get<CarPriceHeatMapRepository>().fetchPriceHeatMapData(request)
                .map { updateCarPriceHeatMapView(it) }
        } ?: super.getCalendarPriceData()
    }

    /**
     * Runs inside the Single's map, so coloring happens as a side effect before the response is
     * emitted unchanged.
     */
    private fun updateCarPriceHeatMapView(carPriceHeatMapResponse: CarPriceHeatMapResponse): CarPriceHeatMapResponse {
        // Map to group the price items of view type 13 (key = date)
        val priceItems =
            calendarManager.calendarItems.filter {
                // Only view type 13 cells with a date are keyed; several cells sharing a date
                // collapse to one key, which is harmless since the color depends only on the date.
                it.viewType == 13 && it.date != null
            }.associate {
                it.date!! to carPriceHeatMapResponse.getColorForDate(it.date!!)
            }
        // Apply colors to the price items found in the map
        calendarManager.calendarItems.filter {
            it.viewType == 13
        }.forEach {
            // Every dated type 13 cell is a map key, so each receives its date's color; cells
            // without a date keep their current color.
            it.date?.let { date ->
                it.color = priceItems[date]
            }
        }
        // The response's success flag decides whether the calendar is marked as color coded.
        updateColorCodedCalendarStatus(carPriceHeatMapResponse.success)
        return carPriceHeatMapResponse
    }

    override fun getCalendarPriceData(): Single<Any> {
        return getPriceHeatMap()
    }

    override fun onResume() {
        // Goes to the base resume when there is no heat map request or the fetch was already
        // started.
        if (request == null || reqDisposable != null) {
            super.onResume()
        } else {
            // On success the whole adapter is redrawn to show the new colors; errors are only
            // logged through RxUtils.
            reqDisposable =
                getCalendarPriceData()
                    .observeOn(schedulersProvider.main())
                    .subscribe({ adapter.notifyDataSetChanged() }, RxUtils.rx3LogExceptions())
        }
    }
}

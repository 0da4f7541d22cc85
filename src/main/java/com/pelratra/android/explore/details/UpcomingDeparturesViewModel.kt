/*
 * Backs the upcoming-departures list for an explore result. update shows the list only when
 * allowed and when departures exist. It turns each departure into a row whose click emits its
 * start date and an end date offset by the result's trip length. Taps on the find-more action and
 * on rows are reported through one-shot events that carry the clicked view.
 */
package com.pelratra.android.explore.details

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.explore.model.ExploreResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class UpcomingDeparturesViewModel(app: Application) : BaseViewModel(app) {

    val findFlightsEvent = SingleLiveEvent<View>()
    val departureSelectedEvent = SingleLiveEvent<Triple<View, LocalDate, LocalDate>>()

    val visible = MutableLiveData(false)
    val listItems = MutableLiveData<List<UpcomingDepartureItem>>(listOf())

    val listDivider = AppResources.DrawableResources.explore_upcoming_departures_list_divider

    private val monthFormatter = DateTimeFormatter.ofPattern(context.getString(AppResources.StringResources.MONTH_DAY))

    val decorations = listOf(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

    private fun createItemViewModel(date: LocalDate, duration: Long, flightCount: Int): UpcomingDepartureItem =
            UpcomingDepartureItem(date.format(monthFormatter), getQuantityString(AppResources.PluralResourceIds.EXPLORE_UPCOMING_FLIGHTS, flightCount)) {
                // Each row captures its own date, so the emitted range belongs to that departure.
                departureSelectedEvent.value = Triple(it, date, date.plusDays(duration))
            }

    fun onFindMoreClick(view: View) {
        findFlightsEvent.value = view
    }

    fun update(showCovidInfo: Boolean, result: ExploreResult) {
        if (showCovidInfo && !result.upcomingDepartures.isNullOrEmpty()) {
            visible.value = true
            // Trip length in whole days, for example departing on day 3 and returning on day 10
            // gives 7. A departure on day 20 then yields a return on day 27.
            val tripDuration = ChronoUnit.DAYS.between(result.departDate, result.returnDate)
            listItems.value = result.upcomingDepartures?.map { createItemViewModel(it.date, tripDuration, it.numberOfFlights) }
        } else {
            visible.value = false
        }
    }

}

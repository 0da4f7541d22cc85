/*
 * Fetches an airport's arrival or departure board from CaltaRixApi and widens the search window
 * until enough flights come back. Each public loader passes the matching API method reference to
 * rxFlightsSearch. That function starts with the SMALL window and can chain two more requests,
 * first MEDIUM and then LARGE, when fewer than ten results arrive. Each request computes its own
 * start time from the current UTC time shifted by its window's hour adjustment.
 */
package com.pelratra.android.newflighttracker.schedule

import com.pelratra.android.newflighttracker.CaltaRixApi
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import io.reactivex.rxjava3.core.Single
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ScheduleLoader(
    private val caltaRixService: CaltaRixApi
) {

    private fun hoursInFuture(hours: Int): String {
        // The time is taken at each request, not once per search. For example, a UTC time of 13:05
        // with hours = 2 formats as yyyyMMdd-15:05 on that day.
        return ZonedDateTime.now(ZoneOffset.UTC).plusHours(hours.toLong()).format(DATE_TIME_FORMATTER)
    }

    // Retries with the medium and then the large search window while too few flights are found.
    private fun rxFlightsSearch(
        airportCode: String,
        searchApi: (String, String, Int) -> Single<List<CaltaRixResponse>>,
        searchWindow: ScheduleRefreshJitter = ScheduleRefreshJitter.SMALL
    ): Single<List<CaltaRixResponse>> {
        return rxFlightsSearchInternal(airportCode, searchApi, searchWindow)
            .flatMap {
                // A short result, such as 7 flights, is discarded and fetched again with MEDIUM.
                // Results are replaced, never merged.
                if (it.size < MINIMUM_RESULT_COUNT) {
                    rxFlightsSearchInternal(airportCode, searchApi, ScheduleRefreshJitter.MEDIUM)
                } else {
                    Single.just(it)
                }
            }
            .flatMap {
                // The LARGE result is returned even if it is still under the minimum, so a search
                // makes at most three requests. An error in any request fails the whole Single.
                if (it.size < MINIMUM_RESULT_COUNT) {
                    rxFlightsSearchInternal(airportCode, searchApi, ScheduleRefreshJitter.LARGE)
                } else {
                    Single.just(it)
                }
            }
    }

    private fun rxFlightsSearchInternal(
        airportCode: String,
        searchApi: (String, String, Int) -> Single<List<CaltaRixResponse>>,
        refreshJitter: ScheduleRefreshJitter
    ): Single<List<CaltaRixResponse>> {
        return searchApi(
            airportCode,
            hoursInFuture(refreshJitter.hourAdjustment),
            refreshJitter.jitterMinutes
        )
    }

    fun loadAirportArrivalsSchedule(airportCode: String): Single<List<CaltaRixResponse>> {
        return rxFlightsSearch(airportCode, caltaRixService::getArrivals)
    }

    fun loadAirportDeparturesSchedule(airportCode: String): Single<List<CaltaRixResponse>> {
        return rxFlightsSearch(airportCode, caltaRixService::getDepartures)
    }

    companion object {
        private const val MINIMUM_RESULT_COUNT = 10
        private val DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd-HH:mm")
    }
}

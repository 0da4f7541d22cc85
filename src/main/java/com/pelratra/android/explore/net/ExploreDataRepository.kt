/*
 * Routes each explore search to one of two backend endpoints, picked by a feature flag that is
 * read from AppConfig on every call. Each of the three query kinds (no dates, exact dates, a month
 * range) has its own legacy endpoint. The flagged path sends all three to the single
 * getExploreData call and tells them apart only by which optional arguments it fills in. Every
 * call forwards origin, destination, destination type, currency and stops unchanged, and only the
 * flagged path also sends nonStopOnly.
 */
package com.pelratra.android.explore.net

import app.extensions.falseIfNull
import com.pelratra.android.common.AppConfig
import io.reactivex.rxjava3.core.Single
import java.time.format.DateTimeFormatter

/**
 * Keeps no state beyond the injected config and service, so each method builds its request fresh
 * from the query it is given.
 */
class ExploreDataRepository(private val appConfig: AppConfig,
                            private val exploreApiService: ExploreService) : ExploreDataSource {
    override fun getExploreDataAnytime(query: ExploreQuery) =
        if (appConfig.Feature_Explore_New_Api()) {
            // The flagged call passes no date, flex or month arguments, so any that ExploreService
            // declares take their defaults; destinationCodeType is sent by its name, or as null
            // when the query has none.
            exploreApiService.getExploreData(
                originAirportCode = query.airportCode,
                destinationCode = query.destinationId,
                destinationCodeType = query.destinationCodeType?.name,
                currencyCode = query.currencyCode,
                stops = query.stops,
                nonStopOnly = query.isNonStop.falseIfNull()
            )
        } else {
            exploreApiService.getExploreDataAnytime(
                originAirportCode = query.airportCode,
                destinationCode = query.destinationId,
                destinationCodeType = query.destinationCodeType?.name,
                currencyCode = query.currencyCode,
                stops = query.stops
            )
        }

    override fun getExploreDataExactDates(query: ExploreQuery): Single<ExploreResponse> {
        // Both bounds are formatted with ISO_DATE before the branch, so the two endpoints receive
        // identical strings under different parameter names (from/to versus
        // departureDateIso/returnDateIso).
        val startDate = query.firstDate.format(DateTimeFormatter.ISO_DATE)
        val endDate = query.lastDate.format(DateTimeFormatter.ISO_DATE)

        return when (appConfig.Feature_Explore_New_Api()) {
            // Flex choices are sent as each flex value's exploreApiKey, named fromFlexOption and
            // toFlexOption here and departureFlex and returnFlex in the legacy call.
            true -> exploreApiService.getExploreData(
                originAirportCode = query.airportCode,
                destinationCode = query.destinationId,
                destinationCodeType = query.destinationCodeType?.name,
                currencyCode = query.currencyCode,
                from = startDate,
                to = endDate,
                fromFlexOption = query.departureFlex.exploreApiKey,
                toFlexOption = query.returnFlex.exploreApiKey,
                stops = query.stops,
                nonStopOnly = query.isNonStop.falseIfNull()
            )
            false -> exploreApiService.getExploreDataExactDates(
                originAirportCode = query.airportCode,
                destinationCode = query.destinationId,
                destinationCodeType = query.destinationCodeType?.name,
                currencyCode = query.currencyCode,
                departureDateIso = startDate,
                departureFlex = query.departureFlex.exploreApiKey,
                returnDateIso = endDate,
                returnFlex = query.returnFlex.exploreApiKey,
                stops = query.stops
            )
        }
    }

    override fun getExploreDataMonthRange(query: ExploreQuery): Single<ExploreResponse> {
        // Month bounds are formatted as full ISO dates, not year-month. Both endpoints
        // receive them as travelMonthMin/travelMonthMax.
        val startMonth = query.firstDate.format(DateTimeFormatter.ISO_DATE)
        val endMonth = query.lastDate.format(DateTimeFormatter.ISO_DATE)

        // Uses the same flag check as the other two methods, but unlike the exact-dates search,
        // neither branch sends flex options.
        return when (appConfig.Feature_Explore_New_Api()) {
            true -> exploreApiService.getExploreData(
                originAirportCode = query.airportCode,
                destinationCode = query.destinationId,
                destinationCodeType = query.destinationCodeType?.name,
                currencyCode = query.currencyCode,
                travelMonthMin = startMonth,
                travelMonthMax = endMonth,
                stops = query.stops,
                nonStopOnly = query.isNonStop.falseIfNull()
            )
            false -> exploreApiService.getExploreDataMonthRange(
                originAirportCode = query.airportCode,
                destinationCode = query.destinationId,
                destinationCodeType = query.destinationCodeType?.name,
                currencyCode = query.currencyCode,
                travelMonthMin = startMonth,
                travelMonthMax = endMonth,
                stops = query.stops
            )
        }
    }
}

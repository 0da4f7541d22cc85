package com.pelratra.android.explore.net

import app.extensions.falseIfNull
import com.pelratra.android.common.AppConfig
import io.reactivex.rxjava3.core.Single
import java.time.format.DateTimeFormatter

/**
 * Each method chooses between the unified getExploreData endpoint and a legacy endpoint for its
 * mode.
 */
class ExploreDataRepository(private val appConfig: AppConfig,
                            private val exploreApiService: ExploreService) : ExploreDataSource {
    override fun getExploreDataAnytime(query: ExploreQuery) =
        if (appConfig.Feature_Explore_New_Api()) {
            exploreApiService.getExploreData(
                airportCode = query.airportCode,
                destinationId = query.destinationId,
                destinationType = query.destinationCodeType?.name,
                currency = query.currencyCode,
                stops = query.stops,
                isNonStop = query.isNonStop.falseIfNull()
            )
        } else {
            exploreApiService.getExploreDataAnytime(
                airportCode = query.airportCode,
                destinationId = query.destinationId,
                destinationType = query.destinationCodeType?.name,
                currency = query.currencyCode,
                stops = query.stops
            )
        }

    override fun getExploreDataExactDates(query: ExploreQuery): Single<ExploreResponse> {
        // ISO_DATE gives yyyy-MM-dd, plus an offset if the value carries one. Both dates use this
        // format on either endpoint.
        val startDate = query.firstDate.format(DateTimeFormatter.ISO_DATE)
        val endDate = query.lastDate.format(DateTimeFormatter.ISO_DATE)

        // The flag is read on every call, so changing it switches endpoints without recreating the
        // repository.
        return when (appConfig.Feature_Explore_New_Api()) {
            true -> exploreApiService.getExploreData(
                airportCode = query.airportCode,
                destinationId = query.destinationId,
                destinationType = query.destinationCodeType?.name,
                currency = query.currencyCode,
                exactStartDate = startDate,
                exactEndDate = endDate,
                exactStartDateFlex = query.departureFlex.exploreApiKey,
                exactEndDateFlex = query.returnFlex.exploreApiKey,
                stops = query.stops,
                isNonStop = query.isNonStop.falseIfNull()
            )
            // The argument order differs from the unified call, but named arguments keep each
            // value on the right parameter.
            false -> exploreApiService.getExploreDataExactDates(
                airportCode = query.airportCode,
                destinationId = query.destinationId,
                destinationType = query.destinationCodeType?.name,
                currency = query.currencyCode,
                exactStartDate = startDate,
                exactStartDateFlex = query.departureFlex.exploreApiKey,
                exactEndDate = endDate,
                exactEndDateFlex = query.returnFlex.exploreApiKey,
                stops = query.stops
            )
        }
    }

    override fun getExploreDataMonthRange(query: ExploreQuery): Single<ExploreResponse> {
        // Month bounds are formatted as full ISO dates, not year-month. The unified endpoint
        // receives them as firstDate/lastDate, the legacy one as startMonth/endMonth.
        val startMonth = query.firstDate.format(DateTimeFormatter.ISO_DATE)
        val endMonth = query.lastDate.format(DateTimeFormatter.ISO_DATE)

        return when (appConfig.Feature_Explore_New_Api()) {
            true -> exploreApiService.getExploreData(
                airportCode = query.airportCode,
                destinationId = query.destinationId,
                destinationType = query.destinationCodeType?.name,
                currency = query.currencyCode,
                firstDate = startMonth,
                lastDate = endMonth,
                stops = query.stops,
                isNonStop = query.isNonStop.falseIfNull()
            )
            false -> exploreApiService.getExploreDataMonthRange(
                airportCode = query.airportCode,
                destinationId = query.destinationId,
                destinationType = query.destinationCodeType?.name,
                currency = query.currencyCode,
                startMonth = startMonth,
                endMonth = endMonth,
                stops = query.stops
            )
        }
    }
}

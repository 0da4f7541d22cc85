/*
 * Loads flight price predictions for a trip and turns them into monthly bar-chart entries that
 * compare this year's average prices with last year's. update either starts the load or hides the
 * chart. loadData fetches on the io scheduler, pairs months by calendar month, and hands the
 * result to the inherited update on the main scheduler. Any failure, or a missing current or
 * historical data set, hides the chart. Tooltip text gives the percentage change from last year's
 * price.
 */
package com.pelratra.android.explore.details

import android.app.Application
import androidx.annotation.ColorRes
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.FlightPricePredictionApi
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.MonthAverage
import org.koin.core.component.get
import schedulers.SchedulersProvider
import java.time.LocalDate
import kotlin.math.roundToInt

class PriceTrendBarChart(app: Application, private val schedulersProvider: SchedulersProvider) : ExplorePriceGraphViewModel(app) {

    @ColorRes
    override val value1Color: Int = AppResources.ColorIds.exploreBarChartPriceCurrent

    @ColorRes
    override val value3Color: Int = AppResources.ColorIds.transparent

    /**
     * Both year labels are fixed when the object is built, from the current date.
     */
    val currentYearPriceLabel: String = getString(AppResources.StringResources.EXPLORE_YEAR_PRICE_EXPLANATION, LocalDate.now().year)

    val previousYearPriceLabel: String = getString(AppResources.StringResources.EXPLORE_YEAR_PRICE_EXPLANATION, LocalDate.now().year - 1)

    /**
     * Resolved through Koin on every access rather than stored.
     */
    private val flightPricePredictionRetrofitService: FlightPricePredictionApi
        get() = get<FlightPricePredictionApi>()

    fun update(showCovidInfo: Boolean, originAirportCode: String, result: ExploreResult) {
        if (showCovidInfo) {
            val airportCodeTo = result.airport.shortName
            val departDate = result.departDate
            val returnDate = result.returnDate
            // Dates are sent in CanonicalDateConverter's string form along with a true flag.
            loadData(originAirportCode, airportCodeTo, departDate, returnDate)
        } else {
            hide()
        }
    }

    private fun loadData(originAirport: String, destinationAirport: String, startDate: LocalDate, endDate: LocalDate) {
        flightPricePredictionRetrofitService.getFlightPricePrediction(originAirport, destinationAirport, CanonicalDateConverter.toString(startDate), CanonicalDateConverter.toString(endDate), true)
            .map { response ->
                if (response.insights != null && response.historicalInsights != null) {
                        val currentInsightsPrice = mapPriceToMonth(response.insights.monthAverage)
                        val previousInsightsPrice = mapPriceToMonth(response.historicalInsights.monthAverage)
                        // Last year's entry is matched by calendar month alone, so the year in its
                        // key does not matter. The third argument is last year's price only when
                        // it exceeds this year's; the fourth is last year's price in every case.
                        currentInsightsPrice.map { (yearMonth, price) ->
                            ExploreBarChartBarParams(
                                yearMonth,
                                price,
                                previousInsightsPrice.entries.find { it.key.month == yearMonth.month }?.value?.takeIf { it > price },
                                previousInsightsPrice.entries.find { it.key.month == yearMonth.month }?.value
                            )
                        }
                } else {
                    listOf()
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ if (it.isEmpty()) hide() else update(it) }, RxUtils.rx3LogExceptions { hide() })
    }

    // Assigns consecutive months, starting at the first entry's month, to the averages in list order.
    private fun mapPriceToMonth(monthAverages: List<MonthAverage>): Map<LocalDate, Int> {
        // Keys use the current year and day; for example, a first month of 11 with three entries
        // gives November, December and then January of the following year, since plusMonths rolls
        // the year.
        var currentMonth = LocalDate.now().withMonth(monthAverages.first().month)
        return monthAverages.mapIndexed { i, item ->
            currentMonth.plusMonths(i.toLong()) to item.average
        }.toMap()
    }

    /**
     * Null when there is no earlier price or the two prices are equal.
     */
    override fun getSecondaryText(param: ExploreBarChartBarParams): String? {
        val value1 = param.value1
        val value3 = param.value3
        return when {
            value3 == null -> null
            value1 == value3 -> null
            value1 > value3 -> {
                // Increase relative to last year, e.g. 120 against 100 gives 20.
                val percentage: Float = ((value1 - value3).toFloat() / value3.toFloat()) * 100
                getString(AppResources.StringResources.EXPLORE_PRICE_GRAPH_TOOLTIP_PRICE_INCREASE, percentage.roundToInt())
            }
            else -> {
                // Drop as a share of last year's price, e.g. 80 against 100 gives 100 minus 80,
                // which is 20.
                val percentage: Float = 100f - ((value1 / value3.toFloat()) * 100)
                getString(AppResources.StringResources.EXPLORE_PRICE_GRAPH_TOOLTIP_PRICE_DROP, percentage.roundToInt())
            }
        }
    }

}

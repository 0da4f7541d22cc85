/*
 * Feeds a bar chart with monthly weather for an airport. update(airportCode) requests weather on
 * the io scheduler, and generateWeatherItems turns the lists into bars on the computation
 * scheduler; both hand results over on the main scheduler. The overridden text methods label each
 * bar with degrees and precipitation. A null code, an error or a response without weather hides
 * the chart, and countryConfig picks both the request's unit flag and the label units.
 */
package com.pelratra.android.explore.details

import app.pricing.PriceOptionsConfig
import org.koin.core.component.get
import org.koin.core.component.inject
import android.app.Application
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.text.DecimalFormat
import java.time.LocalDate
import schedulers.SchedulersProvider

class WeatherGraphSheet(app: Application) : ExplorePriceGraphViewModel(app) {
    private val schedulersProvider: SchedulersProvider by inject()
    /**
     * Resolved through Koin on every access rather than held in a field.
     */
    private val weatherService: WeatherService
        get() = get()
    private val countryConfig: PriceOptionsConfig by inject()
    /**
     * At most one decimal place, so 4.0 formats as "4" and 3.7 as "3.7".
     */
    private val decimalFormat = DecimalFormat("0.#")

    override val value1Color: Int = AppResources.ColorIds.exploreBarChartWeatherHigh
    override val value2Color: Int = AppResources.ColorIds.exploreBarChartWeatherLow
    override val valueMultiplier: Int = VALUE_MULTIPLIER

    /**
     * Builds one bar per month off the main thread, then passes the list to update on the main
     * scheduler; any exception while building is logged and hides the chart.
     */
    private fun generateWeatherItems(weatherDetails: WeatherDetails) {
        Single.fromCallable {
            // Uses the shortest of the three lists; a missing list counts as size 0, so the loop
            // below is skipped and the !! reads are never reached with null.
            val totalEntries = minOf(
                weatherDetails.precipitation?.size ?: 0,
                weatherDetails.temperatureHighs?.size ?: 0,
                weatherDetails.temperatureLows?.size ?: 0
            )
            val currentDate = LocalDate.now()
            // Zero-based month index, for example 2 in March.
            val currentMonthOffset = currentDate.monthValue - 1
            val weatherItems = mutableListOf<ExploreBarChartBarParams>()

            // Items start at the current month and wrap around
            IntRange(0, totalEntries - 1).forEach {
                // With offset 2 and 12 entries, it = 0 gives index 2 (March) and it = 10 gives 0
                // (January), each dated the first of that month in the current year.
                val index = (currentMonthOffset + it) % totalEntries
                weatherItems.add(
                    ExploreBarChartBarParams(
                        date = LocalDate.of(currentDate.year, index + 1, 1),
                        value1 = weatherDetails.temperatureHighs!![index],
                        value2 = weatherDetails.temperatureLows!![index],
                        precipitationValue = weatherDetails.precipitation!![index].toFloat()
                    )
                )
            }
            weatherItems
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .subscribe({ update(it) }, RxUtils.rx3LogExceptions { hide() })
    }

    private fun getDegreeUnit() = when {
        countryConfig.isImperialTemperatureUnits -> FAHRENHEIT
        else -> CELSIUS
    }

    /**
     * Inches are truncated to a whole number (1.8 shows 1), while millimetres keep one optional
     * decimal.
     */
    private fun getPrecipitationString(extraValue: Float) = when {
        countryConfig.isImperialTemperatureUnits -> getString(
            AppResources.StringIds.EXPLORE_WEATHER_PRECIPITATION_IN_INCHES,
            extraValue.toInt()
        )
        else -> getString(AppResources.StringIds.EXPLORE_WEATHER_PRECIPITATION_IN_MILLIMETERS, decimalFormat.format(extraValue))
    }

    override fun getLineTitle(value: Int) = "$value${getDegreeUnit()}"

    override fun getPrimaryText(param: ExploreBarChartBarParams) = "${param.value1}${getDegreeUnit()}"

    override fun getSecondaryText(param: ExploreBarChartBarParams): String {
        val value2 = param.value2
        val degreeUnit = getDegreeUnit()
        // Relies on precipitationValue, which generateWeatherItems always sets; the result reads
        // like "12°C | " followed by the precipitation text.
        val precipitationString = getPrecipitationString(param.precipitationValue!!)
        return "$value2$degreeUnit $SEPARATOR $precipitationString"
    }

    override fun trackClick() = lannenexExploreTracker.trackExploreBottomSheetWeatherGraphClickAction()

    override fun trackScroll() = lannenexExploreTracker.trackExploreBottomSheetWeatherGraphScrollAction()

    /**
     * A null code hides the chart without making any request.
     */
    fun update(airportCode: String?) {
        when {
            airportCode == null -> hide()
            else ->
                weatherService
                    .getWeatherDetails(airportCode, countryConfig.isImperialTemperatureUnits)
                    // completes empty when the response has no weather
                    .flatMapMaybe { response -> Maybe.fromCallable<WeatherDetails> { response.weather } }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        { generateWeatherItems(it) },
                        RxUtils.rx3LogExceptions { hide() },
                        { hide() }
                    )
        }
    }

    companion object {
        private const val VALUE_MULTIPLIER = 5
        private const val CELSIUS = "°C"
        private const val FAHRENHEIT = "°F"
        private const val SEPARATOR = "|"
    }
}

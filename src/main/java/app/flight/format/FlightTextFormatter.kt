/*
 * Turns flight search and result data into display strings for the UI. Airport titles go to the
 * injected title formatter, short dates to the date range formatter, and flexible date ranges to a
 * new FlexibleDateRangeFormatter built on each call. Localized labels come from the string
 * resources. The class keeps no state of its own beyond these collaborators.
 */
package app.flight.format

import android.content.Context
import app.datetime.DateRangeFormatter
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.search.flight.FlightResourceIds
import com.pelratra.android.search.flight.data.FlexibleDateRangeFormatter
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import flight.search.title.FlightSearchTitleFormatter
import java.time.LocalDate
import java.time.LocalDateTime

class FlightTextFormatter(
    private val dateFormatter: DateRangeFormatter,
    private val i18NUtils: StringResources,
    private val flightFormatter: FlightSearchTitleFormatter,
) {

    /**
     * Joins the segments with " • " and skips any empty list, so ["A","B"], [], ["C"] gives "A, B
     * • " followed by the localized operated-by text for "C". joinToString uses ", " between
     * names. An empty airlineNames list with other segments present makes the result start with "
     * • ".
     */
    fun formatAirlineName(
        airlineNames: List<String>,
        airlineDisclosures: List<String>,
        operatingAirlineNames: List<String>,
    ): String {
        val airlineText = StringBuilder()
        airlineText.append(airlineNames.joinToString())
        if (operatingAirlineNames.isNotEmpty()) {
            airlineText.append(" • ")
            airlineText.append(i18NUtils.getString(FlightResourceIds.StringIds.FLIGHT_RESULT_ROW_OPERATED_BY_TXT, operatingAirlineNames.joinToString()))
        }
        if (airlineDisclosures.isNotEmpty()) {
            airlineText.append(" • ")
            airlineText.append(airlineDisclosures.joinToString())
        }
        return airlineText.toString()
    }

    fun formatAirportTitle(origin: FlightSearchAirportParams, destination: FlightSearchAirportParams) = flightFormatter.formatAirportTitle(origin, destination)

    /**
     * A new formatter is created on every call, and the two trailing false flags are the same for
     * every call.
     */
    fun formatDateSummary(context: Context, start: LocalDate, end: LocalDate?, startFlex: DatePickerFlexibleDateOption?, endFlex: DatePickerFlexibleDateOption?): String =
        FlexibleDateRangeFormatter(
            context,
            start,
            end,
            startFlex,
            endFlex,
            false,
            false,
        ).formatDates()

    fun formatShortDate(date: LocalDateTime) = dateFormatter.formatShortMonthDay(date)

    fun formatStops(numberOfStops: Int) =
        when {
            // A positive count is passed both as the plural quantity and as the format argument,
            // so 2 selects the plural form and fills in "2". Zero or a negative count falls
            // through to the nonstop label.
            numberOfStops > 0 -> i18NUtils.getQuantityString(FlightResourceIds.PluralIds.STOPS_PLURAL, numberOfStops, numberOfStops)
            else -> i18NUtils.getString(FlightResourceIds.StringIds.FLIGHT_RESULTS_NONSTOP_LABEL)
        }
}

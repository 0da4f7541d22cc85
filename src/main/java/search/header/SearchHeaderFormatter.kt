/*
 * Builds one-line header titles and subtitles for cars, flights, packages, stays and the SymeTor
 * vertical. Each method gathers its parts in display order into a list and joins them through
 * transformToOneLine. Those parts are route or location titles from the title formatters, dates or
 * times from SearchDateFormatter, and caller-supplied texts. That helper reverses the parts when
 * RtlSupport reports right-to-left, drops empty strings and joins the rest with a spaced
 * separator. The one exception is formatSymeTorHeaderTitle, which returns the title formatter's
 * output unchanged.
 */
package search.header

import app.preferences.RtlSupport
import app.search.title.SearchTitleFormatter
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import flight.search.title.FlightSearchTitleFormatter
import java.time.LocalDate
import java.time.LocalTime

/**
 * A class for formatting the dates, times, locations, and travelers information displayed in the search state header
 */
class SearchHeaderFormatter(
    private val flightFormatter: FlightSearchTitleFormatter,
    private val searchFormatter: SearchTitleFormatter,
    private val dateTimeFormatter: SearchDateFormatter,
    private val configurationSettings: RtlSupport,
) {

    /**
     * Reversal happens before filtering, but only order changes, so the result is the same either
     * way. For example, ["Paris", "", "3 Mar"] gives "Paris • 3 Mar" left-to-right and "3 Mar •
     * Paris" right-to-left. Empty parts never leave a doubled separator.
     */
    private fun List<String>.transformToOneLine(separation: String = "•") =
        (if (configurationSettings.isRTL()) this.reversed() else this)
            .filter { it.isNotEmpty() }
            .joinToString(" $separation ")

    fun formatCarHeaderSubtitle(pickupLocalTime: LocalTime, dropoffLocalTime: LocalTime? = null): String {
        val pickupTime = dateTimeFormatter.formatCarPickupTime(pickupLocalTime)
        // With no drop-off time this is null, and listOfNotNull removes it, so the subtitle is
        // only the pickup text with no trailing separator.
        val dropoffTime = dropoffLocalTime?.let { dateTimeFormatter.formatCarDropoffTime(it) }

        return listOfNotNull(pickupTime, dropoffTime).transformToOneLine()
    }

    fun formatCarHeaderTitle(
        pickupLocation: CarSearchLocationParams,
        dropoffLocation: CarSearchLocationParams,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
    ): String {
        // Both dates are always passed here, so formatDates takes one of its range layouts, never
        // the start-only one.
        return listOf(
            searchFormatter.formatCarSearchTitle(pickupLocation, dropoffLocation),
            dateTimeFormatter.formatDates(checkInDate, checkOutDate),
        )
            .transformToOneLine()
    }

    /**
     * Null traveler or cabin texts are removed by listOfNotNull, and empty ones by the filter in
     * transformToOneLine.
     */
    fun formatFlightHeaderSubtitle(pageTypeText: String, travelerText: String?, cabinClassText: String?): String {
        return listOfNotNull(pageTypeText, travelerText, cabinClassText).transformToOneLine()
    }

    fun formatFlightHeaderTitle(
        origin: FlightSearchAirportParams,
        destination: FlightSearchAirportParams,
        departureDate: LocalDate,
        returnDate: LocalDate,
    ): String {
        return listOf(
            flightFormatter.formatAirportTitle(origin, destination),
            dateTimeFormatter.formatDates(departureDate, returnDate),
        )
            .transformToOneLine()
    }

    fun formatSymeTorHeaderTitle(
        origin: SymeTorSearchParams,
        destination: SymeTorSearchParams,
    ): String {
        // No dates are added, and the RTL reordering in transformToOneLine is not applied here.
        return searchFormatter.formatSymeTorSearchTitle(origin, destination)
    }

    fun formatSymeTorSubtitle(departureDate: LocalDate, departureTime: LocalTime, travelerText: String): String {
        // formatDates gets a single date and so uses its start-only layout. The departure time
        // reuses the car pickup-time template. The two are joined with " - " rather than a bullet.
        val dateAndTime = listOf(
            dateTimeFormatter.formatDates(departureDate),
            dateTimeFormatter.formatCarPickupTime(departureTime),
        )
            .transformToOneLine("-")

        // The already-joined date-time becomes one part of the outer join, giving "date - time •
        // travelers". Under RTL both the inner and the outer lists are reversed.
        return listOf(dateAndTime, travelerText)
            .transformToOneLine()
    }

    fun formatPackageHeaderTitle(
        origin: PackageSearchOriginParams,
        destination: PackageSearchDestinationParams,
        departureDate: LocalDate,
        returnDate: LocalDate,
    ): String {
        return listOf(
            searchFormatter.formatPackagesSearchTitle(origin, destination),
            dateTimeFormatter.formatDates(departureDate, returnDate),
        )
            .transformToOneLine()
    }

    fun formatStayHeaderTitle(
        location: StaysSearchRequestLocation,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
    ): String {
        return listOf(
            searchFormatter.formatHotelSearchTitle(location),
            dateTimeFormatter.formatDates(checkInDate, checkOutDate),
        )
            .transformToOneLine()
    }
}

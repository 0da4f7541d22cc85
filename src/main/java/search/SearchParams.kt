package search

import explore.DestinationCodeType
import java.time.LocalDate

/**
 * An explore search: the origin airport, the destination and its kind, and the month range.
 */
data class SearchParams(
    val originAirportCode: String? = null,
    val destinationId: String? = null,
    val destinationCodeType: DestinationCodeType? = null,
    val destinationName: String? = null,
    val from: LocalDate? = null,
    val to: LocalDate? = null,
)

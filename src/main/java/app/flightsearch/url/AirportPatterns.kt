/*
 * Regular expressions that recognise airport pairs, airport codes, API-code suffixes and date
 * segments in flight search URL paths.
 */
package app.flightsearch.url

import java.util.regex.Pattern

object AirportPatterns {
    val AIRPORTS: Pattern = Pattern.compile("([A-Za-z0-9]+)(,nearby)?-([A-Za-z0-9]+)(,nearby)?")
    val AIRPORT_API_CODE_VALIDATION: Pattern = Pattern.compile("([a-z])?")
    val DATE = Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}.*")
    val AIRPORT_CODE = Regex("[A-Z]{3}")
}

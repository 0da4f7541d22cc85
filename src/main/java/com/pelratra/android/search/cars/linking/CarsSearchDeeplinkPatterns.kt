package com.pelratra.android.search.cars.linking

/**
 * These are location suffixes that must be followed by digits. They are tested in
 * patternCityOrAirport, where the greedy name group takes everything before the last match.
 */
internal const val PARAM_CITY_ID = "-c"
internal const val PARAM_AIRPORT_ID = "-a"
internal const val PARAM_CITY_ADDRESS_ID = "-s"
private const val PARAM_RESULT_ID = "crid-"

internal const val QUERY_PARAM_FILTERS = "fs"

internal const val QUERY_PARAM_XSLINKID = "xsLinkId"

/**
 * Used as the hour for fallback dates and for unparseable hours.
 */
internal const val DEFAULT_HOUR = 12
internal const val MAX_HOUR = 24

/**
 * Matches string containing possibly dashes
 *   Group 1: Name of the location
 *       May contain dashes instead of spaces (e.g. Bordeaux-Merignac)
 *  Group 2: Parameter
 *  Group 3: Location ID
 *
 *  Examples:
 *  - Bordeaux-Merignac-a1001
 *  - Paris-c8498
 */
internal val patternCityOrAirport = Regex("(.+)($PARAM_AIRPORT_ID|$PARAM_CITY_ID|$PARAM_CITY_ADDRESS_ID)([0-9]+)")

/**
 * Matches a string with a date in it
 *  Group 1: Date
 *  Group 2: Hour (one or two digits)
 *
 *  Examples:
 *  - 2019-11-09
 *  - 2019-11-08-12h
 */
internal val patternDateTime: Regex = Regex("([0-9]{4}-[0-9]{2}-[0-9]{2})(?:-([0-9]{1,2})h)?.*")

/**
 * Matches a string with a result ID in it
 *  Group 1: Result ID
 *
 *  Example:
 *  - crid-mabmbroajJaa2cdKRMEC1WXX
 */
internal val patternResultId = "$PARAM_RESULT_ID(.+)".toRegex()

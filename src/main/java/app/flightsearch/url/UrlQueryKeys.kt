/*
 * Names of the query parameters carried by flight search URLs.
 */
package app.flightsearch.url

object UrlQueryKeys {
    const val DESTINATION = "destination"
    const val ORIGIN = "origin"
    const val FILTER_STATE = "fs"
    const val GCLID = "gclid"
    const val AFFILIATE = "a"
    const val PLACEMENT = "p"
}

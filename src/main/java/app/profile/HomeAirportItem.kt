/*
 * Holds one airport's id, code, name and optional image path.
 */
package app.profile

data class HomeAirportItem (
    var homeAirportId: Long = 0,
    var airportCode: String = "",
    var airportName: String = "",
    var airportImagePath: String? = null,
)

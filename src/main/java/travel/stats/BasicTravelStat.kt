/*
 * Holds four whole-number travel totals, either given directly or read from a network stats
 * response, and derives a times-around-the-earth figure from them.
 */
package travel.stats

import app.trips.flights.TravelStatsCalculator
import com.pelratra.android.trips.network.responses.UserTravelStats

data class BasicTravelStat(
    val numTrips: Int = 0,
    val daysTraveled: Int = 0,
    val milesFlown: Int = 0,
    val numCities: Int = 0
) {
    /**
     * A missing count, or a missing totals object, becomes zero, so an empty response yields all
     * zeros.
     */
    constructor(userTravelStats: UserTravelStats) : this(
        numTrips = userTravelStats.numTrips ?: 0,
        daysTraveled = userTravelStats.totalTravelStats?.daysTraveled ?: 0,
        milesFlown = userTravelStats.totalTravelStats?.milesFlown ?: 0,
        numCities = userTravelStats.totalTravelStats?.numCities ?: 0
    )

    /**
     * Recomputed by the calculator on every read, never stored.
     */
    val timesAroundEarth: Double get() = TravelStatsCalculator.calculateTimesAroundEarth(this)
}

package app.trips.flights

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.trips.util.EmailSyncTexts
import travel.stats.BasicTravelStat
import java.text.NumberFormat

/**
 * Figures of the travel stats cards: the times around the Earth that the miles flown make, and
 * the stats worth showing, as (value, label) pairs in a fixed priority order.
 */
object TravelStatsCalculator {

    private const val EARTH_CIRCUMFERENCE_MILES = 24901.0

    private const val MIN_DISTANCE_TRAVELED = 1000
    private const val MIN_TIMES_AROUND_EARTH = 1
    private const val MIN_CITIES_VISITED = 8
    private const val MIN_DAYS_ON_THE_ROAD = 1

    @JvmStatic
    fun calculateTimesAroundEarth(stats: BasicTravelStat): Double = stats.milesFlown / EARTH_CIRCUMFERENCE_MILES

    /**
     * Each stat is added only when it reaches its threshold; the distance threshold is compared
     * in the configured units.
     */
    @JvmStatic
    fun selectStats(stats: BasicTravelStat, context: Context): List<Pair<String, String>> {
        val selected = mutableListOf<Pair<String, String>>()
        if (EmailSyncTexts.getDistanceFlown(stats.milesFlown) >= MIN_DISTANCE_TRAVELED) {
            selected.add(
                EmailSyncTexts.getFormattedDistance(stats.milesFlown) to EmailSyncTexts.getDistanceFlownLabel(context, stats.milesFlown),
            )
        }
        if (stats.timesAroundEarth >= MIN_TIMES_AROUND_EARTH) {
            selected.add(
                EmailSyncTexts.getFormattedTimesAroundEarth(context, stats.timesAroundEarth.toFloat()) to
                    context.getString(R.string.TRAVEL_STATS_AROUND_THE_EARTH_LABEL),
            )
        }
        if (stats.numCities >= MIN_CITIES_VISITED) {
            selected.add(NumberFormat.getInstance().format(stats.numCities) to EmailSyncTexts.getCitiesLabel(context, stats.numCities))
        }
        if (stats.daysTraveled >= MIN_DAYS_ON_THE_ROAD) {
            selected.add(
                NumberFormat.getInstance().format(stats.daysTraveled) to EmailSyncTexts.getDaysOnTheRoadLabel(context, stats.daysTraveled),
            )
        }
        return selected
    }
}

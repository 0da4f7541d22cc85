/*
 * Resolves passenger-type ranges from the server config's flights ptcRanges map, keyed by each
 * PassengerTypeCode's code. When the dynamic PTC feature flag is on, getRanges builds a PTCRange
 * for every code; otherwise it builds a deprecated PtcRange for each map entry. matchChildInRange
 * maps a string to one of the youth, child or infant types, first by a direct range match and then
 * by the nearest age range. The config is read again on every call, so nothing is cached between
 * calls.
 */
package app.ptc

import app.server.ServerConfigProvider
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.server.model.business.FlightsPTCRange
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode
import com.pelratra.android.search.flight.data.model.ptc.serverproperties.AbstractPTCRange
import com.pelratra.android.search.flight.data.model.ptc.serverproperties.PTCRange
import com.pelratra.android.search.flight.data.model.ptc.serverproperties.deprecated.PtcRange
import kotlin.math.abs

class PtcRangeResolver(
    private val appConfig: AppConfig,
    private val serverMonitor: ServerConfigProvider,
) {

    fun getRange(type: PassengerTypeCode): PTCRange {
        // The map lookup can miss, and in that case PTCRange receives null for the type.
        return PTCRange(type, getStaticPropertiesPTCRanges()[type.code])
    }

    fun getRanges(): List<AbstractPTCRange> {
        return buildList {
            // With the flag on, every code yields an entry even if the map lacks it. With the flag
            // off, only entries present in the map appear, in the map's iteration order.
            if (appConfig.Feature_Dynamic_PTC()) {
                // The config is read once before the loop, so all codes come from the same map.
                val staticPropertiesPTCRanges = getStaticPropertiesPTCRanges()

                PassengerTypeCode.values().forEach {
                    add(PTCRange(it, staticPropertiesPTCRanges[it.code]))
                }
            } else {
                getStaticPropertiesPTCRanges().values.forEach {
                    add(PtcRange(it.label, it.description))
                }
            }
        }
    }

    fun matchChildInRange(param: String): PassengerTypeCode? {
        val children = getChildrenRanges()

        // Check if the param matches a range from the children ranges.
        children.firstOrNull { it.matches(param) }?.type?.let { return it }

        // Otherwise check which children range with an age range is closer to the passed parameter
        var minDiff: Int? = null
        var result: PassengerTypeCode? = null
        // A param that is not an integer skips this step, and the result stays null.
        param.toIntOrNull()?.let {
            // Only ranges that have a non-null ageRange take part.
            children.mapNotNull { range -> range.ageRange?.let { range.type to it } }
                .forEach { (type, range) ->
                    val diff = abs(range.first - it).coerceAtMost(abs(it - range.last))
                    // The strict greater-than keeps the earlier range on ties, so the order
                    // YOUTHS, CHILDREN, SEAT_INFANTS, LAP_INFANTS breaks ties.
                    if (minDiff == null || minDiff!! > diff) {
                        minDiff = diff
                        result = type
                    }
                }
        }

        return result
    }

    /**
     * This fixed list of four types is the only set matchChildInRange considers, and its order
     * sets both first-match and tie-break priority.
     */
    private fun getChildrenRanges(): List<PTCRange> {
        return listOf(
            PassengerTypeCode.YOUTHS,
            PassengerTypeCode.CHILDREN,
            PassengerTypeCode.SEAT_INFANTS,
            PassengerTypeCode.LAP_INFANTS,
        ).map { getRange(it) }
    }

    private fun getStaticPropertiesPTCRanges(): Map<String, FlightsPTCRange> {
        return serverMonitor.serverConfig().flights.ptcRanges
    }

    fun onServerChange() {
    }
}

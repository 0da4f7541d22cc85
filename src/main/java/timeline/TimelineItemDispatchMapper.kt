/*
 * Routes each poll param to the mapper for its concrete type; because PollParam is sealed, the
 * when has no else branch, and a new param type will not compile until it is handled here.
 */
package timeline

import com.pelratra.android.trips.details.items.timeline.TimelineItem2

class TimelineItemDispatchMapper(
    private val carMapper: CarItemMapper,
    private val hotelMapper: HotelItemMapper,
    private val transitMapper: FlightItemMapper,
    private val defaultMapper: DefaultItemMapper,
) : ResultMapper<PollParam, TimelineItem2> {

    override fun map(input: PollParam): TimelineItem2 {
        return when (input) {
            is FlightResponseParam -> transitMapper.map(input)
            is HotelResponseParam -> hotelMapper.map(input)
            is CarResponseParam -> carMapper.map(input)
            is DefaultResponseParam -> defaultMapper.map(input)
        }
    }
}

/*
 * Wraps the raw response in a default timeline item without reading any result, price or currency.
 */
package timeline

import com.pelratra.android.trips.details.items.timeline.TimelineItem2

class DefaultItemMapper : ResultMapper<DefaultResponseParam, TimelineItem2.DefaultTimelineItem> {
    override fun map(input: DefaultResponseParam): TimelineItem2.DefaultTimelineItem {
        return TimelineItem2.DefaultTimelineItem(
            rawResponse = input.response,
        )
    }
}

/*
 * Routes each timeline event to the builder registered for its category and returns that builder's
 * items unchanged. Several categories share one builder: train, bus and ferry go to the transit
 * builder, and the activity-style categories go to the custom builder. A layover on a transit
 * event is checked first and goes to the dedicated layover builder, whatever its category. A
 * category with no mapping stops the build with an exception instead of producing nothing.
 */
package com.pelratra.android.trips.details.eventbuilders

import com.pelratra.android.trips.details.items.timeline.TimelineItem
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventTimeType

class CompositeItemBuilder(
    flightBuilder: FlightEventItemBuilder,
    transitBuilder: TransitEventBuilder,
    staysBuilder: HotelEventBuilder,
    carBuilder: CarRentalEventBuilder,
    transportationBuilder: TransportationEventBuilder,
    parkingBuilder: ParkingEventBuilder,
    customBuilder: CustomEventBuilder,
    cruiseBuilder: CruiseEventBuilder,
    cartGroupBuilder: SavedEventItemsBuilder,
    savedGroupBuilder: SavedGroupItemBuilder,
    private val layoverBuilder: LayoverEventBuilder
) : ItemBuilder {

    /**
     * The map is built once per instance. Any EventCategory value missing here, including one
     * added later to the enum, makes build throw.
     */
    private val typeToBuilderMap: Map<EventCategory?, ItemBuilder> = mapOf(
        EventCategory.FLIGHT to flightBuilder,
        EventCategory.TRAIN to transitBuilder,
        EventCategory.BUS to transitBuilder,
        EventCategory.FERRY to transitBuilder,
        EventCategory.HOTEL to staysBuilder,
        EventCategory.CAR_RENTAL to carBuilder,
        EventCategory.DIRECTIONS to transportationBuilder,
        EventCategory.TAXI_LIMO to transportationBuilder,
        EventCategory.TRANSFER to transportationBuilder,
        EventCategory.PARKING to parkingBuilder,
        EventCategory.CUSTOM_EVENT to customBuilder,
        EventCategory.CONCERT to customBuilder,
        EventCategory.SPORTING_EVENT to customBuilder,
        EventCategory.TOUR to customBuilder,
        EventCategory.MEETING to customBuilder,
        EventCategory.RESTAURANT to customBuilder,
        EventCategory.CRUISE to cruiseBuilder,
        EventCategory.CART_GROUP to cartGroupBuilder,
        EventCategory.SAVED_GROUP to savedGroupBuilder
    )

    override fun build(context: TimelineItemCreationContext): List<TimelineItem> {
        val eventType = context.eventType
        val eventSubtype = context.eventSubtype

        // The layover check runs before the map lookup, so a transit event with the LAYOVER
        // subtype never reaches the builder mapped to its category.
        return if (eventType.isTransitEvent && eventSubtype === EventTimeType.LAYOVER) {
            layoverBuilder.build(context)
        } else {
            // checkNotNull throws IllegalStateException with this message, naming the unmapped
            // type.
            checkNotNull(typeToBuilderMap[eventType]) { "No item builder found for type: $eventType" }
                .build(context)
        }
    }
}

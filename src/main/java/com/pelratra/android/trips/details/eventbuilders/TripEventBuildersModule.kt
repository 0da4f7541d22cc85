package com.pelratra.android.trips.details.eventbuilders

import org.koin.dsl.module

/**
 * Koin module for the trip-timeline item builders. Definitions are resolved lazily on first
 * lookup, so their order here does not matter; a missing dependency only fails when the first
 * instance that needs it is created.
 */
object TripEventBuildersModule {
    val module = module {
        // Each single is created once per Koin container and shared by every caller. Builders
        // therefore should not keep per-trip state between calls.
        single<TripDayItemsBuilder>{
            TripDayItemsBuilder(
                compositeItemBuilder = get(),
                cityStopItemFactory = get(),
                multipleDayEventIdsFinder = get()
            )
        }
        // Resolving this creates every event builder below, because each get() is matched to a
        // definition by its parameter type.
        single<CompositeItemBuilder> {
            CompositeItemBuilder(
                flightEventItemBuilder = get(),
                transitEventBuilder = get(),
                hotelEventBuilder = get(),
                carRentalEventBuilder = get(),
                transportationEventBuilder = get(),
                parkingEventBuilder = get(),
                customEventBuilder = get(),
                cruiseEventBuilder = get(),
                savedEventItemsBuilder = get(),
                savedGroupItemBuilder = get(),
                layoverEventBuilder = get()
            )
        }
        single<LayoverEventBuilder> {
            LayoverEventBuilder(
                layoverItemFactory = get()
            )
        }
        single<FlightEventItemBuilder> {
            FlightEventItemBuilder(
                tripsFormatter = get(),
                tripEventDetailsLauncher = get(),
                stringResources = get(),
                appConfig = get(),
                boardingPassService = get()
            )
        }
        single<TransitEventBuilder> {
            TransitEventBuilder(
                tripsFormatter = get(),
                tripEventDetailsLauncher = get()
            )
        }
        single<HotelEventBuilder> {
            HotelEventBuilder(
                tripsFormatter = get(),
                tripEventDetailsLauncher = get()
            )
        }
        single<CarRentalEventBuilder> {
            CarRentalEventBuilder(
                tripsFormatter = get(),
                tripEventDetailsLauncher = get()
            )
        }
        single<TransportationEventBuilder> {
            TransportationEventBuilder(
                tripsFormatter = get(),
                tripEventDetailsLauncher = get()
            )
        }
        single<ParkingEventBuilder> {
            ParkingEventBuilder(
                tripsFormatter = get(),
                tripEventDetailsLauncher = get()
            )
        }
        single<CustomEventBuilder> {
            CustomEventBuilder(
                tripsFormatter = get(),
                tripEventDetailsLauncher = get()
            )
        }
        single<CruiseEventBuilder> {
            CruiseEventBuilder(
                tripsFormatter = get(),
                tripEventDetailsLauncher = get()
            )
        }
        single<SavedGroupItemBuilder> {
            SavedGroupItemBuilder(
                timelinePriceUpdater = get()
            )
        }
        single<SavedEventItemsBuilder> {
            SavedEventItemsBuilder(
                stringResources = get(),
                urlHelper = get(),
                schedulersProvider = get(),
                itemDecorationFactory = get(),
                timelinePriceUpdater = get(),
                approvalDialogs = get(),
                lockedDownApprovalChecker = get()
            )
        }
        // Has no dependencies, so it is constructed directly without any get() lookups.
        single<TimelinePositionCalculator> { TimelinePositionCalculator() }
    }

}

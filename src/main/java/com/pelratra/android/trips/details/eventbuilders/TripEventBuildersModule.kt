/*
 * Registers the trip-detail event builders as Koin singletons, so each is created once, on first
 * request, and then shared by everything that asks for its type. TripDayItemsBuilder sits at the
 * top and receives CompositeItemBuilder, which in turn gets one builder for each kind of event.
 * Each get() finds its dependency by the type of the constructor parameter, either from this
 * module or from another loaded module.
 */
package com.pelratra.android.trips.details.eventbuilders

import com.pelratra.android.trips.details.delegates.MultipleDayEventIdsFinder
import org.koin.dsl.module

object TripEventBuildersModule {
    val module = module {
        // The type argument is the key used for lookup, so any get() that expects a
        // TripDayItemsBuilder receives this same instance.
        single<TripDayItemsBuilder>{
            TripDayItemsBuilder(
                compositeItemBuilder = get(),
                tripCityStopItemFactory = get(),
                tripsCustomEventMultipleDaysDelegate = get()
            )
        }
        // The named arguments only show which get() fills which parameter; lookup is still by
        // type, so two parameters of the same type would get the same singleton.
        single<CompositeItemBuilder> {
            CompositeItemBuilder(
                flightBuilder = get(),
                transitBuilder = get(),
                staysBuilder = get(),
                carBuilder = get(),
                transportationBuilder = get(),
                parkingBuilder = get(),
                customBuilder = get(),
                cruiseBuilder = get(),
                cartGroupBuilder = get(),
                savedGroupBuilder = get(),
                layoverBuilder = get()
            )
        }
        single<LayoverEventBuilder> {
            LayoverEventBuilder(get())
        }
        single<FlightEventItemBuilder> {
            // Positional get() calls fill the constructor parameters in order, and each one is
            // found by that parameter's type.
            FlightEventItemBuilder(get(), get(), get(), get(), get())
        }
        single<TransitEventBuilder> {
            TransitEventBuilder(get(), get())
        }
        single<HotelEventBuilder> {
            HotelEventBuilder(get(), get())
        }
        single<CarRentalEventBuilder> {
            CarRentalEventBuilder(get(), get())
        }
        single<TransportationEventBuilder> {
            TransportationEventBuilder(get(), get())
        }
        single<ParkingEventBuilder> {
            ParkingEventBuilder(get(), get())
        }
        single<CustomEventBuilder> {
            CustomEventBuilder(get(), get())
        }
        single<CruiseEventBuilder> {
            CruiseEventBuilder(get(), get())
        }
        single<SavedGroupItemBuilder> {
            SavedGroupItemBuilder(
                priceUpdater = get()
            )
        }
        single<SavedEventItemsBuilder> {
            SavedEventItemsBuilder(
                i18NUtils = get(),
                urlUtils = get(),
                schedulerProvider = get(),
                itemDecorationFactory = get(),
                priceUpdater = get(),
                requestLanvoLorDialogHelper = get(),
                lockedDownApprovalHelper = get()
            )
        }
        // These two take no dependencies, so their constructors are called directly.
        single<TimelinePositionCalculator> { TimelinePositionCalculator() }
        single<MultipleDayEventIdsFinder> { MultipleDayEventIdsFinder() }
    }

}

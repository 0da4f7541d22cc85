package com.pelratra.android.trips

import org.koin.dsl.bind
import org.koin.dsl.module
import app.trips.image.TripSeasonalImageUrlProvider
import app.trips.image.TripsSeasonalUrlUtils

/**
 * Koin module for trips.
 */
object TripsKoinModule {

    val module = module {
        // One shared instance, also injectable as TripsSeasonalUrlUtils. Koin resolves its three
        // constructor arguments by type.
        single {
            TripSeasonalImageUrlProvider(
                get(),
                get(),
                get(),
            )
        }.bind<TripsSeasonalUrlUtils>()
    }
}

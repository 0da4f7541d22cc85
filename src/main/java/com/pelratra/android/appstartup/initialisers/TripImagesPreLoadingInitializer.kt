/*
 * In the background at startup, warms Picasso's cache with seasonal destination images for
 * upcoming trips.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.trips.image.TripsSeasonalUrlUtils
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.squareup.picasso.Picasso
import kotlinx.coroutines.rx3.await

internal class TripImagesPreLoadingInitializer(
    private val tripsSummariesController: TripSummariesRepository,
    private val tripsSeasonalUrlUtils: TripsSeasonalUrlUtils,
) : Initializer {
    override val executionMode = Initializer.ExecutionMode.ASYNC

    override suspend fun execute(intent: Intent?) {
        val picasso = Picasso.get()
        // Waits for the upcoming trips and maps each one to a seasonal image URL from its trip id
        // and destination image URL and path. Trips with no URL are dropped.
        tripsSummariesController.upcomingTrips.await()
            .mapNotNull {
                tripsSeasonalUrlUtils.getSeasonalImageUrl(it.fullTripId, it.destinationImageUrl, it.destinationImagePath)
            }.forEach {
                // fetch() downloads the image into Picasso's cache without a target view.
                picasso.load(it).fetch()
            }
    }
}

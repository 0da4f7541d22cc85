/*
 * Gives the watchlist price update jobs one shared TripsApiService. The service is built on first
 * access with a Gson converter that has custom deserializers registered. Subclasses are stateful
 * background jobs over PriceAlertPriceUpdateState and report their outcome by calling newState.
 */
package com.pelratra.android.trips.network.job

import com.google.gson.GsonBuilder
import com.pelratra.android.core.jobs.stateful.StatefulBackgroundJob
import com.pelratra.android.core.net.client.ConverterFactoryStrategy
import com.pelratra.android.core.net.client.ServiceFactory
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitSegment
import com.pelratra.android.trips.network.StreamingPollResponseDeserializer
import com.pelratra.android.trips.network.deserializers.EventDetailsDeserializer
import com.pelratra.android.trips.network.deserializers.TransitTravelSegmentDeserializer
import com.pelratra.android.trips.network.TripsApiService

/**
 * Base job that provides an instance of TripsApiService.
 */
abstract class AbsWatchlistPriceUpdateJob(jobId: Int) : StatefulBackgroundJob<PriceAlertPriceUpdateState>(jobId) {

    companion object {

        /**
         * The service is held in the companion, so every subclass and job instance uses the same
         * one. Kotlin's default lazy is synchronized, so two concurrent first accesses still build
         * it only once.
         */
        val retrofitService: TripsApiService by lazy {
            // The Gson instance registers custom deserializers for event details, transit segments
            // and streaming poll responses so the responses of TripsApiService parse into those types.
            ServiceFactory.newService(
                TripsApiService::class.java,
                ConverterFactoryStrategy.GsonConverterFactoryStrategy(GsonBuilder()
                    .registerTypeAdapter(EventDetails::class.java, EventDetailsDeserializer())
                    .registerTypeAdapter(TransitSegment::class.java, TransitTravelSegmentDeserializer())
                    .registerTypeAdapter(StreamingPollResponse::class.java, StreamingPollResponseDeserializer())
                    .create()))
        }
    }
}

package com.pelratra.android.trips.network.job

import com.google.gson.GsonBuilder
import com.pelratra.android.core.jobs.stateful.StatefulBackgroundJob
import com.pelratra.android.core.r.q.c_2
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitSegment
import com.pelratra.android.trips.network.StreamingPollResponseDeserializer
import com.pelratra.android.trips.network.deserializers.EventDetailsDeserializer
import com.pelratra.android.trips.network.deserializers.TransitTravelSegmentDeserializer
import com.pelratra.android.trips.network.u

/**
 * Base job that provides an instance of u.
 */
abstract class AbsWatchlistPriceUpdateJob(jobId: Int) : StatefulBackgroundJob<p>(jobId) {

    companion object {

        /**
         * Built once on first use and shared by every watchlist price update job.
         */
        val retrofitService: u by lazy {
            // The Gson instance registers custom deserializers for event details, transit segments
            // and streaming poll responses so the responses of u parse into those types.
            c_2.newService(
                u::class.java,
                l.z.a.a.b(GsonBuilder()
                    .registerTypeAdapter(EventDetails::class.java, EventDetailsDeserializer())
                    .registerTypeAdapter(TransitSegment::class.java, TransitTravelSegmentDeserializer())
                    .registerTypeAdapter(StreamingPollResponse::class.java, StreamingPollResponseDeserializer())
                    .create()))
        }
    }
}

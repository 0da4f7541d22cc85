/*
 * Sends every tracked event at once as a batch of one. The event JSON goes into an array, and
 * BatchPayloadBuilder wraps it with headers. RequestBodyMapper then turns it into a request body
 * plus the raw string. The Retrofit call runs as a coroutine bridged to a Completable and is
 * subscribed on the IO scheduler. Success is ignored, and errors first attach the JSON to the next
 * log message and then go to rx3LogExceptions.
 */
package com.pelratra.android.core.lannenex.service

import org.koin.java.KoinJavaComponent
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONArray
import schedulers.SchedulersProvider
import kotlinx.coroutines.rx3.rxCompletable
import tracking.LannenexTracker

class NaiveLannenexTracker(
    private val rx3SchedulersProvider: SchedulersProvider,
    private val darkModeStateHolder: DarkModeProvider
) : LannenexTracker {

    /**
     * Resolved from Koin on every access rather than cached, so each send uses the binding current
     * at that moment.
     */
    internal val retrofitService: LannenexApi
        get() = KoinJavaComponent.get(LannenexApi::class.java)

    override fun createContextClient(): LannenexEventContextClient {
        return LannenexEventContextClientFactory.createLannenexEventContextClient(darkModeStateHolder)
    }

    override fun trackEvent(event: LannenexEvent) {
        val events = JSONArray()
        events.put(event.toJson())

        // trackEvent returns before the request runs; the Disposable from subscribe is not kept,
        // so the send cannot be cancelled from here.
        Single.just(events)
            .map(BatchPayloadBuilder)
            .map(RequestBodyMapper)
            .flatMapCompletable { (first, second) ->
                // send the request in a coroutine and attach the sent json to the next log message on failure
                rxCompletable { retrofitService.recordTracking(first) }
                    .doOnError(AttachJsonOnError(second))
            }
            .subscribeOn(rx3SchedulersProvider.io())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    companion object {
        /**
         * Shared with RequestBodyMapper as the content type of every request body.
         */
        internal val JSON_MEDIA_TYPE: MediaType = "application/json".toMediaType()

        private const val EXTRA_JSON = "json"
        private const val PROP_HEADERS = "headers"
        private const val PROP_HEADER_TIME_STAMP = "clientRequestTime"
        private const val PROP_EVENTS = "events"
    }
}

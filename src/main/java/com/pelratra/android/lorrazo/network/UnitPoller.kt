package com.pelratra.android.lorrazo.network

import app.lorrazo.UnitResponse
import com.google.gson.JsonObject
import com.pelratra.android.common.AppConfig
import iris.UrlBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Requests a unit and keeps re-requesting while responses carry polling information.
 */
internal class UnitPoller(
    private val appConfig: AppConfig,
) {
    /**
     * Holds the most recent request (for polling), the polling url, and the next poll delay
     * @param request The new request needed to re-sync the polling endpoint
     * @param url The polling service url
     * @param delayInMillis The delay before the next request is signaled to be created
     */
    internal class PollState(
        val request: JsonObject?,
        val url: String?,
        val delayInMillis: Long,
    )

    internal fun getPayload(response: UnitResponse): JsonObject? {
        return response.pollingStatus?.source?.payload
    }

    internal fun getPollDelay(response: UnitResponse?): Long {
        // Falls back to 1000 ms when there is no response or no interval.
        return response?.pollingStatus?.interval ?: DEFAULT_DELAY_MILLISECONDS
    }

    internal fun getUrl(response: UnitResponse): String? {
        response.pollingStatus?.source?.url?.let {
            // Source urls from the response are turned into absolute urls.
            return with(UrlBuilder) { it.buildAbsoluteUrl() }
        }
        return null
    }

    /**
     * Returns an [Observable] that takes a url and query params to request a new unit, which
     * might include polling information.  If that information is provide we wait for the prescribed
     * time and look to see if we need to issue another request.
     */
    fun getPollObservable(
        url: String?,
        payload: JsonObject?,
        repository: UnitRepository,
        buildRequest: Function3<AppConfig, JsonObject?, String?, JsonObject?>
    ): Observable<UnitResponse> {
        // With no url or payload there is nothing to request, so the stream completes without
        // emitting.
        if (url == null || payload == null) return Observable.empty()
        // The first request has no polling id, and a zero delay sends it right away.
        val pollState = PollState(
            request = buildRequest(appConfig, payload, null),
            url = url,
            delayInMillis = 0L
        )
        // Store most recent request for comparison in the predicate.
        val reference = AtomicReference(pollState)
        // repeat re-subscribes, and fromSupplier re-reads the reference. Each cycle therefore uses
        // the state stored by the previous response: wait, request, then test.
        return Observable.fromSupplier { reference.get() }
            .delay(PollDelayFunction)
            .flatMapSingle(PollRequestFunction(repository, this, reference, buildRequest))
            .repeat()
            .takeUntil(PollCompletePredicate(reference))
    }

    /**
     * Holds each state until the inner observable emits after that state's delayInMillis.
     */
    private object PollDelayFunction : Function<PollState, ObservableSource<Any>> {
        override fun apply(
            state: PollState
        ): ObservableSource<Any> {
            return Observable.just(Any())
                .delay(state.delayInMillis, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * When we have a new state from the requests, store it for the delay function and request.
     */
    private class PollRequestFunction(
        private val repository: UnitRepository,
        private val poller: UnitPoller,
        private val reference: AtomicReference<PollState>,
        private val buildRequest: Function3<AppConfig, JsonObject?, String?, JsonObject?>
    ) : Function<PollState, SingleSource<out UnitResponse>> {
        override fun apply(state: PollState): SingleSource<out UnitResponse> {
            return repository
                .getUnitFromSource(state.url!!, state.request!!)
                .defaultIfEmpty(UnitResponse.empty)
                .doOnSuccess(PollResponseConsumer(poller, reference, buildRequest))
        }

        class PollResponseConsumer(
            private val poller: UnitPoller,
            private val reference: AtomicReference<PollState>,
            private val buildRequest: Function3<AppConfig, JsonObject?, String?, JsonObject?>
        ) : Consumer<UnitResponse> {
            override fun accept(response: UnitResponse) {
                val payload = poller.getPayload(response)
                // Without a payload the request stays null, which ends polling. Otherwise the
                // response's pollingId goes into the next request.
                val request = payload?.let {
                    buildRequest(
                        poller.appConfig,
                        it,
                        response.pollingId
                    )
                }
                val url = poller.getUrl(response)
                reference.set(
                    PollState(
                        request = request,
                        url = url,
                        delayInMillis = poller.getPollDelay(response)
                    )
                )
            }
        }
    }

    /**
     * When [UnitResponse.isPollingComplete] is true or when our most recent request is empty
     * we want to stop the polling.
     */
    private class PollCompletePredicate(
        private val reference: AtomicReference<PollState>
    ) : Predicate<UnitResponse> {
        override fun test(response: UnitResponse): Boolean {
            // doOnSuccess has already stored this response's state, so the check sees the next
            // request. takeUntil still emits the final response before completing.
            return response.isPollingComplete || reference.get().let { it.request == null || it.url == null }
        }
    }

    companion object {
        private const val DEFAULT_DELAY_MILLISECONDS = 1000L
    }
}

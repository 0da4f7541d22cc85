/*
 * Turns matching deep links into intents for a ground-transfer search. A URI is handled only when
 * the feature flag is on and the path has the configured prefix. The URI is parsed into a builder.
 * A validation error sends the user to the search form. Otherwise the parse is completed with
 * server data, the request is saved, and a results web-view intent is returned. The server path
 * blocks the calling thread for up to ten seconds and returns null on any failure.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.groundtransfers.linking.GroundTransfersSearchIntentsFactory
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.android.searchlocation.StayOverviewService
import com.pelratra.android.elvavo.results.list.symetor.SymeTorSearchResultsWebViewActivity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider
import java.util.concurrent.TimeUnit

internal class SymeTorDeepLinkHandler(val context: Context) : DeepLinkHandler2(context), KoinComponent {

    /**
     * These dependencies are injected lazily by Koin on first use.
     */
    private val schedulersProvider: SchedulersProvider by inject()
    /**
     * Used only to save the final request before the results intent is built.
     */
    private val locationResolver: SearchRequestPersister by inject()
    private val stayOverviewService: StayOverviewService by inject()
    private val airportDetailsService: AirportDetailsService by inject()
    private val appConfig: AppConfig by inject()
    private val intentsFactory: GroundTransfersSearchIntentsFactory by inject()

    override fun handles(uri: Uri) = appConfig.Feature_Ground_Transfer_Search() && pathStartsWith(uri, buildConfigHelper.deepLinkSymeTorPrefix)

    override fun constructIntent(uri: Uri): Array<Intent>? {
        // A new builder is made for each call, so parsed state is never shared between URIs.
        val requestBuilder = SymeTorSearchRequestBuilder(schedulersProvider, stayOverviewService, airportDetailsService)
        requestBuilder.parseUri(uri)
        // validate returns an error or null. The inner return leaves constructIntent early with a
        // form intent that carries that error.
        return requestBuilder.validate(context)
            ?.let { validationError ->
                return intentsFactory.newIntentToGroundTransfersSearchForm(context, requestBuilder.buildRequest(), validationError)
                    .let(::asSingleIntentArray)
            }
            ?: resolveDeepLinkDataWithServer(context, requestBuilder)
    }

    // Blocks until the server data is merged into the request; an invalid request yields an empty array
    private fun resolveDeepLinkDataWithServer(context: Context, requestBuilder: SymeTorSearchRequestBuilder): Array<Intent>? = try {
        // The server merge runs on the computation scheduler. The request is checked again
        // afterwards and is saved before it is mapped to the intent.
        requestBuilder.complementParsingWithDataFromTheServer()
            .subscribeOn(schedulersProvider.computation())
            .andThen(Maybe.fromCallable<SymeTorSearchRequest> { if (requestBuilder.isValid()) requestBuilder.buildRequest() else null })
            .flatMapSingle { request ->
                locationResolver.persistSymeTorRequest(request)
                    .andThen(Single.just(request))
            }
            .map { request -> SymeTorSearchResultsWebViewActivity.newIntent(context, request).let { asSingleIntentArray(it) } }
            .defaultIfEmpty(emptyArray())
            .timeout(10000L, TimeUnit.MILLISECONDS)
            .blockingGet()
    } catch (e: Exception) {
        // This includes the timeout error; the caller gets null instead of an exception.
        AppLog.crashlytics(e)
        null
    }
}

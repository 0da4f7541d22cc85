package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.search.cars.data.iris.network.IrisCarNetworkDataSource
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.elvavo.service.ElvaVoSettings
import com.pelratra.core.coroutines.repeatUntil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Class that allows wrapping the initial car search request call and any follow-up polling calls
 * into a single coroutines flow. The flow will complete when the response status is
 * [SearchPhase.COMPLETE] or [SearchPhase.ERROR].
 */
internal class IrisCarSearchController(
    private val irisCarNetworkDataSource: IrisCarNetworkDataSource,
    private val irisCarResultMapper: CarPollResponseMapper,
    private val elvaVoUtils: ElvaVoSettings
) : IrisCarSearchApi {

    companion object {
        const val INITIAL_DELAY_MS = 0L
    }

    override fun search(request: IrisCarSearchRequest): Flow<IrisCarPollResponse> {
        // Shared across repeats: each iteration reads the request stored by the previous one, so
        // follow-up polls carry the search id.
        val requestAtomicRef = AtomicReference(request)

        return flow {
            val response = irisCarNetworkDataSource.poll(requestAtomicRef.get())
            emit(response)
        }.onStart {
            // Runs on every repeat, so the delay comes from the request stored by the previous
            // iteration.
            delay(requestAtomicRef.get().getDelay())
        }.map { response ->
            irisCarResultMapper.mapToPollResponse(response, requestAtomicRef.get())
        }.onEach { response ->
            val pollRequest = getPollRequest(request, response)
            // Built from the original request, so the start parameters remain available whenever a
            // response has no search id.
            requestAtomicRef.set(pollRequest)
        }.repeatUntil { _, irisPollResponse, _ ->
            irisPollResponse.status == SearchPhase.COMPLETE || irisPollResponse.status == SearchPhase.ERROR
        }
    }

    // The first request (without a search id) starts immediately; follow-up polls wait for the configured delay.
    private fun IrisCarSearchRequest.getDelay(): Long {
        val configuredDelay = elvaVoUtils.getPollDelayOrDefault().takeIf { !searchId.isNullOrEmpty() }
        return configuredDelay ?: INITIAL_DELAY_MS
    }

    private fun getPollRequest(
        request: IrisCarSearchRequest,
        response: IrisCarPollResponse,
    ): IrisCarSearchRequest {
        val filters = request.searchStartParameters

        // Start parameters are sent only while there is no search id; once a response returns one,
        // polls drop them.
        return request.copy(searchId = response.searchId, searchStartParameters = if (response.searchId.isNullOrEmpty()) filters else null)
    }
}

/*
 * Turns one streaming car search request into request bodies for three kinds of call: a general
 * call, a results count call and a server driven paged call.
 */
package cars.streaming

import app.carsearch.IrisCarPagingConfig
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

/**
 * Maps a [StreamingCarSearchRequest] to specific [IrisCarSearchRequest] types.
 */
@Suppress("LongParameterList")
interface CarRequestMapper {

    /**
     * Apart from request, only searchId has no default, and it is nullable, so null must be passed
     * explicitly when there is no search id.
     */
    fun map(
        request: StreamingCarSearchRequest,
        searchId: String?,
        resultId: String? = null,
        isDetailsRequest: Boolean = false,
        filterState: String? = null,
    ): IrisCarSearchRequest

    fun mapResultsCountRequest(
        request: StreamingCarSearchRequest,
        searchId: String?,
        filterState: String?,
    ): IrisCarSearchRequest

    /**
     * irisCarPagingConfig is required but comes after parameters that have defaults, so a caller
     * that leaves out resultId or filterState must pass it as a named argument.
     */
    fun mapServerDrivenRequest(
        request: StreamingCarSearchRequest,
        resultId: String? = null,
        filterState: String? = null,
        irisCarPagingConfig: IrisCarPagingConfig,
    ): IrisCarSearchRequest
}

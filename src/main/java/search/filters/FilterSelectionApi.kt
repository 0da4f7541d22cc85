/*
 * Retrofit interface that posts a list of filter selections as the body to the V8 filterSelection
 * endpoint and emits the register responses as one RxJava Single.
 */
package search.filters

import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import filterselection.FilterSelectionRegisterResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

/**
 * Filter selection V8 api.
 */
interface FilterSelectionApi {

    @POST("/api/search/V8/filterSelection")
    @Headers("x-kayak-session-error-check: 401")
    fun registerFilterSelections(
        @Body filterSelections: List<FilterSelection>,
    ): Single<List<FilterSelectionRegisterResponse>>
}

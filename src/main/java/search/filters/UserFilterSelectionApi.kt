/*
 * Internal Retrofit interface that posts one user filter selection request to the v1 user-filters
 * endpoint and emits a single response carrying display messages for the selections.
 */
package search.filters

import com.pelratra.android.search.filters.model.filterselection.UserFilterListSelectionResponse
import com.pelratra.android.search.filters.model.filterselection.UserFilterSelectionRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

internal interface UserFilterSelectionApi {

    @POST("/i/api/userfilters/v1/filterSelection")
    @Headers("x-kayak-session-error-check: iris")
    fun getUserFilterSelectionsDisplayMessages(
        @Body request: UserFilterSelectionRequest,
    ): Single<UserFilterListSelectionResponse>
}

package search.filters

import com.pelratra.android.search.filters.model.filterselection.UserFilterListSelectionResponse
import com.pelratra.android.search.filters.model.filterselection.UserFilterSelectionRequest
import hj.a_2
import hj.k_2
import hj.o_2
import io.reactivex.rxjava3.core.Single
interface UserFilterSelectionApi {

    /**
     * Sends one request and receives the display messages for the user's filter selections as one
     * response.
     */
    @o_2("/i/api/userfilters/v1/filterSelection")
    @k_2("x-kayak-session-error-check: iris")
    fun getUserFilterSelectionsDisplayMessages(
        @a_2 request: UserFilterSelectionRequest,
    ): Single<UserFilterListSelectionResponse>
}

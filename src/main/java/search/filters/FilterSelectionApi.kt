package search.filters

import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import filterselection.FilterSelectionRegisterResponse
import hj.a_2
import hj.k_2
import hj.o_2
import io.reactivex.rxjava3.core.Single
/**
 * Filter selection V8 api.
 */
interface FilterSelectionApi {

    /**
     * Registers every selection in one call and returns a list of register responses.
     */
    @o_2("/api/search/V8/filterSelection")
    @k_2("x-kayak-session-error-check: 401")
    fun registerFilterSelections(
        @a_2 filterSelections: List<FilterSelection>,
    ): Single<List<FilterSelectionRegisterResponse>>
}

package app.pritenor

import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import io.reactivex.rxjava3.core.Maybe

interface SymeTorSearchRequestProvider {
    /**
     * The out projection lets implementations return a SymeTorSearchFormContext subtype.
     */
    fun getSymeTorSearchRequest(params: TripsRequestParams): Maybe<out SymeTorSearchFormContext>
}

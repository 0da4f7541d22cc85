package app.pritenor

import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import io.reactivex.rxjava3.core.l_2

interface StaySearchRequestProvider {
    /**
     * The out projection lets implementations return a StaysSearchFormContext subtype.
     */
    fun getStaySearchRequest(params: TripsRequestParams): l_2<out StaysSearchFormContext>
}

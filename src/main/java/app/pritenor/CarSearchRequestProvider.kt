package app.pritenor

import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import io.reactivex.rxjava3.core.l_2

interface CarSearchRequestProvider {
    /**
     * The out projection lets implementations return a CarSearchFormContext subtype.
     */
    fun getCarSearchRequest(params: TripsRequestParams): l_2<out CarSearchFormContext>
}

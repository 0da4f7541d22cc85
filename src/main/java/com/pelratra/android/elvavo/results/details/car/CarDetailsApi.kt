package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.elvavo.model.car.CarDetailsResponse
import hj.f_2
import hj.k_2
import hj.t_2
import io.reactivex.rxjava3.core.Single
interface CarDetailsApi {

    /**
     * This header string is sent with every fetchCarDetails request.
     */
    @k_2("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSearch)")
    @f_2("/api/search/V8/car/detail?showlogos=true")
    fun fetchCarDetails(
        @t_2("searchid") searchId: String,
        @t_2("resultid") resultId: String,
        @t_2("currency") currency: String,
        @t_2("pricemode") pricemode: String,
        @t_2("fs") filterState: String
    ): Single<CarDetailsResponse>
}

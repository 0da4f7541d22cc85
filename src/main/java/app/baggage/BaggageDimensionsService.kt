/*
 * Declares a Retrofit GET endpoint that returns bag dimensions as an RxJava Single, with a query
 * flag that selects imperial units.
 */
package app.baggage

import com.android.kayak.arbaggage.service.BaggageDimensionsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BaggageDimensionsService {

    @GET("/a/api/bagDimensions/v1")
    fun fetchBagDimensions(@Query("imperial") useImperial: Boolean): Single<BaggageDimensionsResponse>

}

/*
 * Retrofit endpoint that posts a hotel search poll request, with the numeric prices query
 * parameter fixed in the path.
 */
package hotels.search

import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchRequest
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HotelPollApi {
    /**
     * Returns an RxJava Single, so the call runs on subscription and emits either one response or
     * one error.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/search/v1/hotels/poll?jsonFeatures=NumericPrices")
    fun poll(@Body request: IrisHotelSearchRequest): Single<IrisHotelSearchResponse>
}

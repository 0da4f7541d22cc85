/*
 * Retrofit API that fetches one hotel's modular details as an RxJava Single, with flags that
 * choose whether reviews, amenities and photos are included.
 */
package app.search.tracking

import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HotelModularService {

    /**
     * Retrofit leaves out nullable query values that are null. The fixed header asks the server
     * for its session error check.
     */
    @GET("/i/api/search/v1/hotel/modular")
    @Headers("x-kayak-session-error-check: iris")
    fun fetchHotelModular(
        @Query("hotelId") hotelId: String,
        @Query("searchId") searchId: String?,
        @Query("useStaticDetails") useStaticDetails: String?,
        @Query("preferredStays") preferredStays: Boolean,
        @Query("includeReviews") includeReviews: Boolean,
        @Query("includeAmenities") includeAmenities: Boolean,
        @Query("includePhotos") includePhotos: Boolean
    ): Single<HotelModularResponse>
}

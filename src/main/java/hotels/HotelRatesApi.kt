/*
 * Retrofit endpoints for hotel search: live rates for one hotel and stay, similar hotels within a
 * search, and static hotel details. Each returns a Single that emits one parsed response or an
 * error. Each also sends the same iris session error check header. Retrofit leaves out any query
 * whose argument is null, so defaulted parameters are sent only when given.
 */
package hotels

import app.hotels.StaysSerenityResponse
import app.iris.details.StaysIrisRatesResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import iris.hotel.StaysIrisHotelDetailsResponse as HotelDetailsResponse2
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

interface HotelRatesApi {

    /**
     * Checkin, checkout and rooms are required. A childAges list is sent as one repeated parameter
     * per age: [4, 7] gives childAges=4&childAges=7, and an empty list sends none.
     */
    @GET("/i/api/search/v1/hotels/rates")
    @Headers("x-kayak-session-error-check: iris")
    fun getRates(
        @Query("hid") hid: String,
        @Query("parentSearchId") parentSearchId: String? = null,
        @Query("checkin") checkin: LocalDate,
        @Query("checkout") checkout: LocalDate,
        @Query("rooms") rooms: Int,
        @Query("guests") guests: Int? = null,
        @Query("adults") adults: Int? = null,
        @Query("childAges") childAges: List<Int>? = null,
        @Query("priceMode") priceMode: String? = null,
    ): Single<StaysIrisRatesResponse>

    /**
     * Needs both the search id and the hotel id; the Kotlin name hotelId is sent as hid.
     */
    @Headers("x-kayak-session-error-check: iris")
    @GET("/i/api/search/dynamic/hotels/serenity")
    fun getSimilarHotels(
        @Query("searchId") searchId: String,
        @Query("hid") hotelId: String,
        @Query("priceMode") priceMode: String? = null,
    ): Single<StaysSerenityResponse>

    /**
     * Only hid is required. Image size, limit and distance options are sent only when non-null,
     * and includedBadges repeats once per badge.
     */
    @Headers("x-kayak-session-error-check: iris")
    @GET("/i/api/search/v1/static/hotels/details")
    fun getStaticDetails(
        @Query("hid") hid: String,
        @Query("reviewLimit") reviewLimit: Int? = null,
        @Query("landmarkImageWidth") landmarkImageWidth: Int? = null,
        @Query("landmarkImageHeight") landmarkImageHeight: Int? = null,
        @Query("neighborhoodImageWidth") neighborhoodImageWidth: Int? = null,
        @Query("neighborhoodImageHeight") neighborhoodImageHeight: Int? = null,
        @Query("maxLandmarkDistance") maxLandmarkDistance: Float? = null,
        @Query("topLandmarksLimit") topLandmarksLimit: Int? = null,
        @Query("hotelImageHeight") hotelImageHeight: Int? = null,
        @Query("hotelImageWidth") hotelImageWidth: Int? = null,
        @Query("guideThumbnailWidth") guideThumbnailWidth: Int? = null,
        @Query("guideThumbnailHeight") guideThumbnailHeight: Int? = null,
        @Query("thumbSize") thumbSize: Int? = null,
        @Query("includedBadges") includedBadges: List<String>? = null,
    ): Single<HotelDetailsResponse2>
}

/*
 * Retrofit endpoint that lists offices, optionally inside a latitude/longitude box.
 */
package business

import business2.MapOffice
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface OfficesApi {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. Null query values are left out.
     */
    @GET("i/api/business/offices/v1/")
    @Headers("x-kayak-session-error-check: iris")
    fun getMapOffices(
        @Query("bottomLeftLat") bottomLeftLat: Double? = null,
        @Query("topRightLat") topRightLat: Double? = null,
        @Query("bottomLeftLon") bottomLeftLon: Double? = null,
        @Query("topRightLon") topRightLon: Double? = null
    ): Single<List<MapOffice>>
}

/*
 * Suspending Retrofit calls for trip sharing: following a trip, requesting access, setting public
 * access, listing recipients, and adding, updating or removing a share. Most calls carry the 403
 * session-error-check header. The add and update calls instead name a result-pattern class and
 * return a TripShareResponse.
 */
package trips.api2

import com.pelratra.android.trips.models.share.TripShareResponse
import com.pelratra.android.trips.models.share.TripSharingRecipient
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TripSharingApi {

    /**
     * The trip hash is sent as form field h, alongside the id in the path.
     */
    @FormUrlEncoded
    @POST("/a/api/trips/v3/{tripId}/follow")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun addToTrips(
        @Path("tripId") tripId: String,
        @Field("h") tripHash: String,
    )

    /**
     * This DELETE puts both ids in the query string and returns nothing.
     */
    @DELETE("trips/json/v3/shareTrip/delete")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun deleteUserFromSharedList(
        @Query("encodedTripId") encodedTripId: String,
        @Query("encodedUid") encodedUid: String,
    )

    /**
     * Returns the recipients as a plain list rather than wrapped in a response object.
     */
    @GET("/a/api/trips/v3/shareRecipients")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun getSharingRecipients(
        @Query("profilePictureSize") profilePictureSize: Int,
    ): List<TripSharingRecipient>

    @POST("/a/api/trips/v3/{tripId}/request-access")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun requestAccess(
        @Path("tripId") tripId: String,
    )

    /**
     * publicAccess is sent as a query parameter on a POST that has no body.
     */
    @POST("a/api/trips/v3/{tripId}/restrict")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun setPublicAccess(
        @Path("tripId") tripId: String,
        @Query("publicAccess") publicAccess: Boolean,
    )

    @FormUrlEncoded
    @POST("/a/api/trips/v3/shareTrip/add")
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    suspend fun shareTripByUserEmail(
        @Field("encodedTripId") encodedTripId: String,
        @Field("emailAddress") emailAddress: String,
        @Field("editor") editor: Boolean,
        @Field("shareNewTrips") shareNewTrips: Boolean,
    ): TripShareResponse

    /**
     * This uses the same endpoint as shareTripByUserEmail; the only difference is that it sends
     * encodedUid in place of emailAddress.
     */
    @FormUrlEncoded
    @POST("/a/api/trips/v3/shareTrip/add")
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    suspend fun shareTripByUserId(
        @Field("encodedTripId") encodedTripId: String,
        @Field("encodedUid") encodedUid: String,
        @Field("editor") editor: Boolean,
        @Field("shareNewTrips") shareNewTrips: Boolean,
    ): TripShareResponse

    /**
     * Changes only the editor flag for an existing recipient, and sends no shareNewTrips field.
     */
    @FormUrlEncoded
    @POST("/a/api/trips/v3/shareTrip/update")
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    suspend fun updateTripEditPermission(
        @Field("encodedTripId") encodedTripId: String,
        @Field("encodedUid") encodedUid: String,
        @Field("editor") editor: Boolean,
    ): TripShareResponse
}

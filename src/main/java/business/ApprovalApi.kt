/*
 * Declares the Retrofit endpoints for trip business details, approval requests and the approver
 * list, each sent with the same session error-check header. GET calls emit the parsed response
 * body as a Single. POST calls send the request object as the body through the configured
 * converter and complete without a value.
 */
package business

import business2.TripApproversResponse
import business2.TripEventWithApprovalRequest
import com.pelratra.android.k4b.network.model.RequestLanvoLorRequest
import com.pelratra.android.k4b.network.model.TripBusinessDetailsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface ApprovalApi {

    @GET("/i/api/trips/trip/v1/{tripId}/businessDetails")
    @Headers("x-kayak-session-error-check: iris")
    fun fetchTripBusinessDetails(@Path("tripId") encodedTripId: String): Single<TripBusinessDetailsResponse>

    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/business/v2/cart/eventsWithApproval")
    fun requestEventWithApproval(@Body request: TripEventWithApprovalRequest): Completable

    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/business/approval/v1/requestApproval")
    fun requestApproval(@Body request: RequestLanvoLorRequest): Completable

    /**
     * The two size query parameters are sent separately, and ApproverRepositoryImpl passes the
     * same value for both.
     */
    @GET("/i/api/k4b/v1/approvers")
    @Headers("x-kayak-session-error-check: iris")
    fun getApprovers(
        @Query("profileImageWidth") profileImageWidth: Int,
        @Query("profileImageHeight") profileImageHeight: Int
    ): Single<TripApproversResponse>
}

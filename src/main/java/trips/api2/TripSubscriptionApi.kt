/*
 * Suspending Retrofit calls that link or unlink an inbox on a given platform in two steps. An
 * initiate call returns SignedContent, and the matching complete call posts that content back as
 * its body. All four calls carry the 401 session-error-check header.
 */
package trips.api2

import com.pelratra.android.trips.models.base.TripsResponse
import com.pelratra.android.trips.models.preferences.SignedContent
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TripSubscriptionApi {

    /**
     * platform and redirect_uri are marked encoded, so Retrofit inserts them as given and callers
     * must pass already URL-encoded values. code is encoded normally.
     */
    @POST("/k/run/inbox/requests/{platform}/subscription")
    @Headers("x-kayak-session-error-check: 401")
    suspend fun initiateSubscription(
        @Path(value = "platform", encoded = true) targetPlatform: String,
        @Query("code") code: String,
        @Query("redirect_uri", encoded = true) redirectUri: String,
    ): SignedContent

    @POST("/inbox/{platform}/subscribe")
    @Headers("x-kayak-session-error-check: 401")
    suspend fun completeSubscription(
        @Path(value = "platform") targetPlatform: String,
        @Body initiateSubscriptionResponse: SignedContent,
    ): TripsResponse

    /**
     * Unlike initiateSubscription, this call lets Retrofit encode the platform path segment.
     */
    @POST("/k/run/inbox/requests/{platform}/unsubscription")
    @Headers("x-kayak-session-error-check: 401")
    suspend fun initiateSubscriptionRemoval(
        @Path(value = "platform") targetPlatform: String,
        @Query("email") email: String,
    ): SignedContent

    @POST("/inbox/{platform}/unsubscribe")
    @Headers("x-kayak-session-error-check: 401")
    suspend fun completeSubscriptionRemoval(
        @Path(value = "platform") targetPlatform: String,
        @Body initiateSubscriptionResponse: SignedContent,
    ): TripsResponse
}

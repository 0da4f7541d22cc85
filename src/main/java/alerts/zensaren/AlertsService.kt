/*
 * Declares a Retrofit endpoint that posts a subscription request as the body and returns a
 * Completable that only signals success or failure.
 */
package alerts.zensaren

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import subscription.ZensaRenAlertSubscriptionRequest

interface AlertsService {

    @POST("/i/api/alerts/v1/subscribeUserToHotels")
    @Headers("x-kayak-session-error-check: iris")
    fun subscribeUserToZensaRen(
        @Body request: ZensaRenAlertSubscriptionRequest
    ): Completable
}

/*
 * Retrofit calls that add or remove account alert subscriptions given as a set of names; each
 * returns the resulting subscriptions as an RxJava Single and sends a 401 session-check header.
 */
package com.pelratra.android.account.trips

import com.pelratra.android.account.alerts.AccountAlertSubscriptions
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface SubscriptionService {

    @PUT("/a/api/subscription")
    @Headers("x-kayak-session-error-check: 401")
    fun subscribe(@Body subscriptions: Set<String>): Single<AccountAlertSubscriptions>

    @POST("/a/api/unsubscription")
    @Headers("x-kayak-session-error-check: 401")
    fun unsubscribe(@Body subscriptionsToUnsubscribe: Set<String>): Single<AccountAlertSubscriptions>
}

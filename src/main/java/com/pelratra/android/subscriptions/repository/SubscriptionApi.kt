/*
 * Declares the Retrofit endpoints of the subscription service. Each returns an RxJava Single that
 * emits one parsed response or an error. Every call sends the same session error-check header with
 * the value 401.
 */
package com.pelratra.android.subscriptions.repository

import com.pelratra.android.subscriptions.model.SubscriptionServerState
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface SubscriptionApi {

    @GET("/a/api/subscription/v2/strongoptin")
    @Headers("x-kayak-session-error-check: 401")
    fun getStrongOptin(): Single<Boolean>

    @GET("/a/api/subscription/v2")
    @Headers("x-kayak-session-error-check: 401")
    fun getSubscriptions(): Single<SubscriptionServerState>

    @POST("/a/api/subscription/v2/unsubscribe/all")
    @Headers("x-kayak-session-error-check: 401")
    fun unsubscribeAllSubscriptions(): Single<SubscriptionServerState>

    /**
     * The request is serialized as the body, and the server's resulting state is emitted.
     */
    @POST("/a/api/subscription/v2/subscribe")
    @Headers("x-kayak-session-error-check: 401")
    fun updateSubscriptions(@Body request: SubscriptionServerState): Single<SubscriptionServerState>

}

/*
 * Retrofit endpoints for listing, deleting, creating, editing and renewing price alerts. Every
 * call sends the same session-error-check header with the value 401. Delete and renew send form
 * fields, while create and edit send their request object as the body through the configured
 * converter.
 */
package com.pelratra.android.pricealerts.repo

import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertEditRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PriceAlertsApi {

    @Headers("x-kayak-session-error-check: 401")
    @GET("/a/api/alert/list?includeExpired=true&includeHotels=true&includePriceDropAlerts=true")
    fun fetchPriceAlertsList(
        @Query("curCode") currencyCode: String,
        @Query("udid") deviceId: String,
        @Query("hermesxp") hermesXP: String?, // it can be absent, so it is nullable
    ): Single<List<PriceAlert>>

    @Headers("x-kayak-session-error-check: 401")
    @POST("/a/api/alert/delete")
    @FormUrlEncoded
    fun removePriceAlert(@Field("alertId") alertId: String): Completable

    @Headers("x-kayak-session-error-check: 401")
    @POST("/a/api/alert/create")
    fun createPriceAlert(@Body request: PriceAlertCreationRequest): Single<PriceAlert>

    @Headers("x-kayak-session-error-check: 401")
    @POST("/a/api/alert/edit")
    fun editPriceAlert(@Body request: PriceAlertEditRequest): Single<PriceAlert>

    @Headers("x-kayak-session-error-check: 401")
    @POST("/a/api/alert/renew")
    @FormUrlEncoded
    fun renewPriceAlert(
        @Field("alertId") alertId: String,
        @Field("currencyCode") currencyCode: String,
    ): Single<PriceAlert>
}

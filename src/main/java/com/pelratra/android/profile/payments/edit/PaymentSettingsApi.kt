/*
 * Retrofit declarations for payment settings: two GETs fetch the country static data and the
 * user's payment-management info, and a form-encoded POST marks a card as preferred by its PCI id
 * and returns a Boolean Single.
 */
package com.pelratra.android.profile.payments.edit

import com.pelratra.android.profile.models.PaymentManagementInfo
import com.pelratra.android.whisky.api.WhiskyStaticInfoResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface PaymentSettingsApi {

    @GET("/api/staticdata/whiskyStaticInfo/v1")
    @Headers("x-kayak-session-error-check: 401")
    fun fetchCountriesList(): Single<WhiskyStaticInfoResponse>

    @GET("/api/whisky/V1/userPaymentData")
    @Headers("x-kayak-session-error-check: 401")
    fun fetchPaymentManagementInfo(): Single<PaymentManagementInfo>

    @POST("/api/whisky/V1/cc/savePreferred")
    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: 401")
    fun setCardPreferred(@Field("ccID") pciId: String?): Single<Boolean>
}

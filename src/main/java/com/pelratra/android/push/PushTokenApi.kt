/*
 * Retrofit interface for the device push endpoints. It offers a JSON-bodied token update returning
 * a Completable, a form-encoded token update returning a PushResponse, and a form-encoded device
 * id upload.
 */
package com.pelratra.android.push

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface PushTokenApi {

    /**
     * The header value differs per endpoint: iris here, 401 on the form-encoded update, and none
     * on sendDeviceId.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/device/pushtoken/v1/updateToken")
    fun updatePushTokenV2(
        @Body request: UpdatePushTokenV2Request
    ): Completable

    @FormUrlEncoded
    @POST("/a/api/device/updatepushtoken?deviceType=android")
    @Headers("x-kayak-session-error-check: 401")
    fun updatePushToken(
        @Field("udid") deviceUDID: String,
        @Field("secureHash") secureHash: String,
        @Field("appId") appId: String,
        @Field("appDist") appDistribution: String,
        @Field("pushToken") pushToken: String,
        @Field("swrveUserId") swrveUserId: String,
    ): Single<PushResponse>

    /**
     * Sends the device id with the push id, form-encoded like [updatePushToken]; the reply is not
     * read.
     */
    @FormUrlEncoded
    @POST("/a/api/device/senddeviceid?deviceType=android")
    fun sendDeviceId(
        @Field("udid") deviceUDID: String,
        @Field("pushId") pushId: String?,
    ): Completable
}

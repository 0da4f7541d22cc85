/*
 * Declares a Retrofit call that posts the current password and the new one twice as form fields,
 * and emits the Boolean response body once through an RxJava Single.
 */
package com.pelratra.android.preferences.password

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface PasswordService {

    /**
     * A fixed header is added to every request, and the confirmation is sent separately so the
     * caller can pass a value different from the new password.
     */
    @FormUrlEncoded
    @POST("/a/api/account/preferences/V1/password/update")
    @Headers("x-kayak-session-error-check: 401")
    fun updatePassword(
        @Field("currentPassword") currentPassword: String,
        @Field("newPassword1") newPassword: String,
        @Field("newPassword2") newPasswordConfirmation: String
    ): Single<Boolean>
}

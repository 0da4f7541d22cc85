package com.pelratra.android.preferences.email

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface EmailService {

    /**
     * The current password confirms the change. The header asks for the session 401 check.
     */
    @FormUrlEncoded
    @POST("/a/api/account/preferences/V1/email/update")
    @Headers("x-kayak-session-error-check: 401")
    fun updateEmailAddress(
        @Field("email") newEmail: String,
        @Field("password") password: String
    ): Single<Boolean>
}

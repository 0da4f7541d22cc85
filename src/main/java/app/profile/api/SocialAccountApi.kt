/*
 * Retrofit endpoints for linking and unlinking Google and Naver sign-in on the current account.
 * Each call returns an RxJava Single that sends its POST when subscribed.
 */
package app.profile.api

import app.profile2.FormSubmitResponse
import app.profile2.LinkSocialAccountResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface SocialAccountApi {

    /**
     * The googleEmail argument is sent as the form field userId.
     */
    @POST("/k/run/googleauth/link")
    @FormUrlEncoded
    fun linkGoogle(
        @Field("accessToken") accessToken: String,
        @Field("userId") googleEmail: String,
    ): Single<LinkSocialAccountResponse>

    /**
     * Sends no body and carries a session-error-check header with value 401, as does unlinkNaver.
     */
    @POST("/k/run/googleauth/unlink")
    @Headers("x-kayak-session-error-check: 401")
    fun unlinkGoogle(): Single<FormSubmitResponse>

    @POST("/k/run/naverauth/link")
    @FormUrlEncoded
    fun linkNaver(
        @Field("accessToken") accessToken: String,
    ): Single<LinkSocialAccountResponse>

    @POST("/k/run/naverauth/unlink")
    @Headers("x-kayak-session-error-check: 401")
    fun unlinkNaver(): Single<FormSubmitResponse>
}

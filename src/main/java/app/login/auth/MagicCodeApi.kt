/*
 * Declares Retrofit endpoints for email login-type lookup, magic-code login and registration, code
 * verification, and external token login. Login and registration each pair a start call with a
 * verification call that posts a code and a requestId.
 */
package app.login.auth

import auth.AuthenticationStartResponse
import com.pelratra.android.core.user.login.LoginResponse
import com.pelratra.android.login.magiccode.model.AuthMetadataLoginTypesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

internal interface MagicCodeApi {
    /**
     * Parameters go in the query string, not the body, even though this is a POST.
     */
    @POST("/auth/metadata/v1/email/loginTypes")
    suspend fun fetchAuthEmailLoginTypes(@Query("email") email: String, @Query("codeChallenge") codeChallenge: String): AuthMetadataLoginTypesResponse

    /**
     * Retrofit leaves out null query parameters, so a null resendRequestId is not sent at all.
     */
    @POST("/auth/magiccode/v1/email/startLogin")
    fun startMagicCodeLogin(
        @Query("email") email: String,
        @Query("resendRequestId") resendRequestId: String? = null,
        @Query("checkPasswordAuth") checkPasswordAuth: Boolean? = false
    ): io.reactivex.rxjava3.core.Single<AuthenticationStartResponse>

    @POST("/auth/magiccode/v1/email/startRegister")
    fun startMagicCodeRegistration(
        @Query("email") email: String,
        @Query("resendRequestId") resendRequestId: String? = null,
        @Query("checkPasswordAuth") checkPasswordAuth: Boolean? = false,
        @Query("optin") optIn: Boolean? = false
    ): Single<AuthenticationStartResponse>

    /**
     * FormUrlEncoded puts the code and requestId in the request body as form fields.
     */
    @FormUrlEncoded
    @POST("/auth/magiccode/v1/login")
    fun authenticateLoginVerificationCode(
        @Field("code") code: String,
        @Field("requestId") requestId: String
    ): Single<LoginResponse>

    @FormUrlEncoded
    @POST("/auth/magiccode/v1/register")
    fun authenticateRegisterVerificationCode(
        @Field("code") code: String,
        @Field("requestId") requestId: String
    ): Single<LoginResponse>

    /**
     * Being a suspend call, it returns the response directly and throws on failure instead of
     * emitting an error through Single.
     */
    @FormUrlEncoded
    @POST("/auth/mobile/login")
    suspend fun startExternalLogin(
        @Field("token") token: String,
        @Field("codeVerifier") codeVerifier: String
    ): LoginResponse
}

/*
 * Retrofit interface to the WebAuthn endpoints. autofillParams and loginParams fetch the data for
 * an assertion, which finishLogin posts back to get a LoginResponse. fetchCredentialParams fetches
 * registration data, and registerPasskey and addCredential submit a created credential. listKeys
 * and revokeCredential manage stored credentials. Every argument is sent as a query parameter,
 * even on POST, and the first four calls return RxJava Singles while the rest are suspend
 * functions.
 */
package passkey.api

import app.login.webauthn.WebAuthnAddCredentialResponse
import app.login.webauthn.WebAuthnAutofillParamsResponse
import app.login.webauthn.WebAuthnLoginParamsResponse
import app.login.webauthn.WebAuthnRegistrationParamsResponse
import com.pelratra.android.core.user.login.LoginResponse
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnListCredentialsResponse
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnRevokeCredentialResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PasskeysService {

    @GET("/auth/webauthn/v1/autofillParams")
    fun autofillParams(): Single<WebAuthnAutofillParamsResponse>

    @POST("/auth/webauthn/v1/loginParams")
    fun loginParams(@Query("username") username: String): Single<WebAuthnLoginParamsResponse>

    /**
     * Retrofit URL-encodes each query value, so Base64 strings with + or / are sent encoded rather
     * than as raw characters.
     */
    @POST("/auth/webauthn/v1/login")
    fun finishLogin(
        @Query("credentialId") credentialId: String,
        @Query("userHandle") userHandle: String,
        @Query("authenticatorData") authenticatorData: String,
        @Query("clientDataJSON") clientDataJSON: String,
        @Query("signature") signature: String,
    ): Single<LoginResponse>

    @POST("/auth/webauthn/v1/newCredentialParams")
    fun fetchCredentialParams(@Query("username") username: String?): Single<WebAuthnRegistrationParamsResponse>

    /**
     * As a suspend call this throws on HTTP or network failure, where the Single-based calls emit
     * an error instead; the Booleans are sent as the strings true and false.
     */
    @POST("/auth/webauthn/v1/register")
    suspend fun registerPasskey(
        @Query("username") username: String,
        @Query("credentialId") credentialId: String,
        @Query("attestationObject") attestationObject: String,
        @Query("clientDataJSON") clientDataJSON: String,
        @Query("optin") optIn: Boolean,
        @Query("consent") consent: Boolean,
    ): LoginResponse

    @POST("/auth/webauthn/v1/addCredential")
    suspend fun addCredential(
        @Query("credentialId") credentialId: String,
        @Query("attestationObject") attestationObject: String,
        @Query("clientDataJSON") clientDataJSON: String,
    ): WebAuthnAddCredentialResponse

    @GET("/auth/webauthn/v1/listCredentials")
    suspend fun listKeys(): WebAuthnListCredentialsResponse

    @POST("/auth/webauthn/v1/revokeCredential")
    suspend fun revokeCredential(@Query("credentialId") credentialId: String): WebAuthnRevokeCredentialResponse
}

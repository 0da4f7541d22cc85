/*
 * Connects the Android Credential Manager to the app's passkey backend and LoginManager.
 * Credential creation and retrieval are offered as RxJava Singles built on the callback API, whose
 * results arrive on one shared single-thread executor, and creation is also offered as a suspend
 * call. Passkey responses are parsed with Gson into WebAuthn response objects, and their base64url
 * fields are converted to standard base64 before going to PasskeysService. Password and Google ID
 * token credentials go to LoginManager instead. Two predicates sort thrown exceptions for callers.
 */
package com.pelratra.android.core.user.login

import android.app.Activity
import android.content.Context
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.Executors
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import kotlinx.coroutines.withContext
import passkey.api.PasskeysService
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import schedulers.SchedulersProvider
import webauthn.WebAuthnSdkCreateResponse
import webauthn.WebAuthnSdkGetResponse

/**
 * The application context is used only to create CredentialManager instances, while each UI
 * request takes its own Activity.
 */
internal class CredentialManagerRepositoryImpl(
    private val applicationContext: Context,
    private val schedulers: SchedulersProvider,
    private val loginController: LoginManager,
    internal val passkeysService: PasskeysService,
    private val dispatchers: CoroutineDispatchers,
) : PasskeyAuthenticator {

    /**
     * Created once per repository, so every callback from createCredential and getCredential runs
     * on this one thread, one after another, not on the subscriber's thread.
     */
    private val callbackExecutor = Executors.newSingleThreadExecutor()

    /**
     * Each call builds a new CredentialManager rather than reusing one.
     */
    private fun getCredentialManager(): CredentialManager {
         return CredentialManager.create(applicationContext)
    }

    /**
     * Adds the created passkey credential to the passkeys service.
     */
    override suspend fun addPasskeyCredential(credential: CreateCredentialResponse) {
        // Parsing and the service call run on the IO dispatcher. A response that is not a
        // CreatePublicKeyCredentialResponse matches no branch, so nothing happens and no error is
        // raised.
        withContext(dispatchers.io) {
            when (credential) {
                is CreatePublicKeyCredentialResponse -> {

                    // The credential id is sent unchanged, while clientDataJSON and
                    // attestationObject are converted from base64url first.
                    val registrationResponse: WebAuthnSdkCreateResponse =
                        getGson().fromJson(credential.registrationResponseJson, WebAuthnSdkCreateResponse::class.java)

                    passkeysService.addCredential(
                        credentialId = registrationResponse.id,
                        clientDataJSON = registrationResponse.response.clientDataJSON.getAsRegularBase64(),
                        attestationObject = registrationResponse.response.attestationObject.getAsRegularBase64(),
                    )
                }
            }
        }
    }

    override fun createCredential(
        request: CreateCredentialRequest,
        activity: Activity,
    ): Single<CreateCredentialResponse> {
        // The request starts only when the Single is subscribed. No cancellation signal is passed,
        // so disposing the Single does not reach the Credential Manager request.
        return Single.create { emitter ->
            val credentialManager = getCredentialManager()
            // One single-thread executor is shared by all requests, and the callback runs on that
            // thread, not on the caller's.
            val executor = callbackExecutor
            credentialManager.createCredentialAsync(
                context = activity,
                request = request,
                cancellationSignal = null,
                executor = executor,
                callback = CreateCredentialCallback(
                    emitter
                )
            )
        }
    }


    /**
     * Creates a credential for the CreateCredentialRequest.
     */
    override suspend fun createCredentialNew(
        activity: Activity,
        request: CreateCredentialRequest
    ): CreateCredentialResponse {

        // This suspend variant uses the coroutine API directly and bypasses the shared executor.
        // Any creation exception is thrown straight to the caller.
        return getCredentialManager().createCredential(context = activity, request = request)
    }

    override fun getCredential(
        request: GetCredentialRequest,
        activity: Activity,
    ): Single<GetCredentialResponse> {
        // Works like createCredential, but GetCredentialCallback maps the result or failure onto
        // the emitter.
        return Single.create { emitter ->
            val credentialManager = getCredentialManager()
            val executor = callbackExecutor
            credentialManager.getCredentialAsync(
                context = activity,
                request = request,
                cancellationSignal = null,
                executor = executor,
                callback = GetCredentialCallback(emitter),
            )
        }
    }

    /**
     * Chooses a login path from the runtime type of the credential. Passkey JSON parsing, the
     * finishLogin call and Google token parsing happen when this method is called. The
     * LoginManager calls run only when the returned Completable is subscribed.
     */
    override fun handlePasskeyLogin(response: GetCredentialResponse, deviceId: String?): Completable {
        val credential = response.credential
        return when (credential) {

            is PublicKeyCredential -> {
                // Share responseJson such as a GetCredentialResponse on your server to
                // validate the credential
                val registrationResponse: WebAuthnSdkGetResponse =
                    getGson().fromJson(credential.authenticationResponseJson, WebAuthnSdkGetResponse::class.java)

                // These assertion fields (userHandle, authenticatorData, clientDataJSON and
                // signature) are each converted to standard base64 before being sent. The
                // credential id is sent unchanged.
                val attestationResponse = registrationResponse.response

                // The backend call runs on the IO scheduler. Its login response is passed to
                // loginFromUserInfoResponse only after it arrives, so the Completable completes
                // once the local login action has run.
                passkeysService.finishLogin(
                    credentialId = registrationResponse.id,
                    userHandle = attestationResponse.userHandle.getAsRegularBase64(),
                    authenticatorData = attestationResponse.authenticatorData.getAsRegularBase64(),
                    clientDataJSON = attestationResponse.clientDataJSON.getAsRegularBase64(),
                    signature = attestationResponse.signature.getAsRegularBase64(),
                )
                    .subscribeOn(schedulers.io())
                    .flatMapCompletable { loginResponse ->
                        Completable.fromAction {
                            loginController.loginFromUserInfoResponse(
                                loginResponse,
                                false,
                                deviceId,
                                null,
                            )
                        }
                    }
            }
            is PasswordCredential -> {
                // The password credential's id and password go to loginUsingKayak when the
                // Completable is subscribed.
                Completable.fromAction {
                    loginController.loginUsingKayak(
                        credential.id,
                        credential.password,
                        deviceId,
                        null,
                    )
                }
            }
            is CustomCredential -> {
                // Google ID tokens are the only custom credential type handled. Any other type
                // produces an error Completable instead of being thrown.
                if(credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Parsing happens now, inside the try, so a GoogleIdTokenParsingException
                        // becomes a CredentialParseException delivered through Completable.error
                        // rather than thrown to the caller.
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

                        Completable.fromAction {
                            loginController.loginUsingGoogle(
                                googleIdTokenCredential.idToken,
                                deviceId,
                                false,
                                null,
                                null,
                            )
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        Completable.error(CredentialParseException("Could not parse credential: ${credential.type}"))
                    }
                } else {
                    // The error message includes the unrecognised custom type string to make it
                    // identifiable.
                    Completable.error(
                        UnparsedLoginResponseException("Unsupported custom credential type: ${credential.type}"))
                }

            }
            is GoogleIdTokenCredential -> {
                Completable.fromAction {
                    loginController.loginUsingGoogle(
                        credential.idToken,
                        deviceId,
                        false,
                        null,
                        null,
                    )
                }
            }
            else -> {
                // Catch any unrecognized credential type here.
                Completable.error(
                    UnparsedLoginResponseException("Unsupported credential type: ${credential.type}"),
                )
            }
        }
    }

    override suspend fun handlePasskeyRegistration(
        credential: CreateCredentialResponse,
        email: String?,
        optIn: Boolean,
        consent: Boolean,
    ): LoginResponse {
        val registrationResponse: WebAuthnSdkCreateResponse =
            getGson().fromJson((credential as? CreatePublicKeyCredentialResponse)?.registrationResponseJson, WebAuthnSdkCreateResponse::class.java)

        // A null email is sent as an empty username. The LoginResponse returned by registerPasskey
        // is returned to the caller unchanged.
        return passkeysService.registerPasskey(
            username = email ?: "",
            credentialId = registrationResponse.id,
            clientDataJSON = registrationResponse.response.clientDataJSON.getAsRegularBase64(),
            attestationObject = registrationResponse.response.attestationObject.getAsRegularBase64(),
            optIn = optIn,
            consent = consent,
        )
    }

    /**
     * Returns true only for the two cancellation exceptions, which arise when the user dismisses
     * the get or create flow.
     */
    override fun isSuppressedException(throwable: Throwable): Boolean {
        return throwable is GetCredentialCancellationException || throwable is CreateCredentialCancellationException
    }

    /**
     * Maps each Credential Manager callback onto exactly one terminal event of the Single, either
     * success with the response or error with the exception.
     */
    class GetCredentialCallback(private val emitter: SingleEmitter<GetCredentialResponse>) :
        CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
        override fun onError(e: GetCredentialException) {
            emitter.onError(e)
        }

        override fun onResult(result: GetCredentialResponse) {
            emitter.onSuccess(result)
        }
    }

    /**
     * This is the creation counterpart of GetCredentialCallback. It forwards the response or the
     * CreateCredentialException to the emitter.
     */
    class CreateCredentialCallback(private val emitter: SingleEmitter<CreateCredentialResponse>) :
        CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> {
        override fun onError(e: CreateCredentialException) {
            emitter.onError(e)
        }

        override fun onResult(result: CreateCredentialResponse) {
            emitter.onSuccess(result)
        }
    }

    // Converts base64url text to the standard base64 alphabet.
    internal fun String.getAsRegularBase64(): String {
        // For example, "ab-c_d" becomes "ab+c/d". Missing "=" padding is not added.
        return replace("-", "+").replace("_", "/")
    }

    /**
     * Because the last check excludes every CreateCredentialException, no creation failure counts
     * as user facing. Retrieval failures count only when they are none of the listed cancellation,
     * unsupported, no-credential, interrupted or unknown types, and UnknownLoginException never
     * counts.
     */
    override fun isUserFacingException(exception: Throwable): Boolean {
        return exception !is GetCredentialCancellationException &&
            exception !is CreateCredentialCancellationException &&
            exception !is GetCredentialUnsupportedException &&
            exception !is CreateCredentialUnsupportedException &&
            exception !is NoCredentialException &&
            exception !is UnknownLoginException &&
            exception !is GetCredentialInterruptedException &&
            exception !is GetCredentialUnknownException &&
            exception !is CreateCredentialException
    }

    /**
     * A new Gson instance is built on every call, with HTML escaping turned off.
     */
    internal fun getGson(): Gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()
}

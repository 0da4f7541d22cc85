/*
 * Completes an external login by encoding the code verifier, exchanging it with the returned token
 * through the magic code API, and on success handing the result to the login manager. The login
 * manager also gets a callback that switches the server session to the host, country code and
 * country name from the login info. That switch is launched in the injected scope on the default
 * dispatcher, so handleResponse does not wait for it.
 */
package com.pelratra.android.login

import android.util.Base64
import app.login.auth.MagicCodeApi
import app.server.ServerSessionEvents
import com.pelratra.android.core.server.ExternalAuthServerInfo
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginStatus
import com.pelratra.android.web.ExternalAuthLoginInfo
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.math.BigInteger

internal class ExternalAuthenticationResponseHandlerImpl(
    private val appStateServerController: ServerSessionEvents,
    private val loginController: LoginManager,
    private val authenticationService: MagicCodeApi,
    private val unconfinedScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : ExternalAuthenticationResponseHandler {

    // code verifier is sent as URL-safe, unpadded base64 of its two's-complement bytes
    private fun getEncoded(codeVerifier: Int): String = Base64.encodeToString(
        BigInteger.valueOf(codeVerifier.toLong()).toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
    )

    override suspend fun handleResponse(
        email: String?,
        eventInvoker: String?,
        codeVerifier: Int,
        externalAuthLoginInfo: ExternalAuthLoginInfo,
    ) {
        with(externalAuthLoginInfo) {
            // toByteArray adds a sign byte where needed: a verifier of 255 gives bytes 00 FF,
            // which encode as "AP8".
            val encoded = getEncoded(codeVerifier)
            val startExternalLoginData = authenticationService.startExternalLogin(token, encoded)

            // A status other than SUCCESS throws IllegalStateException through error, so the login
            // manager is not called and the failure reaches the caller.
            if (startExternalLoginData.status != LoginStatus.SUCCESS) {
                val message = "External login response with status ${startExternalLoginData.status}"
                error(message)
            }

            loginController.loginFromMagicLink(false, email, eventInvoker, startExternalLoginData) { switchHost(server) }
        }
    }

    private fun switchHost(serverInfo: ExternalAuthServerInfo) {
        // Running in the injected scope rather than the caller's means the Rx completion is
        // awaited there, and a failure there does not propagate back to handleResponse.
        unconfinedScope.launch(dispatchers.default) {
            appStateServerController.onLogin(
                enterpriseBusinessHost = serverInfo.host,
                countryCode = serverInfo.countryCode,
                name = serverInfo.countryName,
            ).await()
        }
    }
}

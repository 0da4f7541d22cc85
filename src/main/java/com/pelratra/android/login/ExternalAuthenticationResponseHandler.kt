/*
 * Declares the suspending step that completes login from an external authentication response and
 * its challenge details.
 */
package com.pelratra.android.login

import com.pelratra.android.web.ExternalAuthLoginInfo

interface ExternalAuthenticationResponseHandler {
    suspend fun handleResponse(
        email: String?,
        eventInvoker: String?,
        codeVerifier: Int,
        externalAuthLoginInfo: ExternalAuthLoginInfo,
    )
}

/*
 * Declares the contract for starting a login with a URL.
 */
package com.pelratra.android.web

interface LoginLauncher {
    fun launch(email: String, eventInvoker: String?, loginUrl: String, codeVerifier: Int)
}

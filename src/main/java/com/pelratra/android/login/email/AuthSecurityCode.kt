/*
 * Holds a random integer verifier together with the challenge string derived from it.
 */
package com.pelratra.android.login.email

internal data class AuthSecurityCode(
    val verifier: Int,
    val challenge: String
)

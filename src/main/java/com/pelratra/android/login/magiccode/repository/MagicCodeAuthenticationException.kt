/*
 * Runtime exception carrying the login response whose ERROR status marked a failed code
 * verification.
 */
package com.pelratra.android.login.magiccode.repository

import com.pelratra.android.core.user.login.LoginResponse

class MagicCodeAuthenticationException(
    val response: LoginResponse
) : RuntimeException("Magic Code authentication failure")

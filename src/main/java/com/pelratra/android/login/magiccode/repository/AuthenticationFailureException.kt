/*
 * Runtime exception that keeps the authentication start response that came with the failure.
 */
package com.pelratra.android.login.magiccode.repository

import auth.AuthenticationStartResponse

class AuthenticationFailureException(
    val response: AuthenticationStartResponse
) : RuntimeException("Authentication failure")

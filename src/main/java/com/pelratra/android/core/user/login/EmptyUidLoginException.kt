/*
 * Login error for an empty uid, marked as not an expected error.
 */
package com.pelratra.android.core.user.login

class EmptyUidLoginException(loginResponse: LoginResponse) : LoginResponseException("empty uid in login response", loginResponse, false)

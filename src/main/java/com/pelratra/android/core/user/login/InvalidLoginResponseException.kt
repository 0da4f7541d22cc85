/*
 * A login response exception whose message appends the response status. It passes false as the
 * third argument to LoginResponseException.
 */
package com.pelratra.android.core.user.login

class InvalidLoginResponseException(loginResponse: LoginResponse)
    : LoginResponseException("Invalid login response status: " + loginResponse.status, loginResponse, false)

/*
 * Unexpected login error whose message embeds the response status and the HTML-stripped message
 * text.
 */
package com.pelratra.android.core.user.login

class MissingUserInfoException(loginResponse: LoginResponse) : LoginResponseException("User info or email missing in login response: ${loginResponse.status} ${loginResponse.formattedMessage}", loginResponse, false)

/*
 * Carries the raw response body as its message, with no LoginResponse attached.
 */
package com.pelratra.android.core.user.login

class UnparsedLoginResponseException(rawBody: String) : RuntimeException(rawBody)

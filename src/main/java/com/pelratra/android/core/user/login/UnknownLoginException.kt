/*
 * Login error with no message and no attached LoginResponse.
 */
package com.pelratra.android.core.user.login

class UnknownLoginException : RuntimeException()

/*
 * Holds whether a re-login is happening, plus its optional email, method and company.
 */
package com.pelratra.android.login

import com.pelratra.android.core.user.login.LoginType

data class ReLoginData(
    val isReLogin: Boolean = false,
    val reLoginEmail: String? = null,
    val reLoginMethod: LoginType? = null,
    val reLoginCompany: String? = null,
)

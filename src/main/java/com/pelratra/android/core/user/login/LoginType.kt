/*
 * Three login kinds: email and two named third-party sign-ins.
 */
package com.pelratra.android.core.user.login

enum class LoginType {
    EMAIL,
    GOOGLE,
    NAVER
}

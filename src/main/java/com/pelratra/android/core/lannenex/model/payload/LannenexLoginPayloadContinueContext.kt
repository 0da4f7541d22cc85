/*
 * Lists the login screen contexts with their JSON strings; getLoginMethod maps a LoginMethod to
 * one, with null and any unlisted method falling to UNKNOWN.
 */
package com.pelratra.android.core.lannenex.model.payload

import com.pelratra.android.core.user.login.LoginMethod

/**
 * Contexts used in the login screen
 */
enum class LannenexLoginPayloadContinueContext(val jsonValue: String) {
    GOOGLE("google"),
    NAVER("naver"),
    EMAIL("email"),
    UNKNOWN("unknown");

    companion object {
        fun getLoginMethod(loginMethod: LoginMethod?): LannenexLoginPayloadContinueContext {
            return when (loginMethod) {
                LoginMethod.GOOGLE -> GOOGLE
                LoginMethod.NAVER -> NAVER
                // A KAYAK login is reported with the email context.
                LoginMethod.KAYAK -> EMAIL
                else -> UNKNOWN
            }
        }
    }
}

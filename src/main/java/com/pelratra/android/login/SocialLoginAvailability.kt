/*
 * Decides, per social provider, whether its login is available, given re-login state and the
 * previous method.
 */
package com.pelratra.android.login

import com.pelratra.android.core.user.login.LoginType

/**
 * Determines which social logins are available.
 */
interface SocialLoginAvailability {
    fun isGoogleEnabled(activity: LoginSignupActivity, isReLogin: Boolean, reLoginMethod: LoginType?): Boolean
    fun isNaverEnabled(isReLogin: Boolean, reLoginMethod: LoginType?): Boolean
}

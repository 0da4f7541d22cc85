/*
 * Google needs the activity's flag and no legal block, and Naver needs the feature flag and
 * country permission.
 */
package com.pelratra.android.login

import app.pricing.PriceOptionsConfig
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.user.login.LoginType

class SocialLoginAvailabilityImpl(
    private val appConfig: AppConfig,
    private val legalConfig: LegalRepository,
    private val countryConfig: PriceOptionsConfig,
) : SocialLoginAvailability {

    override fun isGoogleEnabled(activity: LoginSignupActivity, isReLogin: Boolean, reLoginMethod: LoginType?) =
        with(activity) {
            // During re-login only the provider used before passes, so reLoginMethod NAVER or null
            // makes this false.
            this.isGoogleLoginEnabled() && !legalConfig.isGoogleBlocked() &&
                (!isReLogin || reLoginMethod == LoginType.GOOGLE)
        }

    override fun isNaverEnabled(isReLogin: Boolean, reLoginMethod: LoginType?) =
        appConfig.Feature_Naver() && countryConfig.isNaverLoginAllowed &&
            (!isReLogin || reLoginMethod == LoginType.NAVER)
}

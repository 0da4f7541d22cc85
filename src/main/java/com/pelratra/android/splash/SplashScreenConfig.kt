package com.pelratra.android.splash

/**
 * Supplies the logo, legal links, disclaimer and consent key shown by the splash screen.
 */
interface SplashScreenConfig {
    fun getLogoResId(): Int
    fun getTermsOfUseUrl(): CharSequence
    fun getPrivacyPolicyUrl(): CharSequence
    fun getDisclaimerText(): CharSequence
    fun isQaLabelVisible(): Boolean
    fun getRecordedConsentKey(): String
}

/*
 * Declares what a splash screen needs: the logo, the legal links, an optional disclaimer and the
 * consent key.
 */
package com.pelratra.android.splash

interface SplashScreenConfig {
    val logoResId: Int
    val termsOfUseUrl: CharSequence
    val privacyPolicyUrl: CharSequence
    val disclaimerText: CharSequence?
    val isQaLabelVisible: Boolean
    val recordedConsentKey: String
}

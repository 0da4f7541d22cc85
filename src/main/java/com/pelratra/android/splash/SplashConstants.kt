/*
 * Holds the splash log tag and three animation timings in milliseconds, private to this file.
 */
package com.pelratra.android.splash

private const val TAG: String = "Splash"
private const val LOGO_SCALE_DURATION_MS: Long = 500
private const val CONSENT_LOGO_SCREEN_TIME_MS: Long = 750
private const val CONSENT_FADE_DURATION_MS: Long = 200

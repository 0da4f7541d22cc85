/*
 * Abstracts reporting that the mundi sunset screen was shown.
 */
package com.pelratra.android.splash

interface SunsetTracker {
    fun trackMundiSunsetDisplayed()
}

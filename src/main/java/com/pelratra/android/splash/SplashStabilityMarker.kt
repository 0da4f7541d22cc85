/*
 * Declares an empty internal class with no members.
 */
package com.pelratra.android.splash

internal class SplashStabilityMarker

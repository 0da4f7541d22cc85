/*
 * Lists three navigation events an onboarding step can raise.
 */
package com.pelratra.android.onboarding

enum class OnboardingNavigationEvent {
    NEXT_SCREEN,
    LOGIN_SCREEN,
    REQUEST_PERMISSION
}

/*
 * Defines the three onboarding pages in declared order, each pairing a drawable resource with a
 * light and a dark animation asset path that getAnimation chooses between by theme.
 */
package com.pelratra.android.onboarding

enum class OnboardingContent(
    val imageResource: Int,
) {
    PROPOSITION(
        imageResource = Resources2.drawable.ic_proposition,
    ),
    AHA_MOMENT(
        imageResource = Resources2.drawable.ic_aha_moment,
    ),
    MOTIVE(
        imageResource = Resources2.drawable.ic_motive,
    );

    /**
     * The when is exhaustive over the enum, so a new constant needs a branch here; for example,
     * AHA_MOMENT with isDarkMode true returns the price darkmode path.
     */
    fun getAnimation(isDarkMode: Boolean): String {
        return when (this) {
            PROPOSITION -> if (isDarkMode) PROPOSITION_DARK else PROPOSITION_LIGHT
            AHA_MOMENT -> if (isDarkMode) AHA_MOMENT_DARK else AHA_MOMENT_LIGHT
            MOTIVE -> if (isDarkMode) MOTIVE_DARK else MOTIVE_LIGHT
        }
    }

    @Suppress("Unused")
    private companion object {
        const val PROPOSITION_LIGHT: String = "animations/onboarding-compare.json"
        const val PROPOSITION_DARK: String = "animations/onboarding-compare-darkmode.json"

        const val AHA_MOMENT_LIGHT: String = "animations/onboarding-price.json"
        const val AHA_MOMENT_DARK: String = "animations/onboarding-price-darkmode.json"

        const val MOTIVE_LIGHT: String = "animations/onboarding-trip.json"
        const val MOTIVE_DARK: String = "animations/onboarding-trip-darkmode.json"
    }
}

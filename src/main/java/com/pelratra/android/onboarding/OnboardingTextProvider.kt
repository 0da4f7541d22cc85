/*
 * Supplies the title, subtitle and button labels for each onboarding page, choosing strings by
 * OnboardingContent and, for AHA_MOMENT, by an AppConfig feature flag and the caller's permission
 * state. Titles are styled through SpanTextUtils, while other text comes straight from Context or
 * StringResources. For AHA_MOMENT, getNegativeCTALabel returns text whether or not the flag is on,
 * but isNegativeCTAVisible follows the flag, so callers should check visibility before showing
 * that label.
 */
package com.pelratra.android.onboarding

import android.content.Context
import androidx.annotation.StringRes
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.util.StringResources

class OnboardingTextProvider(
    val context: Context,
    val appConfig: AppConfig,
    val i18NUtils: StringResources,
) {

    fun getTitle(content: OnboardingContent): CharSequence {
        return when (content) {
            OnboardingContent.PROPOSITION -> getTitle(Resources2.string.ONBOARDING_V3_PROPOSITION_PAGE_TITLE)
            OnboardingContent.AHA_MOMENT -> getTitle(Resources2.string.ONBOARDING_V3_AHA_MOMENT_PAGE_TITLE)
            OnboardingContent.MOTIVE -> getTitle(Resources2.string.ONBOARDING_MOTIVE_PAGE_TITLE)
        }
    }

    /**
     * The raw string is handed to SpanTextUtils with the foreground_nav_default color, so the
     * result is a styled CharSequence, not plain text.
     */
    private fun getTitle(@StringRes resId: Int): CharSequence {
        val title = context.getString(resId)
        return SpanTextUtils.makeAllDelimitedSubstringBoldWithColor(title, context, Resources2.color.foreground_nav_default)
    }

    /**
     * Returns null for pages without a secondary button; only AHA_MOMENT has a label.
     */
    fun getNegativeCTALabel(content: OnboardingContent): CharSequence? {
        return when (content) {
            OnboardingContent.PROPOSITION -> null
            OnboardingContent.AHA_MOMENT -> i18NUtils.getString(Resources2.string.ONBOARDING_AHA_MOMENT_NEGATIVE_CTA_LABEL)
            OnboardingContent.MOTIVE -> null
        }
    }

    /**
     * hasFullPermission defaults to true, so callers that omit it get the continue label. For
     * example, flag on with hasFullPermission false gives the AHA_MOMENT positive label, and flag
     * off or permission granted gives continue.
     */
    fun getPositiveCTALabel(content: OnboardingContent, hasFullPermission: Boolean = true): String {
        return when (content) {
            OnboardingContent.PROPOSITION -> i18NUtils.getString(Resources2.string.ONBOARDING_CONTINUE_BUTTON_TITLE)
            OnboardingContent.AHA_MOMENT -> if (appConfig.Feature_Onboarding_Push_Maybe_Later() && !hasFullPermission) {
                i18NUtils.getString(Resources2.string.ONBOARDING_AHA_MOMENT_POSITIVE_CTA_LABEL)
            } else {
                i18NUtils.getString(Resources2.string.ONBOARDING_CONTINUE_BUTTON_TITLE)
            }

            OnboardingContent.MOTIVE -> i18NUtils.getString(Resources2.string.ONBOARDING_CONTINUE_BUTTON_TITLE)
        }
    }

    fun getSubtitle(content: OnboardingContent): CharSequence {
        return when (content) {
            OnboardingContent.PROPOSITION -> context.getString(Resources2.string.ONBOARDING_V3_PROPOSITION_PAGE_SUBTITLE)
            OnboardingContent.AHA_MOMENT -> context.getString(Resources2.string.ONBOARDING_V3_AHA_MOMENT_PAGE_SUBTITLE)
            // The motive subtitle is a format string whose argument is filled with the BRAND_NAME
            // string.
            OnboardingContent.MOTIVE -> context.getString(Resources2.string.ONBOARDING_MOTIVE_PAGE_SUBTITLE, context.getString(Resources2.string.BRAND_NAME))
        }
    }

    fun isNegativeCTAVisible(content: OnboardingContent): Boolean {
        return when (content) {
            OnboardingContent.PROPOSITION -> false
            OnboardingContent.AHA_MOMENT -> appConfig.Feature_Onboarding_Push_Maybe_Later()
            OnboardingContent.MOTIVE -> false
        }
    }
}

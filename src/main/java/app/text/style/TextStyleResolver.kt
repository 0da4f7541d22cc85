/*
 * Maps font token names to Android text appearance style resource ids through one string when
 * expression. Any token that is not listed yields null rather than a fallback style, so callers
 * decide what to do when a token is unknown. The resource ids come from the aliased R.style class,
 * so they are generated when the app is compiled.
 */
package app.text.style

import brivelio.R.style as TextAppearanceIds

/**
 * A stateless singleton, so the lookup can be called from anywhere without creating or sharing an
 * instance.
 */
object TextStyleResolver {
    /**
     * Matching is exact and case-sensitive: "bodyLarge" resolves to
     * TextAppearance_Kayak_BodyLarge, while "BodyLarge", "body-large" or an empty string fall
     * through to else and return null. Each token appears only once among the branches, so their
     * order does not change any result. Every token has a plain form and a Numerals form, and some
     * also have Emphasis forms: "labelSmall", "labelSmallEmphasis", "labelSmallNumerals" and
     * "labelSmallEmphasisNumerals" each map to their own style. The Int returned is a style
     * resource id of the kind accepted by TextView.setTextAppearance. Adding a token means adding
     * a branch here and a matching style resource.
     */
    fun getStyleById(fontTokenId: String): Int? = when (fontTokenId) {
        "headerXsmall" -> TextAppearanceIds.TextAppearance_Kayak_HeaderXsmall
        "labelSmallEmphasis" -> TextAppearanceIds.TextAppearance_Kayak_LabelSmallEmphasis
        "displayMedium" -> TextAppearanceIds.TextAppearance_Kayak_DisplayMedium
        "labelXsmallEmphasisNumerals" -> TextAppearanceIds.TextAppearance_Kayak_LabelXsmallEmphasisNumerals
        "displaySmallNumerals" -> TextAppearanceIds.TextAppearance_Kayak_DisplaySmallNumerals
        "labelMediumEmphasisNumerals" -> TextAppearanceIds.TextAppearance_Kayak_LabelMediumEmphasisNumerals
        "labelLarge" -> TextAppearanceIds.TextAppearance_Kayak_LabelLarge
        "labelSmall" -> TextAppearanceIds.TextAppearance_Kayak_LabelSmall
        "bodyLargeEmphasis" -> TextAppearanceIds.TextAppearance_Kayak_BodyLargeEmphasis
        "labelLargeEmphasis" -> TextAppearanceIds.TextAppearance_Kayak_LabelLargeEmphasis
        "labelXsmallNumerals" -> TextAppearanceIds.TextAppearance_Kayak_LabelXsmallNumerals
        "headerMediumNumerals" -> TextAppearanceIds.TextAppearance_Kayak_HeaderMediumNumerals
        "displayMediumNumerals" -> TextAppearanceIds.TextAppearance_Kayak_DisplayMediumNumerals
        "bodySmallNumerals" -> TextAppearanceIds.TextAppearance_Kayak_BodySmallNumerals
        "displayLargeNumerals" -> TextAppearanceIds.TextAppearance_Kayak_DisplayLargeNumerals
        "labelSmallNumerals" -> TextAppearanceIds.TextAppearance_Kayak_LabelSmallNumerals
        "labelSmallEmphasisNumerals" -> TextAppearanceIds.TextAppearance_Kayak_LabelSmallEmphasisNumerals
        "headerXsmallNumerals" -> TextAppearanceIds.TextAppearance_Kayak_HeaderXsmallNumerals
        "bodyMedium" -> TextAppearanceIds.TextAppearance_Kayak_BodyMedium
        "bodyLargeNumerals" -> TextAppearanceIds.TextAppearance_Kayak_BodyLargeNumerals
        "bodyMediumEmphasisNumerals" -> TextAppearanceIds.TextAppearance_Kayak_BodyMediumEmphasisNumerals
        "labelLargeNumerals" -> TextAppearanceIds.TextAppearance_Kayak_LabelLargeNumerals
        "labelMedium" -> TextAppearanceIds.TextAppearance_Kayak_LabelMedium
        "bodySmallEmphasisNumerals" -> TextAppearanceIds.TextAppearance_Kayak_BodySmallEmphasisNumerals
        "bodyMediumEmphasis" -> TextAppearanceIds.TextAppearance_Kayak_BodyMediumEmphasis
        "headerSmallNumerals" -> TextAppearanceIds.TextAppearance_Kayak_HeaderSmallNumerals
        "labelXsmall" -> TextAppearanceIds.TextAppearance_Kayak_LabelXsmall
        "headerLargeNumerals" -> TextAppearanceIds.TextAppearance_Kayak_HeaderLargeNumerals
        "labelMediumEmphasis" -> TextAppearanceIds.TextAppearance_Kayak_LabelMediumEmphasis
        "headerLarge" -> TextAppearanceIds.TextAppearance_Kayak_HeaderLarge
        "headerSmall" -> TextAppearanceIds.TextAppearance_Kayak_HeaderSmall
        "bodyMediumNumerals" -> TextAppearanceIds.TextAppearance_Kayak_BodyMediumNumerals
        "bodyLarge" -> TextAppearanceIds.TextAppearance_Kayak_BodyLarge
        "bodySmall" -> TextAppearanceIds.TextAppearance_Kayak_BodySmall
        "labelLargeEmphasisNumerals" -> TextAppearanceIds.TextAppearance_Kayak_LabelLargeEmphasisNumerals
        "displayLarge" -> TextAppearanceIds.TextAppearance_Kayak_DisplayLarge
        "displaySmall" -> TextAppearanceIds.TextAppearance_Kayak_DisplaySmall
        "bodyLargeEmphasisNumerals" -> TextAppearanceIds.TextAppearance_Kayak_BodyLargeEmphasisNumerals
        "labelXsmallEmphasis" -> TextAppearanceIds.TextAppearance_Kayak_LabelXsmallEmphasis
        "headerMedium" -> TextAppearanceIds.TextAppearance_Kayak_HeaderMedium
        "bodySmallEmphasis" -> TextAppearanceIds.TextAppearance_Kayak_BodySmallEmphasis
        "labelMediumNumerals" -> TextAppearanceIds.TextAppearance_Kayak_LabelMediumNumerals
        else -> null
    }

    const val VERSION = "17.6.0"
}

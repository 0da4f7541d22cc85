/*
 * Chooses theme resources for a brand variant: getColorScheme routes to the dark or light token
 * set by the flag, and getTypography supplies the type scale. BrivelioTheme caches both results
 * with remember.
 */
package com.pelratra.android.core.ui.styling.compose

import app.theme.ColorTokens3
import app.theme.appDarkColors
import app.theme.appLightColors
import app.ui.typography.BrivelioTypography
import app.ui.typography.appTypography

object BrivelioThemeResolver {

    fun getColorScheme(
        themeVariant: BrandVariant,
        darkTheme: Boolean,
    ): ColorTokens3 = if (darkTheme) {
        getColorSchemeDark(themeVariant)
    } else {
        getColorSchemeLight(themeVariant)
    }

    fun getColorSchemeDark(
        variant: BrandVariant,
    ): ColorTokens3 = appDarkColors

    fun getColorSchemeLight(
        variant: BrandVariant,
    ): ColorTokens3 = appLightColors

    fun getTypography(
        variant: BrandVariant,
    ): BrivelioTypography = appTypography
}

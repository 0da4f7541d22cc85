package app.theme

/**
 * The dark theme aliases this same object, so changes here affect both themes.
 */
val appLightColors: ColorTokens3 = ColorTokens

// The dark theme currently reuses the light color tokens.
val appDarkColors: ColorTokens3 = appLightColors

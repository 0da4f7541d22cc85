package app.theme

/**
 * The dark theme aliases this same object, so changes here affect both themes.
 */
val AppLightColors: ColorTokens3 = LightColorTokens

// The dark theme currently reuses the light color tokens.
val AppDarkColors: ColorTokens3 = AppLightColors

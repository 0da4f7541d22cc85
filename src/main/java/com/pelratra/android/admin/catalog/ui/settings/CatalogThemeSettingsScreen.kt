/*
 * Entry composable for the theme settings sheet; it hands the state and change callback straight
 * to ThemeSettingsContent.
 */
package com.pelratra.android.admin.catalog.ui.settings

import androidx.compose.runtime.Composable
import com.pelratra.android.admin.catalog.ui.ThemeState

@Composable
internal fun CatalogThemeSettingsScreen(
    themeState: ThemeState,
    onChangeThemeState: (ThemeState) -> Unit
) {
    ThemeSettingsContent(themeState, onChangeThemeState)
}

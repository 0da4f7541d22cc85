package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * The bar sits on the app surface, as the scaffold does, and its title and icons use the app
 * content colour. Scrolling content under it does not change its colour.
 */
object BrivelioTopAppBarDefaults {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun topAppBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = BrivelioTheme.colorScheme.elevationAppSurface,
        scrolledContainerColor = BrivelioTheme.colorScheme.elevationAppSurface,
        navigationIconContentColor = BrivelioTheme.colorScheme.elevationAppContent,
        titleContentColor = BrivelioTheme.colorScheme.elevationAppContent,
        actionIconContentColor = BrivelioTheme.colorScheme.elevationAppContent,
    )
}

package com.pelratra.android.core.ui.tooling.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Creates a [ComposeView] for this fragment with [content] wrapped in the default theme
 */
fun Fragment.createComposeView(content: @Composable (() -> Unit)): ComposeView =
    this.content {
        // Wrapped so that content can read BrivelioTheme values such as colorScheme.
        BrivelioTheme {
            content()
        }
    }

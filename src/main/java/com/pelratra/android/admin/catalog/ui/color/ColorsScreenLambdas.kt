/*
 * Holds two composable lambdas, each rendering ColorsScreen with its default arguments.
 */
package com.pelratra.android.admin.catalog.ui.color

import androidx.compose.runtime.Composable

internal object ColorsScreenLambdas {
    val lambda1: @Composable () -> Unit = { ColorsScreen() }

    val lambda2: @Composable () -> Unit = { ColorsScreen() }
}

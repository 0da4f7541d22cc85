/*
 * Holds one composable lambda that renders DialogsScreen with its default arguments.
 */
package com.pelratra.android.admin.catalog.ui.dialog

import androidx.compose.runtime.Composable

internal object DialogsScreenLambdas {
    val lambda1: @Composable () -> Unit = { DialogsScreen() }
}

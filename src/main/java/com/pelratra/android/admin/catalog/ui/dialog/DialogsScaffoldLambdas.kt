/*
 * Holds one scaffold content lambda that takes the scaffold's inner padding and passes it to
 * DialogsScreen as a padding modifier.
 */
package com.pelratra.android.admin.catalog.ui.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object DialogsScaffoldLambdas {
    val lambda1: @Composable (PaddingValues) -> Unit = { innerPadding ->
        DialogsScreen(modifier = Modifier.padding(innerPadding))
    }
}

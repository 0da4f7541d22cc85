/*
 * Previews the card view screen in a Material 3 Scaffold, passing the scaffold's inner padding as
 * the screen's modifier.
 */
package com.pelratra.android.admin.catalog.ui.cardivew

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CardViewScreenPreviews {
    @Composable
    fun CardViewPreview() = Scaffold { innerPadding ->
        CardViewScreen(Modifier.padding(innerPadding))
    }
}

/*
 * Renders one lazy grid cell: the item at the given index is cast to TextFieldPreviewData and
 * shown with PreviewTextField, so other types throw.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class ItemPreviewContent(private val items: List<Any?>) :
    Lambda<Unit>(4),
    @Composable LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        PreviewTextField(items[index] as TextFieldPreviewData)
    }
}

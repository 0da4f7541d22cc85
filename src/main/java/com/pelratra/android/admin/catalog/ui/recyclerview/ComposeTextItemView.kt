/*
 * Shows an item's text and its position twice: once read directly and once from remembered Compose
 * state. Comparing the two lines shows whether the state follows the item that is bound.
 */
package com.pelratra.android.admin.catalog.ui.recyclerview

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.recyclerview.ComposeViewHolder

class ComposeTextItemView<T : CatalogItem>(parent: ViewGroup) :
    ComposeViewHolder<T>(parent) {
    @Composable
    override fun Content(item: T) {
        // The remember key is item, so the state is rebuilt whenever the item changes by data
        // class equality. It keeps its old value only for an item that is equal to the previous
        // one.
        val state = remember(item) { mutableStateOf(item?.position) }
        Column {
            BrivelioText(text = item?.text.orEmpty())
            BrivelioSpacer(SpacingSize.Medium)
            BrivelioText(text = "Position: ${item?.position}")
            BrivelioSpacer(SpacingSize.Medium)
            // This line shows the position captured when the state was created, not a value read
            // again on each recomposition.
            BrivelioText(text = "Position from internal state: ${state.value}")
            BrivelioSpacer(SpacingSize.Medium)
        }
    }
}

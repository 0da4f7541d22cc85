package com.pelratra.android.core.ui.tooling.compose.widget.recyclerview

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder

/**
 * A RecyclerView ViewHolder implementation where all views are created as [ComposeView].
 * It implements a basic [bind] method where it passes the given item to the [Content] functions.
 */
abstract class ComposeViewHolder<T : Any>(parent: ViewGroup) : ItemViewHolder<T>(ComposeView(parent.context)) {

    @Composable
    abstract fun Content(item: T)

    /**
     * Each bind replaces the whole composition with the new item. If itemView is not a
     * ComposeView, nothing happens.
     */
    override fun bind(data: T) {
        (itemView as? ComposeView)?.setContent {
            // Content always runs inside BrivelioTheme, so implementations do not apply the theme
            // themselves.
            BrivelioTheme {
                Content(data)
            }
        }
    }
}

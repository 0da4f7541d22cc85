/*
 * Hosts the Compose header inside a list view holder and forwards the header's events to an
 * EventDispatcher.
 */
package com.pelratra.android.search.hotels.sort.ui.inline

import android.view.View
import app.events.EventDispatcher
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.search.hotels.databinding.StayInlineHeaderBinding

internal class StayInlineHeaderViewHolder(
    itemView: View,
    private val dispatcher: EventDispatcher<StayInlineHeaderEvent>,
) :
    ItemViewHolder<StayInlineHeaderUiState>(itemView) {
    private val binding: StayInlineHeaderBinding = StayInlineHeaderBinding.bind(itemView)
    /**
     * Each bind replaces the compose view's content with the new state wrapped in the theme, and
     * passes dispatcher::dispatch as the event sink.
     */
    override fun bind(data: StayInlineHeaderUiState) {
        binding.content.setContent {
            BrivelioTheme {
                StayInlineHeader(data, dispatcher::dispatch)
            }
        }
    }
}

/*
 * Binds StayInlineHeaderUiState items to the inline sort layout in a RecyclerView, building a
 * StayInlineHeaderViewHolder for each item view.
 */
package com.pelratra.android.search.hotels.sort.ui.inline

import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.hotels.HotelResources
import app.events.EventDispatcher

/**
 * Every holder gets the same dispatcher, so all inline headers send their events to one place.
 */
class InlineSortAdapter(private val dispatcher: EventDispatcher<StayInlineHeaderEvent>) :
    LambdaItemDelegate<StayInlineHeaderUiState>(
        HotelResources.LayoutIds.search_stays_inline_sort,
        StayInlineHeaderUiState::class.java,
        creator = { itemView ->
            StayInlineHeaderViewHolder(
                itemView,
                dispatcher
            )
        }
    )

/*
 * Registers the hotel-destination row layout for PopularDestinationResult items and builds each
 * row's view holder with the shared dispatcher, so all rows send clicks to one place.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.smarty.net.po.PopularDestinationResult

class PopularHotelDestinationAdapter(private val eventDispatcher: SmartyEventDispatcher) :
    BindingDelegate<PopularDestinationResult, PopularHotelDestinationViewHolder>(
        AppResources.LayoutIds.smarty_popular_hotel_destination_adapter_item,
        PopularDestinationResult::class.java,
        { PopularHotelDestinationViewHolder(it, eventDispatcher) }
    )

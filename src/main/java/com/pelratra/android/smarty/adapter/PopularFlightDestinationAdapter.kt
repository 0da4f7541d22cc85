/*
 * Registers the flight-destination row layout for PopularFlightDestination items and builds each
 * row's view holder with the shared dispatcher, so every row reports clicks to the same place.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.smarty.net.po.PopularFlightDestination

class PopularFlightDestinationAdapter(private val eventDispatcher: SmartyEventDispatcher) :
    BindingDelegate<PopularFlightDestination, PopularFlightDestinationViewHolder>(
        AppResources.LayoutIds.smarty_popular_flight_destination_adapter_item,
        PopularFlightDestination::class.java,
        { PopularFlightDestinationViewHolder(it, eventDispatcher) }
    )

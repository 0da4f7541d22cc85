/*
 * Binds one popular flight destination row. It styles the icon and label once when the holder is
 * created. On each bind it shows the city name with its airport code and re-points the row click
 * so that it dispatches an event for that destination.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.databinding.SmartyPopularFlightDestinationAdapterItemBinding
import com.pelratra.android.frontdoor.searchforms.decorateSmartyIcon
import com.pelratra.android.frontdoor.searchforms.decorateSmartyTextView
import com.pelratra.android.smarty.net.po.PopularFlightDestination
import org.koin.core.component.KoinComponent

class PopularFlightDestinationViewHolder(itemView: View, private val eventDispatcher: SmartyEventDispatcher) :
    RecyclerView.ViewHolder(itemView),
    Bindable<PopularFlightDestination>,
    KoinComponent {

    /**
     * Bound once per holder; RecyclerView reuses the holder for other items, so every per-item
     * value here is set in bindTo.
     */
    private val binding = SmartyPopularFlightDestinationAdapterItemBinding.bind(itemView)

    init {
        decorateSmartyIcon(binding.icon)
        decorateSmartyTextView(binding.flightDestinationName)
    }

    override fun bindTo(flightDestination: PopularFlightDestination) {
        with(itemView.context) {
            binding.flightDestinationName.text = getString(
                AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE,
                flightDestination.cityName,
                flightDestination.destinationAirport
            )
        }

        // Replaced on every bind so a recycled row dispatches the item it now shows, not one bound
        // earlier.
        binding.root.setOnClickListener {
            eventDispatcher.dispatch(PopularFlightDestinationEvent(flightDestination))
        }
    }
}

/*
 * Binds one popular hotel destination row. Icon and label styling is applied once when the holder
 * is created. Each bind sets the destination name and a click listener that dispatches an event
 * for that result.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.databinding.SmartyPopularHotelDestinationBinding
import com.pelratra.android.frontdoor.searchforms.decorateSmartyIcon
import com.pelratra.android.frontdoor.searchforms.decorateSmartyTextView
import com.pelratra.android.smarty.net.po.PopularDestinationResult
import org.koin.core.component.KoinComponent

class PopularHotelDestinationViewHolder(itemView: View, private val eventDispatcher: SmartyEventDispatcher) :
    RecyclerView.ViewHolder(itemView),
    Bindable<PopularDestinationResult>,
    KoinComponent {

    private val binding = SmartyPopularHotelDestinationBinding.bind(itemView)

    init {
        decorateSmartyIcon(binding.icon)
        decorateSmartyTextView(binding.destinationName)
    }

    override fun bindTo(result: PopularDestinationResult) {
        binding.destinationName.text = result.destinationName
        // Reset on each bind because holders are recycled; otherwise a click would report the
        // result bound before.
        binding.root.setOnClickListener {
            eventDispatcher.dispatch(PopularHotelDestinationEvent(result))
        }
    }
}

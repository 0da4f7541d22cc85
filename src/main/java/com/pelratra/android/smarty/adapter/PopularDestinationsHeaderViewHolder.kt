/*
 * Header row holder that styles its title once at creation and, on every bind, fills it with a
 * localized string built from the item's city name.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.databinding.PopularDestinationsHeaderBinding as SmartyPopularDestinationsHeaderBinding
import com.pelratra.android.frontdoor.searchforms.decorateSmartyTextView
import com.pelratra.android.smarty.model.CityNameHolder

class PopularDestinationsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Bindable<CityNameHolder> {

    private val binding = SmartyPopularDestinationsHeaderBinding.bind(itemView)

    /**
     * Styling runs once per holder here in init, not on each bind.
     */
    init {
        decorateSmartyTextView(binding.popularDestinationsHeader)
    }

    /**
     * The city name fills the format argument of the resource string.
     */
    override fun bindTo(item: CityNameHolder) {
        binding.popularDestinationsHeader.text = itemView.context.getString(
            R.string.SMARTY_POPULAR_FROM,
            item.cityName
        )
    }
}

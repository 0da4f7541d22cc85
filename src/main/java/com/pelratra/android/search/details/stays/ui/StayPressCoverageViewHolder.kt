/*
 * Binds a press-coverage carousel item: loads the logo from its path with a placeholder, labels it
 * for accessibility with the attribution and shows the quote description.
 */
package com.pelratra.android.search.details.stays.ui

import android.view.ViewGroup
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.LayoutViewHolder
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.databinding.PressCoverageCarouselItemBinding
import com.pelratra.android.search.details.stays.ui.model.PullQuoteItem

class StayPressCoverageViewHolder(parent: ViewGroup) :
    LayoutViewHolder<PullQuoteItem>(parent, R.layout.stays_details_press_coverage_carousel_item) {

    /**
     * Public, and created once from the inflated view, then reused on every bind.
     */
    val binding = PressCoverageCarouselItemBinding.bind(itemView)

    override fun bind(data: PullQuoteItem) {
        with(binding) {
            with(ImageBindings) {
                // the placeholder also serves as the error image
                logo.setImageUrl(
                    errorResource = data.imagePlaceholderResId,
                    imageUrl = data.logoPath,
                    placeholderResource = data.imagePlaceholderResId
                )
            }
            // Gives screen readers the attribution, since the logo image itself carries no
            // readable text.
            logo.contentDescription = data.logoAttribution
            pressCoverageDescription.text = data.description
        }
    }
}

/*
 * Fills a similar-stay card from its model on each bind: click handling, thumbnail with
 * placeholder, badge, name, stars, review score, price and an unavailable-for-dates label.
 */
package com.pelratra.android.search.details.stays.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import badge.bindTo
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.LayoutViewHolder
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.databinding.SimilarStayBinding
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsSimilarStayModel

/**
 * View holder for [StaysDetailsSimilarStayModel].
 */
class SimilarStayViewHolder(parent: ViewGroup, ) : LayoutViewHolder<StaysDetailsSimilarStayModel>(parent, R.layout.stays_details_similar_stay) {

    /**
     * Bound once from the inflated itemView and reused across every later bind of this recycled
     * holder.
     */
    private val binding: SimilarStayBinding = SimilarStayBinding.bind(itemView)

    override fun bind(data: StaysDetailsSimilarStayModel) {
        with(binding) {
            // Replaces the listener left by a previous item, so a recycled card calls the current
            // model's onClick.
            cardContent.setOnClickListener { data.onClick() }
            with(ImageBindings) {
                thumbnail.setImageUrl(imageUrl = data.thumbnailPath, placeholderResource = data.placeholderResource)
            }
            propertyBadge.bindTo(data.propertyTypeBadge)
            name.text = data.name
            starsContainer.bindTo(data.stars)
            reviewScore.text = data.reviewScore
            // Score, price and unavailable-label visibility are set on every bind, so a recycled
            // card doesn't keep the previous stay's state for these views.
            reviewScore.isVisible = data.isReviewScoreVisible
            // The model builds the price string and needs a Context, taken here from the item
            // view.
            price.text = data.getPriceText(itemView.context)
            price.isVisible = data.isPriceVisible
            tvUnavailableForSelectedDates.isVisible = data.isPriceUnavailableVisible
        }
    }
}

/*
 * Binds the inline survey banner in a search result list: seven rating views, a close button and a
 * subtitle filled with the brand name. Taps are passed out through constructor callbacks instead
 * of being handled here; close reports IGNORED and a rating tap submits that view's tag. Each bind
 * also records an impression, and bottom items get a flat, edge-to-edge card with content-colored
 * text.
 */
package com.pelratra.android.search.common.ces

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadEventValue
import com.pelratra.android.search.common.R
import com.pelratra.android.search.common.databinding.InlineCesBannerBinding

class CustomerEffortScoreInlineBannerViewHolder(
    itemView: View,
    private val onDismissCESSurveyBanner: (LannenexCESPayloadEventValue) -> Unit,
    private val onCESSurveySubmission: (String) -> Unit,
    private val recordCESBannerImpression: () -> Unit,
) : ItemViewHolder<CustomerEffortScoreInlineBannerItem>(itemView) {
    /**
     * Created once per holder and reused across bind calls.
     */
    private val binding = InlineCesBannerBinding.bind(itemView)

    override fun bind(data: CustomerEffortScoreInlineBannerItem) {
        // Only the bottom item is restyled: flat card plus title and description recolored with
        // the app content color.
        if (data.isBottomItem) {
            with(binding.cardView) {
                resetCardViewStyle(this)
                binding.cesBannerContent.feedbackTitle.setTextColor(binding.cesBannerContent.feedbackTitle.context.getColor(R.color.elevation_app_content))
                binding.cesBannerContent.feedbackDescription.setTextColor(binding.cesBannerContent.feedbackDescription.context.getColor(R.color.elevation_app_content))
            }
        }

        // The loop below indexes 0 to 6, so this array must hold exactly these seven views.
        val ratingViews = with(binding.cesBannerContent) {
            arrayOf(
                rating1, rating2, rating3, rating4, rating5, rating6, rating7,
            )
        }

        binding.cesBannerContent.feedbackDescription.text = itemView.context.getString(R.string.CES_SURVEY_BANNER_SUBTITLE, itemView.context.getString(R.string.BRAND_NAME))
        binding.cesBannerContent.closeButton.setOnClickListener {
            onDismissCESSurveyBanner(LannenexCESPayloadEventValue.IGNORED)
        }

        // The cast requires every rating view to carry a String tag; that tag is the value
        // submitted.
        with(
            // One listener shared by all rating views; each view's tag is submitted
            View.OnClickListener { view ->
                onCESSurveySubmission(view?.tag as String)
            }
        ) {
            for (i in 0..6) {
                ratingViews[i].setOnClickListener(this)
            }
        }
        // Runs on every bind, so rebinding the same item records another impression.
        recordCESBannerImpression()
    }

    /**
     * Drops the card look: alternate surface background, no elevation, no corner radius, no
     * content padding and no margins.
     */
    private fun resetCardViewStyle(cardView: CardView) {
        with(cardView) {
            setCardBackgroundColor(context.getColor(R.color.elevation_app_surface_alt))
            cardElevation = 0f
            radius = 0f
            setContentPadding(0, 0, 0, 0)

            // Reset margins
            val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.apply {
                setMargins(0, 0, 0, 0)
                // Reassigning the params requests a new layout so the zeroed margins take effect.
                this@with.layoutParams = this
            }
        }
    }
}

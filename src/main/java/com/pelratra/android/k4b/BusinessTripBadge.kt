package com.pelratra.android.k4b

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.BusinessTripBadgeBinding

/**
 * A custom view that displays a badge for business trips.
 */
class BusinessTripBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Attaching to this card at construction makes the inflated layout its child, so binding is
     * usable right away.
     */
    private val binding = DataBindingUtil.inflate<BusinessTripBadgeBinding>(
        LayoutInflater.from(context),
        R.layout.business_trip_badge,
        this,
        true
    )

    /**
     * Sets the view model for this business trip badge.
     *
     * This method updates the badge's appearance based on the view model's state:
     * - If the badge is pending, it sets the elevation to zero and removes the outline.
     * - If not pending, it sets the elevation to the card elevation and uses the background outline.
     *
     * @param viewModel The [LanvoLorBadgeViewModel] to bind to this badge, or null to leave the binding unchanged.
     */
    fun setViewModel(viewModel: LanvoLorBadgeViewModel?) {
        // Post the UI update to ensure it runs on the main thread
        post {
            // Determine if the badge is in a pending state
            val isPending = viewModel?.approvalState?.isPending == true

            // Set elevation based on pending state
            elevation = context.resources.getDimension(
                if (isPending) R.dimen.gap_zero else R.dimen.cardElevation
            )

            // Remove outline for pending badges
            outlineProvider = if (isPending) null else ViewOutlineProvider.BACKGROUND
        }

        // Update the binding with the new view model
        viewModel?.let {
            // A null model leaves the previous one bound, yet the posted block still treats it as
            // not pending and restores card elevation and outline.
            binding.viewModel = it
            // Bound values apply now, while the posted elevation and outline change lands later on
            // the view's queue.
            binding.executePendingBindings()
        }
    }
}

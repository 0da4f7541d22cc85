/*
 * Shows a price-check row that invites the user to create a price alert for the searched route,
 * and passes the tap on to the view model. The click listener and the toggle observer are attached
 * once in init, so they stay in place when the holder is rebound. The click reads whatever item is
 * bound at that moment. The observer is tied to the activity's lifecycle rather than the row's,
 * and it only ever disables the button and never enables it again, so a recycled holder stays
 * disabled.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.PriceCheckPriceAlertItemBinding
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import pricecheck.SearchAirportLinkItem

class PriceAlertViewHolder(
    itemView: View,
    activity: StreamingFlightSearchResultsActivity,
    private val viewModel: FlightSearchResultsViewModel,
) : ItemViewHolder<SearchAirportLinkItem>(itemView) {

    private val binding = PriceCheckPriceAlertItemBinding.bind(itemView)

    companion object {
        // Both values are raw pixels as MaterialShapeDrawable takes them, not dp. STROKE_WIDTH is
        // used for both the strokeWidth property and the setStroke call.
        const val STROKE_WIDTH = 2F
        const val CORNER_SIZE = 24F
    }

    init {
        binding.setupPriceAlert.setOnClickListener {
            // Acts only when an item is bound; the tap is tracked before the create-alert action
            // is dispatched.
            item?.run {
                viewModel.trackPriceCheckSetPriceAlertClicked()
                viewModel.dispatchPriceAlertEvent(com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction.CreatePriceAlertAction(position))
            }
        }

        // Once an alert is set, or alerts are not gated, the button is disabled and shown outlined
        viewModel.isPriceAlertToggled.observe(activity) { isToggled ->
            if (isToggled || !viewModel.isGatePriceAlerts()) {
                binding.setupPriceAlert.apply {
                    isEnabled = false
                    background = createShapeDrawable()
                }
            }
        }
    }

    override fun bind(data: SearchAirportLinkItem) {
        // The format string takes origin, then destination, as its arguments in that order.
        binding.description.text = itemView.resources.getString(
            com.pelratra.android.AppResources.StringResources.PRICE_CHECK_PRICE_ALERT_DESCRIPTION,
            data.origin,
            data.destination
        ).makeSubstringBold()
        // The illustration colour is chosen by the build brand flag, so the same layout serves
        // every brand.
        binding.illustration.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (viewModel.buildConfigHelper.isMomondo) {
                    com.pelratra.android.AppResources.ColorIds.illustration_base_brand_g
                } else {
                    com.pelratra.android.AppResources.ColorIds.illustration_base_4_a
                }
            )
        )
    }

    /**
     * Builds the outlined look used once the button is disabled: a transparent fill, a neutral
     * inactive stroke and rounded corners.
     */
    private fun createShapeDrawable(): MaterialShapeDrawable {
        return MaterialShapeDrawable().apply {
            fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
            strokeWidth = STROKE_WIDTH
            // withCornerSize returns a new model rather than changing this one, so the result must
            // be assigned back.
            shapeAppearanceModel = shapeAppearanceModel.withCornerSize(CORNER_SIZE)
            setStroke(
                STROKE_WIDTH,
                ContextCompat.getColor(itemView.context, com.pelratra.android.AppResources.ColorIds.foreground_neutral_inactive)
            )
        }
    }
}

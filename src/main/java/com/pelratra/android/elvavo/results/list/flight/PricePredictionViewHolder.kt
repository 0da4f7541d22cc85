/*
 * Binds a price-prediction row in the flight results list. It fills the advice text and icon from
 * the prediction data. It shows the price alert toggle only when both the request's origin and
 * destination have airport codes. While shown, the toggle mirrors the view model's alert state
 * through a LiveData observer tied to the activity, and each click sends tracking and then a
 * create or delete alert action to the view model. Tapping the advice opens an info bottom sheet.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.fullstory.FS
import com.pelratra.android.AppResources
import com.pelratra.android.common.calendar.utilities.DatePickerAirportUtils
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.databinding.FlightsResultsItemPricePredictionBinding
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction
import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionFlights
import org.koin.core.component.KoinComponent
import tracking2.PricePredictionHelper

class PricePredictionViewHolder(
    itemView: View,
    private val activity: StreamingFlightSearchResultsActivity,
    private val viewModel: FlightSearchResultsViewModel
) : ItemViewHolder<PricePredictionFlights>(itemView), KoinComponent {

    private val binding = FlightsResultsItemPricePredictionBinding.bind(itemView)

    // Devices that are not locked to portrait are treated as tablets
    private val isTablet = !itemView.context.resources.getBoolean(AppResources.BoolIds.portrait_only)

    // One observer per view holder, so repeated binds replace it instead of adding another.
    private val priceAlertObserver = Observer<Boolean> { binding.priceAlertToggle.isChecked = it }

    override fun bind(data: PricePredictionFlights) {
        val request = viewModel.request
        val areAirportCodesAvailable = DatePickerAirportUtils.isAirportCodeAvailable(request.origin) &&
            DatePickerAirportUtils.isAirportCodeAvailable(request.destination)
        // The divider needs both conditions, so a tablet with airport codes shows the info and
        // toggle but no divider, while a phone without codes hides all three.
        val showDivider = areAirportCodesAvailable && !isTablet

        binding.divider.isVisible = showDivider
        binding.priceAlertInfo.isVisible = areAirportCodesAvailable
        binding.priceAlertToggle.isVisible = areAirportCodesAvailable
        binding.advice.text = PricePredictionHelper.buildPricePredictionAdvice(
            data.prediction,
            itemView.context,
            data.daysHorizon,
            data.priceChange.localizedPrice
        )

        FS.Resources_setImageResource(binding.predictionIcon, PricePredictionHelper.predictionIcon(data.prediction))

        // The observer is removed on every bind, so a row that is rebound without airport codes
        // stops following the alert state.
        viewModel.isPriceAlertToggled.removeObserver(priceAlertObserver)
        if (areAirportCodesAvailable) {
            viewModel.isPriceAlertToggled
                .observe(activity, priceAlertObserver)

            val trackingCategory = TrackingCategory.FLIGHTS
            val screenName = "results"
            val lannenexActivityInfo = LannenexActivityInfo(trackingCategory.trackingName, screenName, "pricepredict", null, false)

            // The click listener reads isChecked after the tap has flipped it, so a checked toggle
            // means the user just turned the alert on and a create action is sent.
            binding.priceAlertToggle.setOnClickListener {
                viewModel.lannenexPriceAlertTracker.trackPriceAlertToggled(lannenexActivityInfo, binding.priceAlertToggle.isChecked)

                if (binding.priceAlertToggle.isChecked) {
                    viewModel.dispatchPriceAlertEvent(InlinePriceAlertBannerAction.CreatePriceAlertAction(TrackingPlacement.HEADER))
                } else {
                    viewModel.dispatchPriceAlertEvent(InlinePriceAlertBannerAction.DeletePriceAlertAction(TrackingPlacement.HEADER))
                }
            }
        }

        // This listener is set on every bind, whether or not airport codes are available.
        binding.advice.setOnClickListener {
            viewModel.tracker.trackPricePredictionPopup()
            PricePredictionInfoBottomSheetDialog.Companion.show(
                description = AppResources.StringResources.PRICE_PREDICTOR_INFO_DESCRIPTION,
                fragmentManager = (itemView.context as AppCompatActivity).supportFragmentManager
            )
        }
    }
}

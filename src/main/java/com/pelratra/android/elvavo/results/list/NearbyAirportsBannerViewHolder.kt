/*
 * Binds a nearby-airports savings banner row and turns its button into a toggle for the suggested
 * nearby-airport filter. bind fills the icon, title and description from the banner, wires the
 * click, and picks the button label from the current search state. A click flips the state's
 * isNearbyAirportsSuggestionApplied flag, passes the banner's filter selections and the new flag
 * to the view model's filter data, marks the change as suggested, asks the view model to refresh,
 * and reports the click when the savings type is known.
 */
package com.pelratra.android.elvavo.results.list

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.explore.search.NearbyAirportBannerTracker
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.text.setTextOrGone
import com.pelratra.android.databinding.ListItemNearbyAirportsBannerBinding
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.elvavo.model.flight.SavingsInfo
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import com.pelratra.android.elvavo.results.list.flight.NearbyAirportsBanner
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.service.flight.FlightSearchState

internal class NearbyAirportsBannerViewHolder(
    private val binding: ListItemNearbyAirportsBannerBinding,
    private val tracker: NearbyAirportBannerTracker,
    private val viewModel: FlightSearchResultsViewModel,
) : ItemViewHolder<NearbyAirportsBanner>(binding.root) {

    override fun bind(data: NearbyAirportsBanner) {
        with(binding.savingsBanner) {
            icon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, getIconResId(data.savingsInfo.id))
            )
            title.setTextOrGone(data.title)
            description.setTextOrGone(data.description)
        }

        // Read lazily, so the click handler and the label both see the view model's state when
        // they run rather than a copy taken earlier.
        val getSearchState = { viewModel.currentSearchState }
        binding.savingsBanner.ctaButton.setOnClickListener {
            onClick(
                banner = data,
                getSearchState = getSearchState,
                getFilterData = { viewModel.filterData },
                broadcastCurrentState = { viewModel.refreshState() }
            )
        }
        // The label is computed only here during bind; onClick flips the flag but does not update
        // the text itself.
        updateButtonText(data, getSearchState)
    }

    @DrawableRes
    private fun getIconResId(savingsInfoId: SavingsInfo.SavingsInfoType?): Int {
        // Both nonstop savings types get the nonstop icon; every other type, including null, falls
        // back to the control-tower icon.
        return when (savingsInfoId) {
            SavingsInfo.SavingsInfoType.NEARBY_NONSTOP, SavingsInfo.SavingsInfoType.NEARBY_CHEAPER_NONSTOP -> {
                R.drawable.ic_non_stop
            }
            else -> R.drawable.ic_control_tower
        }
    }

    private fun onClick(
        banner: NearbyAirportsBanner,
        getSearchState: () -> FlightSearchState?,
        getFilterData: () -> FlightFilterData?,
        broadcastCurrentState: () -> Unit,
    ) {
        val state = getSearchState()
        val data = getFilterData()
        // Without a current search state or filter data the click does nothing at all: no toggle,
        // no refresh and no tracking.
        if (state == null || data == null) return

        // Toggle first, because the new value is what gets passed to apply below and to the
        // tracker.
        state.isNearbyAirportsSuggestionApplied = !state.isNearbyAirportsSuggestionApplied

        data.apply(
            banner.savingsInfo.filterSelections,
            state.isNearbyAirportsSuggestionApplied,
            false
        )
        data.lastChangeSource = FilterSource.SUGGESTED

        broadcastCurrentState()

        // Tracking is skipped when the savings type is null; the flag reported is the post-toggle
        // value.
        banner.savingsInfo.id?.let {
            tracker.trackNearbyAirportBannerClickedEvent(it.value, state.isNearbyAirportsSuggestionApplied)
        }
    }

    private fun updateButtonText(
        banner: NearbyAirportsBanner,
        getSearchState: () -> FlightSearchState?
    ) {
        with(binding.savingsBanner.ctaButton) {
            // Once the suggestion is applied the button offers undo; otherwise, including when
            // there is no search state, it shows the banner's own text.
            text = if (getSearchState()?.isNearbyAirportsSuggestionApplied == true) {
                itemView.resources.getString(R.string.NEARBY_AIRPORTS_FILTER_UNDO)
            } else {
                banner.buttonText
            }
        }
    }
}

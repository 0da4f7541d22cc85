package com.pelratra.android.search.details.stays.ui

import androidx.core.view.isVisible
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesBinding
import com.pelratra.android.search.details.stays.ui.model.StayDetailsShowAllAmenitiesUiState
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsViewModel

/**
 * Binds the given [viewModel] to the amenity section
 */
fun StaysAmenitiesBinding.setup(viewModel: StaysDetailsViewModel?) {
    showAll.setOnClickListener { viewModel?.onShowAllAmenitiesClicked() }
    // bindTo submits only when this adapter is attached, so setup must run first or the list is
    // silently dropped.
    iconAmenities.adapter = AmenitiesAdapter()
}

/**
 * Sets the data of the [showAllUiState] to the amenities ui item
 */
fun StaysAmenitiesBinding.bindTo(showAllUiState: StayDetailsShowAllAmenitiesUiState?) {
    (iconAmenities.adapter as? AmenitiesAdapter)?.submitList(showAllUiState?.topAmenityItems ?: emptyList())
    showAll.text = showAllUiState?.showAllAmenitiesText ?: ""
    // Hidden whenever the state is null, whatever the flag would say.
    showAll.isVisible = (showAllUiState != null) && showAllUiState.isShowAllAmenitiesVisible
}

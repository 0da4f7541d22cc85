/*
 * Binds each section of the stay details summary screen from its UI model through extension
 * functions on the fragment's view binding. Most binders show the section header and body only
 * when isVisible is true and use GONE for a null or invisible model, then pass the content to a
 * child binding or list adapter. Content is passed on even when the section is hidden. The
 * overview section is split in two: bindOverview only toggles visibility, and
 * setOverviewComposeContent installs a composable built from the view model.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View
import com.pelratra.android.databinding.HotelDetailsSummaryFragmentBinding
import com.pelratra.android.search.details.stays.ui.SimilarStayAdapter
import com.pelratra.android.search.details.stays.ui.StayPressCoverageAdapter
import com.pelratra.android.search.details.stays.ui.bindTo
import com.pelratra.android.search.details.stays.ui.compose.StayDetailsOverviewComposeView
import com.pelratra.android.search.details.stays.ui.model.StayDetailsOverviewUiState
import com.pelratra.android.search.details.stays.ui.model.StayDetailsShowAllAmenitiesSectionUiState
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsEmailCollectionSectionModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsSectionModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsSimilarStaysSectionModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsViewModel
import com.pelratra.android.search.details.stays.ui.model.VisibilityItem
import com.pelratra.android.search.details.stays.ui.model.orEmpty

/**
 * When the model is null, bindTo receives null content, unlike the email and policies binders,
 * which apply orEmpty first.
 */
internal fun HotelDetailsSummaryFragmentBinding.bindAmenities(model: StayDetailsShowAllAmenitiesSectionUiState?) {
    amenitiesHeader.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    amenitiesContent.root.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    amenitiesContent.bindTo(model?.content)
}

/**
 * The content goes through the imported orEmpty extension before binding, so a null model does not
 * pass null to bindTo.
 */
internal fun HotelDetailsSummaryFragmentBinding.bindEmailCollection(model: StaysDetailsEmailCollectionSectionModel?) {
    stayInTouchHeader.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    hotelDetailsEmailCollectionView.root.visibility =
        if (model?.isVisible == true) View.VISIBLE else View.GONE
    hotelDetailsEmailCollectionView.bindTo(model?.content.orEmpty())
}

/**
 * Only visibility changes here. The composable itself is installed by setOverviewComposeContent
 * and reads its state from the view model.
 */
internal fun HotelDetailsSummaryFragmentBinding.bindOverview(uiState: StayDetailsOverviewUiState?) {
    hotelDetailsOverviewComposeView.visibility =
        if (uiState?.isVisible == true) View.VISIBLE else View.GONE
}

/**
 * Policies follow the same pattern as the email section, with the header and body toggled together
 * and the content passed through orEmpty.
 */
internal fun HotelDetailsSummaryFragmentBinding.bindPolicies(model: VisibilityItem?) {
    policiesHeader.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    policies.root.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    policies.bindTo(model?.content.orEmpty())
}

/**
 * The safe cast means that when the list has no adapter, or one of another type, the content is
 * silently not submitted.
 */
internal fun HotelDetailsSummaryFragmentBinding.bindPressCoverage(model: StaysDetailsSectionModel?) {
    pressCoverageHeader.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    pressCoverageList.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    (pressCoverageList.adapter as? StayPressCoverageAdapter)?.submitList(model?.content)
}

/**
 * The header and list are toggled together, and the list is fed through the same safe adapter cast
 * as the press coverage section.
 */
internal fun HotelDetailsSummaryFragmentBinding.bindRegularSimilarStays(model: StaysDetailsSimilarStaysSectionModel?) {
    similarHotelsHeader.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    similarHotelList.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    (similarHotelList.adapter as? SimilarStayAdapter)?.submitList(model?.content)
}

/**
 * Uses its own header and list views, separate from the regular similar-stays ones, with the same
 * adapter type and the same safe cast.
 */
internal fun HotelDetailsSummaryFragmentBinding.bindSimilarStaysForUnavailableStay(model: StaysDetailsSimilarStaysSectionModel?) {
    similarHotelsHeaderForUnavailableHotels.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    similarHotelListForUnavailableHotels.visibility = if (model?.isVisible == true) View.VISIBLE else View.GONE
    (similarHotelListForUnavailableHotels.adapter as? SimilarStayAdapter)?.submitList(model?.content)
}

/**
 * Sets the composable content, which draws from the given view model. Visibility stays under the
 * control of bindOverview.
 */
internal fun HotelDetailsSummaryFragmentBinding.setOverviewComposeContent(viewModel: StaysDetailsViewModel) {
    hotelDetailsOverviewComposeView.setContent {
        StayDetailsOverviewComposeView(viewModel)
    }
}

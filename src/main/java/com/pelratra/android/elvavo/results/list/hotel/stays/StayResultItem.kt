/*
 * Builds a stay result row for the hotel results list by adapting one HotelSearchResult2 and many
 * caller-computed display values into the HotelStayItem constructor. Most text fields are passed
 * through together with a visibility that toVisibility derives from the same value, so a field and
 * its visibility come from one source. Review data leads to one of three cases: a rating is
 * present, there is no rating but there is a message, or there is neither. The row is bound
 * through getBindingGenerator, which names the layout and the binding variable used for it.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.elvavo.results.list.hotel.stays.item.FeaturedAmenityItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge

/**
 * The price alert flag is wrapped in a new MutableLiveData seeded with isPriceAlertToggled, so
 * each item gets its own observable toggle state. Both toggle labels are resolved from
 * PriceAlertTrackingEvent message resources through context when the item is built. noReviewsText
 * is set only when noRatingMessage is non-null and ratingData is null, so a message never appears
 * beside a score. The score is formatted with REVIEW_SCORE_FORMATTER only when ratingData exists.
 * A null propertyTypeModel becomes HotelPropertyTypeBadge(null). stayCTAClickAction also serves as
 * the reveal-deal click. Sharing is turned off here: the share lambda does nothing, and
 * showShareButton and showNewSaveBadge are false.
 */
class StayResultItem(
    result: HotelSearchResult2,
    searchId: String?,
    preferredAmenityIds: List<String>?,
    featuredAmenities: List<FeaturedAmenityItem>?,
    isAddedToTripVisible: Boolean,
    isPriceAlertToggled: Boolean,
    isPriceAlertToggleVisible: Boolean,
    priceAlertToggleClickAction: (View) -> Unit,
    stayClickAction: (View?, Int, LannenexStayResultDetailsTapSource?) -> Unit,
    stayCTAClickAction: (View?, Int) -> Unit,
    isStayIdForDebuggingVisible: Boolean,
    resultPosition: Int?,
    propertyTypeModel: HotelPropertyTypeBadge?,
    referenceLocationText: CharSequence?,
    roomDescriptionText: CharSequence?,
    badgeItems: List<AdapterItem>,
    companyRecommendedBadgeVisible: Boolean,
    cheapestProviderTalvavik: CharSequence?,
    priceViewModel: StayPriceModel,
    cheapestProviderNameText: CharSequence?,
    cheapestProviderNameColor: Int,
    viewDealButtonBackground: Int,
    viewDealButtonText: CharSequence?,
    isViewDealButtonEnabled: Boolean,
    unavailableStayVisibility: Int,
    isRevealDealVisible: Boolean,
    itemBackground: Int,
    context: Context,
    isDualPriceVisible: Boolean,
    isCartItem: Boolean,
    businessTripBadgeViewModel: LanvoLorBadgeViewModel?,
    showStarsContainer: Boolean = true,
) : HotelStayItem(
    result,
    searchId,
    result.hotelId,
    result.thumbnailPath,
    preferredAmenityIds,
    result.name,
    result.localName,
    result.localName.toVisibility(),
    featuredAmenities,
    isAddedToTripVisible.toVisibility(),
    isPriceAlertToggleVisible.toVisibility(),
    MutableLiveData(isPriceAlertToggled),
    context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message),
    context.getString(PriceAlertTrackingEvent.SAVE_RESULT_BUTTON.message),
    priceAlertToggleClickAction,
    stayClickAction,
    stayCTAClickAction,
    isStayIdForDebuggingVisible.toVisibility(),
    resultPosition,
    null,
    View.GONE,
    propertyTypeModel = propertyTypeModel ?: HotelPropertyTypeBadge(null),
    starsContainerViewModel = HotelStarsModel(result.starCount, result.starsProhibited),
    reviewsText = result.ratingData?.evaluation,
    noReviewsText = if (result.noRatingMessage == null || result.ratingData != null)
        null else result.noRatingMessage,
    reviewsTextVisibility = result.ratingData?.evaluation.toVisibility(),
    noReviewsTextVisibility = (if (result.noRatingMessage == null || result.ratingData != null)
        null else result.noRatingMessage).toVisibility(),
    reviewScoreText = result.ratingData?.let { HotelStayItem.REVIEW_SCORE_FORMATTER.format(it.rating) },
    reviewScoreTextVisibility = (result.ratingData != null).toVisibility(),
    referenceLocationText = referenceLocationText,
    referenceLocationTextVisibility = referenceLocationText.toVisibility(),
    roomDescriptionText = roomDescriptionText,
    roomDescriptionTextVisibility = roomDescriptionText.toVisibility(),
    badgeItems = badgeItems,
    companyRecommendedBadgeVisible = companyRecommendedBadgeVisible,
    cheapestProviderTalvavik = cheapestProviderTalvavik,
    cheapestProviderTalvavikVisibility = cheapestProviderTalvavik.toVisibility(),
    badgesListVisibility = badgeItems.isNotEmpty().toVisibility(),
    priceViewModel = priceViewModel,
    cheapestProviderName = cheapestProviderNameText,
    cheapestProviderNameVisibility = cheapestProviderNameText.toVisibility(),
    cheapestProviderNameColor = cheapestProviderNameColor,
    providerName = result.cheapestProviderName,
    viewDealButtonBackground = viewDealButtonBackground,
    viewDealButtonText = viewDealButtonText,
    viewDealButtonVisibility = viewDealButtonText.toVisibility(),
    isViewDealButtonEnabled = isViewDealButtonEnabled,
    unavailableStayVisibility = unavailableStayVisibility,
    hotelPriceDiscountText = result.localizedPriceBeforeDiscount,
    hotelPriceDiscountVisibility = (!result.localizedPriceBeforeDiscount.isNullOrEmpty()).toVisibility(),
    stayRevealDealClickAction = stayCTAClickAction,
    revealDealVisibility = isRevealDealVisible.toVisibility(),
    isCartItem = isCartItem,
    businessTripBadgeViewModel = businessTripBadgeViewModel,
    itemBackground = itemBackground,
    smartTag = result.smartTag,
    isDualPriceVisible = isDualPriceVisible,
    showStarsContainer = showStarsContainer,
    topProviderBookingId = result.providerBookingId,
    context = context,
    shareClickAction = { _: String, _: String, _: Int -> },
    showShareButton = false,
    showNewSaveBadge = false,
) {

    // Tells the generic adapter which layout to inflate for this item and under which binding
    // variable to set the item. The narrow stay content layout is used whatever flags were passed
    // to the constructor. The id must match the variable that the layout's binding declares, or
    // the layout's views will not receive this item.
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 29 is the data-binding variable id of the bound item
        return AdapterItem.BindingGenerator(
            AppResources.LayoutIds.search_stays_results_listitem_stay_narrow_content_main,
            29
        )
    }
}

/*
 * Describes what a car result card exposes to its layout. Most members are mutable display texts,
 * each paired with an Int visibility, along with colors, nullable image URLs and location models,
 * and View click handlers. Saved state is the only part held in LiveData. setSaveBadgeStatus and
 * onSaveItemCancelled change it, and the row holder refreshes the binding after each call.
 */
package com.pelratra.android.elvavo.results.list.car.v2

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking
import com.pelratra.android.elvavo.results.list.common.SavedBadgeVisibility

/**
 * Extends SavedBadgeVisibility, whose savedTextBadgeVisible is redeclared below as LiveData.
 */
interface CarSearchResultModel : SavedBadgeVisibility {

    val resultId: String

    var priceDisplayText: String

    var carCardTitle: String

    var carCardSubtitleVisibility: Int

    var carCardSubtitleText: String

    /**
     * Null when the card has no special rate to show.
     */
    var specialRate: CarSpecialRateModel?

    var priceSubtitleVisibility: Int

    var priceSubtitleText: String

    var priceSubtitleTextColor: Int

    var priceDisplayTextColor: Int

    var thumbnailUrl: String?

    var externalThumbnailUrl: String?

    var passengersText: String

    var passengersVisibility: Int

    var bagsText: String

    var bagsVisibility: Int

    var doorsText: String

    var doorsVisibility: Int

    var fuelPolicyText: String?

    var fuelPolicyVisibility: Int

    /**
     * A separate type that groups the visibility of several badges under one property.
     */
    var badges: BadgesVisibility

    var dropoffContainerVisibility: Int

    var agencyScoreVisibility: Int

    var agencyScore: String

    var distanceVisibility: Int

    var distanceText: String

    var pickupLocationModel: CarLocationModel?

    var dropoffLocationModel: CarLocationModel?

    var savedBadgeVisibility: Int

    /**
     * MutableLiveData, unlike the plain fields, so the icon and description can change without a
     * new model being built.
     */
    var savedBadgeIcon: MutableLiveData<Int>

    var savedBadgeDescription: MutableLiveData<String>

    var agencyLogoPathUrl: String?

    var agencyLogoDescription: String?

    var agencyLogoVisibility: Int

    var freeCancellationVisibility: Int

    var contactlessVisibility: Int

    var enhancedCleaningBadgeVisibility: Int

    var hybridBadgeVisibility: Int

    var goodOfferBadgeEUText: String?

    var goodOfferBadgeEUVisibility: Int

    var goodOfferBadgeEUCarScore: String?

    var adapterPosition: Int

    /**
     * Handlers take the clicked View, the form a layout onClick binding passes.
     */
    fun onShareResultClicked(v: View)

    fun onSaveBadgeClicked(v: View)

    /**
     * Called by the row holder when the saved state changes, with true meaning saved.
     */
    fun setSaveBadgeStatus(isSaved: Boolean)

    fun onSaveItemCancelled()

    val saveBtnBg: Drawable?

    val shareBtnBg: Drawable?

    val shareBtnContentColor: Int?

    var resultBackground: Int

    fun onCardClicked(v: View)

    var ariaDescription: String?

    val saveButtonVisibility: Int

    val shareButtonVisibility: Int

    /**
     * Null when there is no previous-booking ranking data for this result.
     */
    var previouslyBookedData: SearchResultPersonalizedRanking?

    var previouslyBookedDataVisibility: Int

    var businessTripBadgeViewModel: LanvoLorBadgeViewModel?

    var isStrikeThroughText: Boolean

    var strikethroughPriceText: String

    var strikethroughPriceVisibility: Int

    val carCardDisclaimerVisible: Boolean

    fun onDisclaimerIconClicked(v: View)

    /**
     * Observable form of the saved text badge state, as required by SavedBadgeVisibility.
     */
    override val savedTextBadgeVisible: LiveData<Boolean>

    val electricCarsVisibility: Int

    val electricCarsText: String
}

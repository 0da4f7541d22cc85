package com.pelratra.android.elvavo.results.list.car.v2

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking
import com.pelratra.android.elvavo.results.list.common.SavedBadgeVisibility

/**
 * Mutable state behind one car result card. Setters let the card change after it has been bound,
 * and the card is then refreshed through notifyChange.
 */
interface CarSearchResultModel : SavedBadgeVisibility {

    fun getResultId(): String

    fun getPriceDisplayText(): String

    fun setPriceDisplayText(priceDisplayText: String)

    fun getCarCardTitle(): String

    fun setCarCardTitle(carCardTitle: String)

    fun getCarCardSubtitleVisibility(): Int

    fun setCarCardSubtitleVisibility(carCardSubtitleVisibility: Int)

    fun getCarCardSubtitleText(): String

    fun setCarCardSubtitleText(carCardSubtitleText: String)

    fun getSpecialRate(): CarSpecialRateModel

    fun setSpecialRate(specialRate: CarSpecialRateModel)

    fun getPriceSubtitleVisibility(): Int

    fun setPriceSubtitleVisibility(priceSubtitleVisibility: Int)

    fun getPriceSubtitleText(): String

    fun setPriceSubtitleText(priceSubtitleText: String)

    fun getPriceSubtitleTextColor(): Int

    fun setPriceSubtitleTextColor(priceSubtitleTextColor: Int)

    fun getPriceDisplayTextColor(): Int

    fun setPriceDisplayTextColor(priceDisplayTextColor: Int)

    fun getThumbnailUrl(): String

    fun setThumbnailUrl(thumbnailUrl: String)

    fun getExternalThumbnailUrl(): String

    fun setExternalThumbnailUrl(externalThumbnailUrl: String)

    fun getPassengersText(): String

    fun setPassengersText(passengersText: String)

    fun getPassengersVisibility(): Int

    fun setPassengersVisibility(passengersVisibility: Int)

    fun getBagsText(): String

    fun setBagsText(bagsText: String)

    fun getBagsVisibility(): Int

    fun setBagsVisibility(bagsVisibility: Int)

    fun getDoorsText(): String

    fun setDoorsText(doorsText: String)

    fun getDoorsVisibility(): Int

    fun setDoorsVisibility(doorsVisibility: Int)

    fun getFuelPolicyText(): String

    fun setFuelPolicyText(fuelPolicyText: String)

    fun getFuelPolicyVisibility(): Int

    fun setFuelPolicyVisibility(fuelPolicyVisibility: Int)

    fun getBadges(): BadgesVisibility

    fun setBadges(badges: BadgesVisibility)

    fun getDropoffContainerVisibility(): Int

    fun setDropoffContainerVisibility(dropoffContainerVisibility: Int)

    fun getAgencyScoreVisibility(): Int

    fun setAgencyScoreVisibility(agencyScoreVisibility: Int)

    fun getAgencyScore(): String

    fun setAgencyScore(agencyScore: String)

    fun getDistanceVisibility(): Int

    fun setDistanceVisibility(distanceVisibility: Int)

    fun getDistanceText(): String

    fun setDistanceText(distanceText: String)

    fun getPickupLocationModel(): CarLocationModel

    fun setPickupLocationModel(pickupLocationModel: CarLocationModel)

    fun getDropoffLocationModel(): CarLocationModel

    fun setDropoffLocationModel(dropoffLocationModel: CarLocationModel)

    fun getSavedBadgeVisibility(): Int

    fun setSavedBadgeVisibility(savedBadgeVisibility: Int)

    /**
     * Replacing the LiveData object leaves observers on the old instance; a view watching it sees
     * new values only after rebinding.
     */
    fun setSavedBadgeIcon(savedBadgeIcon: MutableLiveData<Int>)

    fun setSavedBadgeDescription(savedBadgeDescription: MutableLiveData<String>)

    fun getSavedBadgeIcon(): MutableLiveData<Int>

    fun getSavedBadgeDescription(): MutableLiveData<String>

    fun getAgencyLogoPathUrl(): String

    fun setAgencyLogoPathUrl(agencyLogoPathUrl: String)

    fun getAgencyLogoDescription(): String

    fun setAgencyLogoDescription(agencyLogoDescription: String)

    fun getAgencyLogoVisibility(): Int

    fun setAgencyLogoVisibility(agencyLogoVisibility: Int)

    fun getFreeCancellationVisibility(): Int

    fun setFreeCancellationVisibility(freeCancellationVisibility: Int)

    fun getContactlessVisibility(): Int

    fun setContactlessVisibility(contactlessVisibility: Int)

    fun getEnhancedCleaningBadgeVisibility(): Int

    fun setEnhancedCleaningBadgeVisibility(enhancedCleaningBadgeVisibility: Int)

    fun getHybridBadgeVisibility(): Int

    fun setHybridBadgeVisibility(hybridBadgeVisibility: Int)

    fun getGoodOfferBadgeEUText(): String

    fun setGoodOfferBadgeEUText(goodOfferBadgeEUText: String)

    fun getGoodOfferBadgeEUVisibility(): Int

    fun setGoodOfferBadgeEUVisibility(goodOfferBadgeEUVisibility: Int)

    fun getGoodOfferBadgeEUCarScore(): String

    fun setGoodOfferBadgeEUCarScore(goodOfferBadgeEUCarScore: String)

    /**
     * Holds the position given at bind time; it stays stale when items move unless set again.
     */
    fun getAdapterPosition(): Int

    fun setAdapterPosition(adapterPosition: Int)

    fun onShareResultClicked(v: View)

    fun onSaveBadgeClicked(v: View)

    /**
     * Called on the model from the view holder, which then refreshes the whole binding.
     */
    fun setSaveBadgeStatus(isSaved: Boolean)

    fun onSaveItemCancelled()

    fun getSaveBtnBg(): Drawable

    fun getShareBtnBg(): Drawable

    /**
     * Unlike the other color getters this may return null, so readers must handle the missing
     * value.
     */
    fun getShareBtnContentColor(): Int?

    fun getResultBackground(): Int

    fun setResultBackground(resultBackground: Int)

    fun onCardClicked(v: View)

    fun getAriaDescription(): String

    /**
     * Accepts null while the getter returns a non-null String, so implementations must turn null
     * into some string.
     */
    fun setAriaDescription(ariaDescription: String?)

    /**
     * The save and share visibilities have no setters; they are read only.
     */
    fun getSaveButtonVisibility(): Int

    fun getShareButtonVisibility(): Int

    fun getPreviouslyBookedData(): SearchResultPersonalizedRanking?

    fun setPreviouslyBookedData(previouslyBookedData: SearchResultPersonalizedRanking?)

    fun setPreviouslyBookedDataVisibility(previouslyBookedDataVisibility: Int)

    fun getPreviouslyBookedDataVisibility(): Int

    fun setBusinessTripBadgeViewModel(viewModel: LanvoLorBadgeViewModel)

    fun getBusinessTripBadgeViewModel(): LanvoLorBadgeViewModel

    fun isStrikeThroughText(): Boolean

    fun setStrikeThroughText(isStrikethroughText: Boolean)

    fun setStrikethroughPriceText(strikethroughPriceText: String)

    fun getStrikethroughPriceText(): String

    fun setStrikethroughPriceVisibility(strikethroughPriceVisibility: Int)

    fun getStrikethroughPriceVisibility(): Int

    /**
     * Read only, with no matching setter.
     */
    fun getCarCardDisclaimerVisible(): Boolean

    fun onDisclaimerIconClicked(v: View)

    /**
     * Inherited from SavedBadgeVisibility and exposed as LiveData, so the badge can update without
     * a rebind.
     */
    override val savedTextBadgeVisible: LiveData<Boolean>

    /**
     * The electric car visibility and text are read only, with no setters.
     */
    fun getElectricCarsVisibility(): Int

    fun getElectricCarsText(): String
}

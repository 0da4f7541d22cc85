/*
 * Builds the display state for one car search result card from a streaming search request and its
 * result, for a view to bind to. Property initializers set defaults, then the init block builds
 * the business-trip badge model and hands this card to an injected binder, which fills in title,
 * prices, features, distance, thumbnail, agency, locations and fuel policy. The card then sets its
 * own saved, previously-booked, accessibility and remaining badge fields. After construction,
 * click handlers forward to whichever hosting activity the context can be cast to. The saved-badge
 * icon and description are LiveData that change on save clicks, cancellations and external status
 * updates.
 */
package com.pelratra.android.elvavo.results.list.car.v2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.carsearch.CarFeatureType
import com.pelratra.android.AppResources
import com.pelratra.android.AppConfig as BrandConfig
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.pricealerts.PriceAlertIcon
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.cars.data.model.CarAgencyLocationDetails
import com.pelratra.android.search.cars.data.model.CarPrice
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation.LocationType
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking
import com.pelratra.android.elvavo.model.car.FuelType
import com.pelratra.android.elvavo.results.ActionIconBadgeAvailability
import com.pelratra.android.elvavo.results.SearchVertical
import com.pelratra.android.elvavo.results.TextBadgeAvailability
import com.pelratra.android.elvavo.results.AlleVoDialogPresenter
import com.pelratra.android.elvavo.results.list.SavedChecker
import com.pelratra.android.elvavo.results.list.car.CarResultViewBinder
import com.pelratra.android.elvavo.results.list.car.CarSearchResultDistanceMessages
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import com.pelratra.android.tracking.elvavo.CarResultsTracker
import app.network.NetworkStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.preferences.AppPreferences
import app.server.ServerConfigProvider
import nc.CarSortOption

/**
 * currencyCode, carSort and logoPath are plain constructor parameters, not properties, so they can
 * be used only while the init block runs; the other parameters stay available to the click
 * handlers later.
 */
class CarResultCard(
    private val context: Context,
    private val request: StreamingCarSearchRequest,
    private val result: CarSearchResult,
    private val searchId: String?,
    override var adapterPosition: Int,
    private val lannenexResultPosition: Int?,
    private val isSavedResult: Boolean,
    currencyCode: String,
    carSort: CarSortOption?,
    logoPath: String?,
) : CarSearchResultModel, KoinComponent {
    /**
     * Every dependency declared with inject() is resolved lazily through Koin the first time it is
     * read, not when the card is created.
     */
    private val appConfig: AppConfig by inject()

    private val i18NUtils: StringResources by inject()
    private val serverMonitor: ServerConfigProvider by inject()
    private val saveForLaterAvailabilityHandler: ActionIconBadgeAvailability by inject()
    private val pwcTripAvailabilityHandler: TextBadgeAvailability by inject()
    private val networkStateManager: NetworkStatus by inject()
    private val applicationSettings: AppPreferences by inject()
    private val carResultBadgeHelper: CarResultViewBinder by inject()
    private val lockedDownApprovalHelper: LockedDownApprovalChecker by inject()

    override val resultId: String = result.resultId

    /**
     * Shown only when the vehicle brand is non-null and non-empty and showSpecialClassMessage is
     * not true; a null flag counts as not true, so brand "X" with a null flag gives true.
     */
    override val carCardDisclaimerVisible: Boolean = result.vehicleDetail?.brand.isNullOrEmpty().not() && result.vehicleDetail?.showSpecialClassMessage != true
    /**
     * These text, color and visibility fields start as empty or GONE, and the setup calls in init
     * overwrite them for this card.
     */
    override var carCardSubtitleText: String = ""
    override var carCardTitle: String = ""
    override var priceDisplayText = ""
    override var priceDisplayTextColor = AppResources.ColorIds.transparent
    override var strikethroughPriceText = ""
    override var strikethroughPriceVisibility = GONE
    override var isStrikeThroughText = false
    override var freeCancellationVisibility = GONE
    override var priceSubtitleTextColor = AppResources.ColorIds.transparent
    override var priceSubtitleText = ""
    override var priceSubtitleVisibility = GONE
    /**
     * Computed on every read from fuelType, so it needs no refresh; only electric and hybrid get a
     * label, and every other fuel type gives an empty string.
     */
    override val electricCarsText: String
        get() = if (fuelType == FuelType.ELECTRIC || fuelType == FuelType.HYBRID) {
            context.getString(fuelType.labelStringId)
        } else {
            ""
        }
    override val electricCarsVisibility: Int
        get() = if (fuelType == FuelType.ELECTRIC || fuelType == FuelType.HYBRID) {
            VISIBLE
        } else {
            GONE
        }
    override var passengersText = ""
    override var passengersVisibility = GONE
    override var bagsText = ""
    override var bagsVisibility = GONE
    override var doorsText = ""
    override var doorsVisibility = GONE
    override var contactlessVisibility = GONE
    override var carCardSubtitleVisibility = VISIBLE
    override var distanceText = ""
    override var distanceVisibility = GONE

    override var externalThumbnailUrl: String? = null
    override var thumbnailUrl: String? = null
    override var agencyLogoPathUrl: String? = null
    override var agencyLogoDescription: String? = null
    override var agencyLogoVisibility = GONE

    override var agencyScore = ""
    override var agencyScoreVisibility = GONE
    override var pickupLocationModel: CarLocationModel? = null
    override var dropoffContainerVisibility = GONE
    override var dropoffLocationModel: CarLocationModel? = null
    override var fuelPolicyVisibility = GONE
    override var fuelPolicyText: String? = null
    override var previouslyBookedData: SearchResultPersonalizedRanking? = null
    override var previouslyBookedDataVisibility = GONE
    override var savedBadgeVisibility = GONE
    override var enhancedCleaningBadgeVisibility = GONE
    /**
     * Starts at the not-saved icon; updateSavedBadgeContent and the toggle logic replace the value
     * as the save state changes.
     */
    override var savedBadgeIcon = MutableLiveData(PriceAlertIcon.NOT_SAVED_SEARCH_DETAIL.icon)
    override var savedBadgeDescription = MutableLiveData<String>()

    override var badges = BadgesVisibility()

    override var hybridBadgeVisibility = GONE

    override var goodOfferBadgeEUVisibility = GONE
    override var goodOfferBadgeEUText: String? = null
    override var goodOfferBadgeEUCarScore: String? = null

    /**
     * Resolved eagerly with get() during construction, unlike the inject() fields; when the brand
     * flag is true the card uses a transparent color instead of the result background drawable.
     */
    override var resultBackground: Int =
        if (!get<BrandConfig>().isMomondo) AppResources.DrawableResources.search_result_background else AppResources.ColorIds.transparent

    /**
     * Evaluated once at construction. It reads pwcTripAvailabilityHandler, whose delegate must be
     * declared above this line, because Kotlin initializes properties in textual order and would
     * otherwise touch an unset delegate.
     */
    override val savedTextBadgeVisible = MutableLiveData(pwcTripAvailabilityHandler.isTextBadgeAvailable(result) && isSavedResult)

    /**
     * Has no initializer; the init block always assigns it on one of its two branches.
     */
    override var businessTripBadgeViewModel: LanvoLorBadgeViewModel?

    override var ariaDescription: String? = null
    override var specialRate: CarSpecialRateModel? = null
    override val shareButtonVisibility = VISIBLE
    override var saveButtonVisibility = GONE

    /**
     * Both save and share backgrounds come from the same P2P-dependent choice and are fetched
     * again on each read.
     */
    override val saveBtnBg: Drawable? get() = getBackgroundForShare()

    override val shareBtnBg: Drawable? get() = getBackgroundForShare()

    /**
     * P2P results use the static white content color to match their different share background;
     * all others use the elevation-one content color.
     */
    override val shareBtnContentColor: Int? get() =
        if (result.isP2P) {
            AppResources.ColorIds.foreground_white_static
        } else {
            AppResources.ColorIds.elevation_one_content
        }

    /**
     * Declared after the getters that read it, but assigned first thing in init, before anything
     * else in the block can read those getters.
     */
    private val fuelType: FuelType

    /**
     * This block sits after every property initializer, so the defaults above are already set when
     * the setup calls overwrite them; a property with an initializer placed below this block would
     * reset whatever init had written.
     */
    init {
        fuelType = FuelType.fromFeatureLabels(result.vehicleDetail?.featureLabels)

        // A locked-down approval that also has initial approval details gets its badge model from
        // the injected provider; every other case builds the model directly.
        businessTripBadgeViewModel = if (lockedDownApprovalHelper.isLockedDownApproval() && result.initialApprovalDetails != null) {
            get<BusinessBadgeProvider>().createBusinessBadgeViewModel(
                context,
                ApprovalInfo2(
                    approvalState = result.initialApprovalDetails?.approvalState,
                    alleVo = result.companyPolicy,
                    companyRestriction = result.companyRestriction,
                ),
            )
        } else {
            // The fifth argument is a tap action passed only when the portrait_only boolean
            // resource is false, and null otherwise; the trailing lambda is the action that opens
            // the policy dialog.
            LanvoLorBadgeViewModel(
                context,
                result.companyRestriction,
                result.companyPolicy,
                result.initialApprovalDetails,
                if (!context.resources.getBoolean(AppResources.BoolIds.portrait_only)) {
                    {
                        // Runs only when the context is a CarSearchResultsActivity and both
                        // searchId and topProviderBookingId are non-null; otherwise the tap does
                        // nothing.
                        val topProviderBookingId = result.topProviderBookingId
                        if (searchId != null && topProviderBookingId != null) {
                            ContextUtils.castContextTo(context, CarSearchResultsActivity::class.java)
                                ?.requestLanvoLor(searchId, result.resultId, topProviderBookingId)
                        }
                    }
                } else {
                    null
                },
            ) {
                // When the context is not a CarSearchResultsActivity the cast gives null and the
                // lambda does nothing.
                ContextUtils.castContextTo(context, CarSearchResultsActivity::class.java)
                    ?.let { activity ->
                        val supportFragmentManager = activity.supportFragmentManager
                        // The locked-down flag is read again when the lambda runs, so the dialog
                        // reflects the state at tap time rather than at construction.
                        AlleVoDialogPresenter(supportFragmentManager).execute(
                            activity,
                            result.companyPolicy,
                            result.companyRestriction,
                            SearchVertical.CAR,
                            lockedDownApprovalHelper.isLockedDownApproval(),
                        )
                    }
            }
        }

        // Inside with, the binder is the innermost receiver. Calls qualified with
        // this@CarResultCard reach the card's own private methods, while unqualified calls go to
        // the binder, which writes into the card passed to it.
        with(carResultBadgeHelper) {
            setupCarCardTitle(result, context, this@CarResultCard)
            this@CarResultCard.setupPrices(result, currencyCode, request.daysCount)
            setupFeatures(result, context, this@CarResultCard)
            // An around-me search is detected by a non-null target location and an address search
            // by a non-null address; setupDistance checks around-me first.
            this@CarResultCard.setupDistance(request, result, carSort, request.pickupLocation.targetLocation != null, request.pickupLocation.address != null)
            setupThumbnail(result, this@CarResultCard)
            setupAgency(result, logoPath, this@CarResultCard)

            // Pickup and drop-off models are set only when both locations produce a display
            // string; if either is null, these fields keep their defaults.
            result.agency.pickupLocation.getLocation()?.let { pickupLocation ->
                result.agency.dropOffLocation.getLocation()?.let { dropOffLocation ->
                    setupPickupDropOff(
                        request,
                        result,
                        pickupLocation,
                        dropOffLocation,
                        context,
                        this@CarResultCard,
                    )
                }
            }
            setupFuelPolicy(result, context, this@CarResultCard)
        }
        // These run after the binder calls, so they may rely on fields the binder has already
        // filled.
        setupPreviouslyBooked(result)
        setupSavedIconBadge(result)
        setupNewSavedIconBadge(result)
        setupAccessibility(result)
        // Free-cancellation and good-offer badges are set last, after the saved and accessibility
        // state.
        with(carResultBadgeHelper) {
            setupFreeCancellationBadge(result, this@CarResultCard)
            setupGoodOfferEuBadge(result, this@CarResultCard)
        }
    }

    /**
     * A getter with no backing field, so it rechecks the context on every access; it is null when
     * the context does not implement SavedChecker.
     */
    private val savedResultProvider: SavedChecker?
        get() {
            return ContextUtils.castContextTo(context, SavedChecker::class.java)
        }

    private fun getBackgroundForShare() =
        if (result.isP2P) {
            ContextCompat.getDrawable(
                context,
                AppResources.DrawableResources.stays_share_btn_background,
            )
        } else {
            ContextCompat.getDrawable(context, AppResources.DrawableResources.share_btn_background)
        }

    /**
     * Uses isStrikethroughPriceFinal, not the total-price flag, so the old price can be rounded
     * differently from the main price.
     */
    private fun getDisplayStrikethroughPrice(currencyCode: String, strikethroughPriceable: CarPrice, option: CarPriceDisplayMode, daysCount: Int): String {
        return option.getRoundedDisplayPrice(context, strikethroughPriceable, currencyCode, daysCount, result.isStrikethroughPriceFinal)
    }

    /**
     * Checks in order: an overridden address wins even when the receiver is null; then a main line
     * with a non-empty terminal is formatted as name plus parenthetical code, e.g. main line and
     * terminal "T2"; then the bare main line; and null only when there is no location at all.
     */
    private fun CarAgencyLocationDetails?.getLocation(): String? {
        val terminalName = this?.terminalName

        return when {
            result.isAddressTextOverridden -> result.addressOverrideText
            terminalName.isNullOrEmpty().not() -> i18NUtils.getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, this?.mainDisplayLine, terminalName)
            this != null -> mainDisplayLine
            else -> null
        }
    }

    /**
     * Returns null whenever there is no terminal name, whatever the location type.
     */
    private fun getTerminalString(carAgencyLocation: CarAgencyLocation): String? {
        if (carAgencyLocation.terminalName == null) {
            return null
        }
        // The when is used as a value and has no else branch, so it must name every LocationType
        // and null; adding a new type will not compile until it is placed in one of these groups.
        return when (carAgencyLocation.locationType) {
            LocationType.IN_TERMINAL, LocationType.AT_AIRPORT, LocationType.NEAR_AIRPORT, LocationType.SHUTTLE,
            LocationType.AIRPORT_SHUTTLE, LocationType.OFF_AIRPORT_SHUTTLE, LocationType.RENTAL_CENTER,
            LocationType.CALL_FOR_PICKUP -> i18NUtils.getString(
                AppResources.StringResources.CAR_LOCATION_TEXT_TERMINAL_NAME,
                carAgencyLocation.terminalName,
            )
            LocationType.NON_AIRPORT, LocationType.CHECK_FOR_DETAILS, null -> null
        }
    }

    /**
     * An empty badge list gives false. A mobile rate being shown hides the great-deal badge even
     * when the result carries it.
     */
    private fun isGreatDealBadgeVisible(result: CarSearchResult, isMobileRateVisible: Boolean): Boolean {
        return !isMobileRateVisible && result.displayBadges.any { it.badgeType == CarFeatureType.GREAT_DEAL }
    }

    private fun setupAccessibility(result: CarSearchResult) {
        ariaDescription = result.ariaDescription
    }

    private fun setupDistance(request: StreamingCarSearchRequest, result: CarSearchResult, sort: CarSortOption?, aroundMeSearch: Boolean, addressSearch: Boolean) {
        // The safe call makes distance null when there is no pickup location.
        val distance = result.agency.pickupLocation?.distanceToSearchLocation
        when {
            aroundMeSearch -> {
                distanceText = CarSearchResultDistanceMessages.getDistanceFromUserMessage(context, result).orEmpty()
                distanceVisibility = VISIBLE
            }
            // A null distance also passes the != 0.0 test, so a CLOSEST sort shows the distance
            // row for it; only an exact 0.0 hides it. orEmpty keeps the row visible with empty
            // text when no message comes back.
            addressSearch || (sort == CarSortOption.CLOSEST && distance != 0.0) -> {
                distanceText = CarSearchResultDistanceMessages.getDistanceMessage(context, request, result).orEmpty()
                distanceVisibility = VISIBLE
            }
            else -> distanceVisibility = GONE
        }
    }

    private fun setupNewSavedIconBadge(result: CarSearchResult) {
        // Uses the same availability check as setupSavedIconBadge, but drives the separate save
        // button rather than the icon badge.
        saveButtonVisibility = saveForLaterAvailabilityHandler.isActionIconBadgeAvailable(result).toVisibility()
    }

    private fun setupPreviouslyBooked(result: CarSearchResult) {
        previouslyBookedData = result.personalizedRanking
        // Visibility follows the same value stored in previouslyBookedData, so the row is shown
        // only when ranking data exists.
        previouslyBookedDataVisibility = if (result.personalizedRanking != null) VISIBLE else GONE
    }

    private fun setupPrices(result: CarSearchResult, currencyCode: String, daysCount: Int) {
        // valueOf throws IllegalArgumentException if the stored preference string is not the exact
        // name of a CarPriceDisplayMode constant.
        val displayOption = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        val displayPrice = displayOption.getRoundedDisplayPrice(context, result, currencyCode, daysCount, result.isTotalPriceFinal)
        val isPrivateRateLocked = result.isPrivateRateLocked
        val priceColor = carResultBadgeHelper.getPriceTextColor(result, this@CarResultCard)

        priceDisplayText = displayPrice
        priceDisplayTextColor = priceColor

        // Requires a strictly positive strikethrough total: a total of 0 or below, or a locked
        // private rate, gives false.
        isStrikeThroughText = !isPrivateRateLocked && result.strikethroughPrice.totalPrice.signum() > 0

        // Reset to GONE first and shown only when the rate is not locked and the display mode does
        // not treat the strikethrough as an info price; when hidden, the text stays empty.
        strikethroughPriceVisibility = GONE
        if (!isPrivateRateLocked && !displayOption.isInfoPrice(result.strikethroughPrice, daysCount)) {
            strikethroughPriceVisibility = VISIBLE
            strikethroughPriceText = getDisplayStrikethroughPrice(currencyCode, result.strikethroughPrice, displayOption, daysCount)
        }
        carResultBadgeHelper.setupPriceSubtitle(result, context, this)

        // The subtitle setup may run in between, so the rate flags are read again for the badges
        val privateRateLocked = result.isPrivateRateLocked
        val isPrivateRateUnLocked = result.isPrivateRateUnLocked
        // Mobile rate counts only when neither private-rate flag is set: locked=false,
        // unlocked=false, mobile=true gives true, but unlocked=true gives false.
        val isMobileRate = !privateRateLocked && !isPrivateRateUnLocked && result.isMobileRate
        // Both a recommended company preference and a business-type selected server are needed; a
        // null preference gives false.
        val shouldHighlightBusiness = result.companyPreference?.isRecommended == true && serverMonitor.selectedServer().businessType.isBusiness
        // Takes the label of the first matching badge only; no match leaves the label null, which
        // hides that badge.
        val carShareBadgeLabel: String? = result.displayBadges.firstOrNull { it.badgeType == CarFeatureType.CAR_SHARING }?.localizedText
        val carDeliveryBadgeLabel: String? = result.displayBadges.firstOrNull { it.badgeType == CarFeatureType.CAR_DELIVERY }?.localizedText

        // The first five arguments are positional, so their order must match the BadgesVisibility
        // constructor; the second is always false here.
        badges = BadgesVisibility(
            isGreatDealBadgeVisible(result, isMobileRate),
            false,
            isMobileRate,
            privateRateLocked,
            isPrivateRateUnLocked,
            companyRecommended = shouldHighlightBusiness,
            isCarSharingVisible = carShareBadgeLabel != null,
            carSharingDisplayName = carShareBadgeLabel,
            isDeliveryVisible = carDeliveryBadgeLabel != null,
            deliveryDisplayName = carDeliveryBadgeLabel,
        )
    }

    private fun setupSavedIconBadge(result: CarSearchResult) {
        val isBadgeAvailable = saveForLaterAvailabilityHandler.isActionIconBadgeAvailable(result)
        // This method only ever sets the icon badge to GONE; it still refreshes the icon and
        // description when the badge is available, so they are ready if it is shown.
        savedBadgeVisibility = GONE
        if (isBadgeAvailable) {
            updateSavedBadgeContent(isSavedResult)
        }
    }

    // Updates the badge description and returns the icon that matches the new save state
    private fun toggleSaveBadgeIcon(
        resultId: String,
        isSaveCancelled: Boolean? = null,
        shouldToggleIfUnsaving: Boolean? = null,
    ): Int {
        // The three conditions are OR-ed, so a call with either flag true always takes the
        // not-saved branch whatever hasSaved returns; without flags, a null provider also leads to
        // the saved branch.
        return if (savedResultProvider?.hasSaved(resultId) == true || isSaveCancelled == true || shouldToggleIfUnsaving == true) {
            savedBadgeDescription.value = context.getString(PriceAlertTrackingEvent.SAVE_RESULT_BUTTON.message)
            PriceAlertIcon.NOT_SAVED_SEARCH_DETAIL.icon
        } else {
            savedBadgeDescription.value = context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message)
            PriceAlertIcon.SAVED_SEARCH_DETAIL.icon
        }
    }

    /**
     * Sets the description and the icon together so the accessibility text always matches the icon
     * shown.
     */
    private fun updateSavedBadgeContent(isSavedResult: Boolean) {
        if (isSavedResult) {
            savedBadgeDescription.value = context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message)
            savedBadgeIcon.value = PriceAlertIcon.SAVED_SEARCH_DETAIL.icon
        } else {
            savedBadgeDescription.value = context.getString(PriceAlertTrackingEvent.SAVE_RESULT_BUTTON.message)
            savedBadgeIcon.value = PriceAlertIcon.NOT_SAVED_SEARCH_DETAIL.icon
        }
    }

    override fun onCardClicked(view: View) {
        val activity = ContextUtils.castContextTo(context, CarSearchResultsActivity::class.java)
        // Offline clicks, or a context that is not a CarSearchResultsActivity, are ignored, and
        // the click is tracked only when it is forwarded.
        if (networkStateManager.isDeviceOnline && activity != null) {
            activity.onCardClicked(request, searchId, result, lannenexResultPosition)
            CarResultsTracker.onResultClick(adapterPosition)
        }
    }

    override fun onDisclaimerIconClicked(view: View) {
        carResultBadgeHelper.onDisclaimerIconClicked(view)
    }

    override fun onSaveBadgeClicked(view: View) {
        // The icon updates only when the price-alert feature is on, but the save is forwarded to
        // the activity either way.
        if (appConfig.Feature_Price_Alert()) {
            savedBadgeIcon.value = toggleSaveBadgeIcon(resultId, shouldToggleIfUnsaving = true)
        }

        searchId?.let {
            // Casts the clicked view's context, not the card's context, and forwards only when
            // there is a searchId and that context is a PhoenixSearchResultsActivity.
            ContextUtils.castContextTo(view.context, PhoenixSearchResultsActivity::class.java)?.let {
                it.onSaveClicked(searchId, resultId, adapterPosition)
            }
        }
    }

    override fun onSaveItemCancelled() {
        // Cancelling passes isSaveCancelled, so the icon returns to not-saved and the description
        // offers saving again.
        if (appConfig.Feature_Price_Alert()) {
            savedBadgeIcon.value = toggleSaveBadgeIcon(resultId, isSaveCancelled = true)
        }
    }

    override fun onShareResultClicked(view: View) {
        val activity = ContextUtils.castContextTo(context, CarSearchResultsActivity::class.java)
        // Sharing needs all three: a searchId, a sharing URL on the result and a
        // CarSearchResultsActivity context; otherwise the click does nothing.
        if (searchId != null) {
            val carSharingUrl = result.carSharingUrl
            if (carSharingUrl != null && activity != null) {
                activity.onShareResultClicked(searchId, carSharingUrl, lannenexResultPosition)
            }
        }
    }

    override fun setSaveBadgeStatus(isSaved: Boolean) {
        // With the price-alert feature off, the call changes nothing.
        if (appConfig.Feature_Price_Alert()) {
            // The icon and description follow the save state passed in.
            updateSavedBadgeContent(isSaved)
        }
    }
}

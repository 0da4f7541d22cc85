/*
 * Builds the display model for one car rental card, either from a live car search result or from a
 * saved trip's rental details. The search-result constructor sets ids and prices itself and hands
 * most other fields to the injected CarResultViewBinder, which receives this instance and writes
 * onto it. The saved-trip constructor fills every field directly, using fixed defaults where the
 * booking data has nothing to offer. After construction, a card tap opens the details screen only
 * when the device is online. A save-badge tap resets the badge to its not-saved look and reports
 * this item's ids and adapter position through the stored callback.
 */
package app.symetor

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.network.NetworkStatus
import app.preferences.AppPreferences
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.pricealerts.PriceAlertIcon
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.CarDoorCount
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking
import com.pelratra.android.elvavo.results.SearchVertical
import com.pelratra.android.elvavo.results.AlleVoDialogPresenter
import com.pelratra.android.elvavo.results.details.car.StreamingCarResultDetailsActivity
import com.pelratra.android.elvavo.results.list.car.CarResultViewBinder
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity
import com.pelratra.android.elvavo.results.list.car.v2.BadgesVisibility
import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel
import com.pelratra.android.elvavo.results.list.car.v2.CarSpecialRateModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Has no primary constructor, so each secondary constructor must assign every val and every
 * non-lateinit property that lacks an initializer.
 */
class CarResultItem : CarSearchResultModel, AdapterItem, SymeTorItem, KoinComponent {

    /**
     * Koin resolves these lazily on first access; applicationSettings is already read by the
     * savedBadgeVisibility initializer, so the container must be started before any instance is
     * created.
     */
    private val activityInfoExtractor: LannenexActivityExtractor by inject()
    private val applicationSettings: AppPreferences by inject()
    private val networkStateManager: NetworkStatus by inject()
    private val carResultBadgeHelper: CarResultViewBinder by inject()
    private val businessBadgeHelper: BusinessBadgeProvider by inject()
    private val lockedDownApprovalHelper: LockedDownApprovalChecker by inject()

    override var freeCancellationVisibility: Int = View.GONE
    override var badges: BadgesVisibility
    override var bagsText: String = ""
    override var doorsText: String = ""
    override var contactlessVisibility: Int = View.GONE
    override val electricCarsText: String = ""
    override val electricCarsVisibility: Int = View.GONE
    override var distanceText: String = ""
    override var distanceVisibility: Int = View.GONE
    override lateinit var carCardTitle: String
    override var agencyScore: String = ""
    override var agencyScoreVisibility: Int = View.GONE
    override var fuelPolicyVisibility: Int = View.GONE
    override var fuelPolicyText: String? = ""
    override var previouslyBookedDataVisibility: Int = View.GONE
    /**
     * Computed once, when the object is built, from the negated isPwCCartEnabled flag, so later
     * changes to that preference do not affect existing items.
     */
    override var savedBadgeVisibility: Int = (!applicationSettings.isPwCCartEnabled).toVisibility()
    override val shareButtonVisibility: Int = View.GONE
    override val saveButtonVisibility: Int = View.GONE
    override var enhancedCleaningBadgeVisibility: Int = View.GONE
    /**
     * Held in LiveData so that a layout observing it picks up the icon and description changes
     * made in onSaveBadgeClicked.
     */
    override var savedBadgeIcon: MutableLiveData<Int> = MutableLiveData<Int>(PriceAlertIcon.SAVED_SEARCH_DETAIL.icon)
    override var savedBadgeDescription: MutableLiveData<String> = MutableLiveData()
    override val savedTextBadgeVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    override var hybridBadgeVisibility: Int = View.GONE
    override var goodOfferBadgeEUVisibility: Int = View.GONE
    override var goodOfferBadgeEUText: String? = ""
    override var goodOfferBadgeEUCarScore: String? = ""

    /**
     * resultId, carSearchRequest, eventId, searchId and tripId are fixed per item and are passed
     * on to the details screen or the save callback.
     */
    override val resultId: String
    private val carSearchRequest: StreamingCarSearchRequest
    /**
     * Null for items built from a search result and taken from tripEventId for items built from a
     * saved trip.
     */
    private val eventId: Int?
    override var saveBtnBg: Drawable? = null
        private set
    override var shareBtnBg: Drawable? = null
        private set
    override var shareBtnContentColor: Int? = null
        private set
    override var thumbnailUrl: String? = null
    override var externalThumbnailUrl: String? = null
    override var previouslyBookedData: SearchResultPersonalizedRanking? = null
    private val searchId: String?
    private val tripId: String

    /**
     * priceDisplayText and strikethroughPriceText have no initializer, so both constructors assign
     * them explicitly.
     */
    override var priceDisplayText: String
    /**
     * In the search-result constructor these lateinit strings are left to the binder's setup
     * calls; reading one that was never assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var priceSubtitleText: String
    override lateinit var passengersText: String
    /**
     * A default of 0 equals View.VISIBLE, so these views start shown unless a constructor or the
     * binder hides them.
     */
    override var passengersVisibility: Int = 0
    override var bagsVisibility: Int = 0
    override var doorsVisibility: Int = 0
    override var strikethroughPriceVisibility: Int = 0
    override var isStrikeThroughText: Boolean = false

    override var carCardSubtitleVisibility: Int = 0
    override lateinit var carCardSubtitleText: String
    override var agencyLogoVisibility: Int = 0
    override var agencyLogoPathUrl: String? = null
    override var agencyLogoDescription: String? = null
    override var ariaDescription: String? = null

    override var pickupLocationModel: CarLocationModel? = null
    override var dropoffLocationModel: CarLocationModel? = null

    override var specialRate: CarSpecialRateModel? = null
    override var strikethroughPriceText: String
    override var priceSubtitleVisibility: Int = 0
    override var priceDisplayTextColor: Int = 0
    override var priceSubtitleTextColor: Int = 0

    override var resultBackground: Int = 0

    /**
     * Mutable so the owner can keep it in step with the list; its current value is what the save
     * callback receives.
     */
    override var adapterPosition: Int = 0
    override var carCardDisclaimerVisible: Boolean = false
        private set
    override var dropoffContainerVisibility: Int = 0

    override var businessTripBadgeViewModel: LanvoLorBadgeViewModel? = null

    /**
     * Invoked only from onSaveBadgeClicked, with arguments in the order searchId, resultId,
     * tripId, eventId, position.
     */
    private val deleteSavedEventAction: (searchId: String?, resultId: String, tripId: String, eventId: Int?, position: Int) -> Unit

    constructor(
        context: Context,
        carResult: CarSearchResult,
        searchId: String?,
        logoPath: String?,
        currencyCode: String,
        request: StreamingCarSearchRequest,
        tripId: String,
        isLastItemInGroup: Boolean,
        resultPosition: Int,
        approvalInfo: ApprovalInfo2?,
        onResultSaved: (searchId: String?, resultId: String, tripId: String, eventId: Int?, position: Int) -> Unit
    ) {
        resultId = carResult.resultId
        adapterPosition = resultPosition
        carSearchRequest = request
        eventId = null
        this.searchId = searchId
        this.tripId = tripId
        this.deleteSavedEventAction = onResultSaved
        // The binder gets this while construction is still in progress, so fields assigned further
        // down, such as badges and the prices, still hold their defaults during these first calls.
        carResultBadgeHelper.setupCarCardTitle(carResult, context, this)
        carResultBadgeHelper.setupThumbnail(carResult, this)
        // greatDeal and expressBook are always false here, and companyRecommended is true only
        // when companyPreference is non-null and reports isRecommended.
        badges = BadgesVisibility(
            greatDeal = false,
            expressBook = false,
            mobileRate = carResult.isMobileRate,
            privateLocked = carResult.isPrivateRateLocked,
            privateUnlocked = carResult.isPrivateRateUnLocked,
            businessTripBadgeVisible = true,
            companyRecommended = carResult.companyPreference?.isRecommended == true
        )
        // valueOf throws IllegalArgumentException if the stored preference string is not exactly
        // the name of a CarPriceDisplayMode constant.
        val priceOption =
            CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        priceDisplayText = priceOption.getRoundedDisplayPrice(
            context,
            carResult,
            currencyCode,
            request.daysCount,
            carResult.isTotalPriceFinal
        )

        // Runs after priceDisplayText is set, so the binder can read the formatted price from this
        // item.
        priceDisplayTextColor = carResultBadgeHelper.getPriceTextColor(carResult, this)

        // Uses the same display mode and day count as the main price, but takes its own finality
        // flag from isStrikethroughPriceFinal.
        strikethroughPriceText = priceOption.getRoundedDisplayPrice(
            context,
            carResult.strikethroughPrice,
            currencyCode,
            request.daysCount,
            carResult.isStrikethroughPriceFinal
        )
        isStrikeThroughText = carResult.isPrivateRateLocked
        // The strikethrough is hidden when the private rate is locked or when the mode treats the
        // strikethrough price as an info price; for example, a locked private rate yields GONE
        // whatever the price.
        strikethroughPriceVisibility = if (isStrikeThroughText || priceOption.isInfoPrice(
                carResult.strikethroughPrice,
                request.daysCount
            )
        ) View.GONE else View.VISIBLE
        carResultBadgeHelper.setupPriceSubtitle(carResult, context, this)

        carResultBadgeHelper.setupFeatures(carResult, context, this)

        carResultBadgeHelper.setupAgency(carResult, logoPath, this)

        // Both main display lines must be non-null; otherwise the location models stay null and
        // dropoffContainerVisibility keeps its default of 0, which is visible.
        carResult.agency.pickupLocation?.mainDisplayLine?.let { pickupLocation ->
            carResult.agency.dropOffLocation?.mainDisplayLine?.let { dropOffLocation ->
                carResultBadgeHelper.setupPickupDropOff(
                    request,
                    carResult,
                    pickupLocation,
                    dropOffLocation,
                    context,
                    this
                )
            }
        }

        // postValue applies the value asynchronously on the main thread, so it is not readable
        // immediately after construction.
        savedBadgeDescription.postValue(context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message))

        // resultBackground holds a drawable resource id for the last card in a group and a color
        // resource id for any other card, so whatever consumes it has to accept both kinds.
        resultBackground = if (isLastItemInGroup) {
            AppResources.DrawableResources.bg_white_bottom_button_corner_radius
        } else {
            AppResources.ColorIds.background_white
        }
        // With approval info the shared provider builds the badge; without it, a badge is built
        // here from the result's restriction, policy and approval details plus two click handlers.
        businessTripBadgeViewModel = if (approvalInfo != null) {
            businessBadgeHelper.createBusinessBadgeViewModel(context, approvalInfo)
        } else {
            // A tap on the approval action does nothing unless the context is a
            // CarSearchResultsActivity and both searchId and topProviderBookingId are non-null.
            LanvoLorBadgeViewModel(
                context,
                carResult.companyRestriction,
                carResult.companyPolicy,
                carResult.approvalDetails,
                // trip approval is only offered where the layout is not restricted to portrait
                if (!context.resources.getBoolean(AppResources.BoolIds.portrait_only)) {
                    { _: View ->
                        val topProviderBookingId = carResult.topProviderBookingId
                        if (searchId != null && topProviderBookingId != null) {
                            ContextUtils.castContextTo(context, CarSearchResultsActivity::class.java)
                                ?.requestLanvoLor(searchId, carResult.resultId, topProviderBookingId)
                        }
                    }
                } else {
                    null
                },
                { view ->
                    ContextUtils.castContextTo(context, BaseActivity::class.java)
                        ?.let { activity ->
                            val supportFragmentManager = activity.supportFragmentManager
                            // Reads the locked-down flag at tap time rather than at construction;
                            // nothing happens when the context does not resolve to a BaseActivity.
                            AlleVoDialogPresenter(supportFragmentManager).execute(
                                activity,
                                carResult.companyPolicy,
                                carResult.companyRestriction,
                                SearchVertical.CAR,
                                lockedDownApprovalHelper.isLockedDownApproval()
                            )
                        }
                }
            )
        }

        // These binder setups run last, after every field they might read has been assigned.
        carResultBadgeHelper.setupFreeCancellationBadge(carResult, this)

        carResultBadgeHelper.setupGoodOfferEuBadge(carResult, this)

        carResultBadgeHelper.setupFuelPolicy(carResult, context, this)

        carResultBadgeHelper.setupHybridBadge(carResult, this)

        ariaDescription = carResult.ariaDescription
    }

    @Suppress("LongParameterList")
    constructor(
        context: Context,
        carRentalDetails: CarRentalDetails,
        request: StreamingCarSearchRequest,
        tripId: String,
        isLastItemInGroup: Boolean,
        resultPosition: Int,
        onResultSaved: (searchId: String?, resultId: String, tripId: String, eventId: Int?, position: Int) -> Unit
    ) {
        // Builds a card from a saved trip's rental details, without using the binder for the
        // title, prices or features.
        resultId = carRentalDetails.resultId
        adapterPosition = resultPosition
        this.carSearchRequest = request
        // searchId is null and eventId comes from the trip event, so the save callback receives
        // the trip event id instead of a search id.
        eventId = carRentalDetails.tripEventId
        searchId = null
        this.tripId = tripId
        this.deleteSavedEventAction = onResultSaved
        // Falls back from carDetails to carType and then to "", so the title is never null.
        carCardTitle = setupCarCardTitle(carRentalDetails.carDetails, carRentalDetails.carType)

        // Visibility depends on agencyName while the text is formatted from carType; an empty
        // agencyName hides the subtitle even when carType is present.
        carCardSubtitleVisibility =
            if (!carRentalDetails.agencyName.isNullOrEmpty()) View.VISIBLE else View.GONE
        carCardSubtitleText =
            context.getString(AppResources.StringResources.CAR_CLASS_OR_SIMILAR, carRentalDetails.carType)

        val priceOption = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        // DAILY_TAXES shows unitCost and every other mode shows totalCost; a missing bookingDetail
        // or cost becomes "".
        priceDisplayText = when (priceOption) {
            CarPriceDisplayMode.DAILY_TAXES -> carRentalDetails.bookingDetail?.unitCost.orEmpty()
            else -> carRentalDetails.bookingDetail?.totalCost.orEmpty()
        }

        priceDisplayTextColor = AppResources.ColorIds.text_black
        strikethroughPriceText = ""
        strikethroughPriceVisibility = View.GONE
        isStrikeThroughText = false

        // Only businessTripBadgeVisible is passed, so every other badge flag keeps the
        // BadgesVisibility default.
        badges = BadgesVisibility(
            businessTripBadgeVisible = true
        )
        priceSubtitleVisibility = View.GONE

        priceSubtitleTextColor = AppResources.ColorIds.text_darkgray
        priceSubtitleText = ""

        // Passengers and bags are formatted as zero but hidden, since the booking details carry no
        // counts.
        passengersText = StringUtils.formatIntForDisplay(0)
        passengersVisibility = View.GONE

        bagsText = StringUtils.formatIntForDisplay(0)
        bagsVisibility = View.GONE

        // The door count is derived from an empty feature list, so the door label below appears
        // only if fromFeatureLabels maps that empty list to something other than UNKNOWN.
        val doorCount = CarDoorCount.fromFeatureLabels(emptyList())

        if (doorCount !== CarDoorCount.UNKNOWN) {
            doorsText = context.getString(doorCount.shortLabelStringId)
            doorsVisibility = View.VISIBLE
        } else {
            doorsText = ""
            doorsVisibility = View.GONE
        }

        thumbnailUrl = carRentalDetails.imageURL

        // The logo is shown only for a non-null, non-empty URL, and the path falls back to "" when
        // the URL is null.
        agencyLogoVisibility = if (!carRentalDetails.logoURL.isNullOrEmpty()) View.VISIBLE else View.GONE
        agencyLogoPathUrl = carRentalDetails.logoURL ?: ""

        specialRate = CarSpecialRateModel()

        agencyLogoDescription = carRentalDetails.agencyName

        // Pickup and dropoff each go through setupAgencyLocation with the same round-trip flag and
        // their own label string.
        pickupLocationModel = carResultBadgeHelper.setupAgencyLocation(
            carRentalDetails.pickupPlace,
            isRoundTrip(carRentalDetails),
                AppResources.StringResources.CAR_PICK_UP_LOCATION_LABEL,
            context,
            this
        )
        dropoffLocationModel = carResultBadgeHelper.setupAgencyLocation(
            carRentalDetails.dropoffPlace,
            isRoundTrip(carRentalDetails),
                AppResources.StringResources.CAR_DROP_OFF_LOCATION_LABEL,
            context,
            this
        )
        // The dropoff row is shown only when the pickup and dropoff addresses differ.
        dropoffContainerVisibility = if (!isRoundTrip(carRentalDetails)) View.VISIBLE else View.GONE

        savedBadgeDescription.postValue(context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message))

        resultBackground = if (isLastItemInGroup) {
            AppResources.DrawableResources.bg_white_bottom_button_corner_radius
        } else {
            AppResources.ColorIds.background_white
        }
        // Unlike the search-result constructor, this always goes through the shared provider,
        // using the approval info from the booking.
        businessTripBadgeViewModel =
            businessBadgeHelper.createBusinessBadgeViewModel(context, carRentalDetails.approvalInfo)
    }

    private fun isRoundTrip(carRentalDetails: CarRentalDetails): Boolean {
        // Round trip means the two rawAddress values are equal as strings; for example, addresses
        // that differ only in case or spacing count as a one-way rental.
        return carRentalDetails.dropoffPlace.rawAddress == carRentalDetails.pickupPlace.rawAddress
    }

    private fun setupCarCardTitle(carBrand: String?, carClass: String?): String {
        return carBrand ?: carClass ?: ""
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            AppResources.LayoutResources.elvavo_cars_results_listitem_searchresult_content,
            29
        )

    /**
     * The adapter identifies items by resultId, so two items that share a resultId have the same
     * identity.
     */
    override val itemId: String
        get() = resultId

    override fun onCardClicked(view: View) {
        // The non-null assertion throws NullPointerException when the view's context does not
        // resolve to a BaseActivity, even while offline.
        val activity = ContextUtils.castContextTo(view.context, BaseActivity::class.java)!!
        // When online it builds the details intent from the original request, resultId, tripId and
        // the extracted activity info; otherwise it shows the no-internet dialog.
        if (networkStateManager.isDeviceOnline) {
            val intent = StreamingCarResultDetailsActivity.buildIntent(
                activity,
                carSearchRequest,
                resultId,
                tripId,
                activityInfoExtractor.extractActivityInfo(activity)
            )
            activity.startActivity(intent)
        } else {
            activity.showNoInternetDialog()
        }
    }

    override fun onDisclaimerIconClicked(view: View) {
        carResultBadgeHelper.onDisclaimerIconClicked(view)
    }

    /**
     * setValue must run on the main thread, and it updates the badge before the callback runs, so
     * the badge switches to its not-saved look even if the callback fails.
     */
    override fun onSaveBadgeClicked(view: View) {
        savedBadgeIcon.value = PriceAlertIcon.NOT_SAVED_SEARCH_DETAIL.icon
        savedBadgeDescription.value = view.context.getString(PriceAlertTrackingEvent.SAVE_RESULT_BUTTON.message)
        deleteSavedEventAction(searchId, resultId, tripId, eventId, adapterPosition)
    }

    override fun onSaveItemCancelled() {}

    override fun onShareResultClicked(view: View) {}

    override fun setSaveBadgeStatus(isSaved: Boolean) {}
}

/*
 * Holds the display model for one hotel stay row in a search results list that uses data binding.
 * It keeps ready-made texts and visibility values, click handlers that pass the row position to
 * callbacks, and price-alert toggle state exposed as LiveData. The secondary constructor works out
 * most display values from the HotelSearchResult2, while the primary constructor takes them
 * ready-made. onBound stores the row position and image gallery that the click handlers later use,
 * and it rebuilds the badge views inside a ConstraintLayout Flow. Koin supplies the app config and
 * a member-rate tracker.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.explore.search.StaysMemberRateTracker
import app.symetor.SymeTorItem
import app.trips.entry.ResultHolder
import app.trips.entry.SearchResultItem
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.BindingItemCallbacks
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.databinding.HotelResultBadgeRegularBinding
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.pricealerts.PriceAlertIcon
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.hotels.model.HotelResultSmartTag
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.elvavo.results.list.common.SavedBadgeVisibility
import com.pelratra.android.elvavo.results.list.hotel.HotelImageGalleryViewPager
import com.pelratra.android.elvavo.results.list.hotel.stays.StayBadgeView
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge
import hotel.badge.MemberRateBadge
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.text.DecimalFormat

/**
 * Takes precomputed visibility ints alongside their texts so the layout can bind them directly.
 * The price-alert state lives in the private isPriceAlertToggled LiveData, which the icon, content
 * description and toggle methods below all read or write.
 */
open class HotelStayItem(
    override val result: HotelSearchResult2,
    val searchId: String?,
    val stayId: String?,
    val thumbnailPath: String?,
    val preferredAmenityIds: List<String>?,
    val stayName: CharSequence?,
    val stayLocalName: CharSequence?,
    val stayLocalNameVisibility: Int,
    val featuredAmenities: List<FeaturedAmenityItem>?,
    val isAddedToTripVisibility: Int,
    val priceAlertToggleVisibility: Int,
    private val isPriceAlertToggled: MutableLiveData<Boolean>,
    private val alertCreatedContentDescription: String,
    private val alertNotCreatedContentDescription: String,
    private val priceAlertToggleClickAction: (View) -> Unit,
    private val stayClickAction: (View?, Int, LannenexStayResultDetailsTapSource?) -> Unit,
    private val stayCTAClickAction: (View?, Int) -> Unit,
    val stayIdForDebuggingVisibility: Int,
    val resultPosition: Int?,
    val promotedBadgeText: CharSequence?,
    val promotedBadgeVisibility: Int,
    val propertyTypeModel: HotelPropertyTypeBadge,
    val starsContainerViewModel: HotelStarsModel,
    val reviewsText: CharSequence?,
    val noReviewsText: CharSequence?,
    val reviewsTextVisibility: Int,
    val noReviewsTextVisibility: Int,
    val reviewScoreText: CharSequence?,
    val reviewScoreTextVisibility: Int,
    val referenceLocationText: CharSequence?,
    val referenceLocationTextVisibility: Int,
    val roomDescriptionText: CharSequence?,
    val roomDescriptionTextVisibility: Int,
    val badgeItems: List<AdapterItem>,
    val companyRecommendedBadgeVisible: Boolean,
    val cheapestProviderTalvavik: CharSequence?,
    val cheapestProviderTalvavikVisibility: Int,
    val badgesListVisibility: Int,
    val priceViewModel: StayPriceModel,
    val cheapestProviderName: CharSequence?,
    val cheapestProviderNameVisibility: Int,
    val cheapestProviderNameColor: Int,
    val providerName: CharSequence?,
    val viewDealButtonBackground: Int,
    val viewDealButtonText: CharSequence?,
    val viewDealButtonVisibility: Int,
    val isViewDealButtonEnabled: Boolean,
    val unavailableStayVisibility: Int,
    val hotelPriceDiscountText: CharSequence?,
    val hotelPriceDiscountVisibility: Int,
    private val stayRevealDealClickAction: (View, Int) -> Unit,
    val revealDealVisibility: Int,
    val isCartItem: Boolean,
    val businessTripBadgeViewModel: LanvoLorBadgeViewModel?,
    val itemBackground: Int,
    val smartTag: HotelResultSmartTag?,
    val isDualPriceVisible: Boolean,
    val cardStrokeWidth: Int = 0,
    val showStarsContainer: Boolean = true,
    val topProviderBookingId: String?,
    val context: Context,
    val shareClickAction: (String, String, Int) -> Unit,
    val showShareButton: Boolean,
    val showNewSaveBadge: Boolean
) : AdapterItem, BindingItemCallbacks, SearchResultItem, SymeTorItem, SavedBadgeVisibility, ResultHolder,
    KoinComponent {

    // Starts true only when isAddedToTripVisibility equals View.VISIBLE, so INVISIBLE and GONE
    // both give false. It is mutable so the saved badge can change after construction.
    override val savedTextBadgeVisible = MutableLiveData(isAddedToTripVisibility == View.VISIBLE)
    // True only when a smart tag exists and its label is non-empty. A null smartTag gives false.
    val isSmartTagVisible = smartTag?.run { label.isNotEmpty() } ?: false
    val smartTagLabel = smartTag?.label
    // Stays null until onBound finds the gallery in the bound view, so every click handler reaches
    // it through a safe call.
    var imageGallery: HotelImageGalleryViewPager? = null

    // Holds 0 until onBound runs. Click and share callbacks report whatever position the last bind
    // stored.
    var itemPosition = 0

    // get() resolves the config right away during construction. isPrepaidHotelsUpdatesEnabled
    // further down reads it, so this line must stay above that one.
    val appConfig: AppConfig = get()
    // The tracker is resolved lazily on first use. That happens in onBound, and only when the
    // result carries a member-rate badge.
    val lannenexMemberRatesTracker: StaysMemberRateTracker by inject()
    // The lambda runs only on a click, after construction, so priceAlertToggleEnabled (declared
    // further down) is ready by then. The toggle is disabled while the state is cleared and the
    // callback runs, then enabled again once the callback returns.
    val priceAlertToggleClickListener = View.OnClickListener { view ->
        priceAlertToggleEnabled.value = false
        togglePriceAlertCreated()
        priceAlertToggleClickAction.invoke(view)
        priceAlertToggleEnabled.value = true
    }
    // Any non-null icon on the tag maps to the single generic smart-tag drawable; the tag's own
    // icon value is not used. The result is null when there is no tag or the tag has no icon.
    val smartTagIcon = smartTag?.run { if (icon != null) AppResources.DrawableResources.ic_smart_tag else null }

    // Derives display values from the result. Visibilities follow their texts, and isCartItem is
    // always false. The no-reviews message is used only when ratingData is null, so reviews text
    // and the no-reviews message never both get text. The view-deal button is visible only when
    // reveal-deal is off and the button text is non-empty. The review score goes through
    // REVIEW_SCORE_FORMATTER, so a rating of 7.46 shows as "7.5".
    constructor(
        result: HotelSearchResult2,
        searchId: String?,
        preferredAmenityIds: List<String>?,
        featuredAmenities: List<FeaturedAmenityItem>?,
        isAddedToTripVisible: Boolean,
        isPriceAlertToggled: Boolean, isPriceAlertToggleVisible: Boolean,
        priceAlertToggleClickAction: (View) -> Unit,
        stayClickAction: (View?, Int, LannenexStayResultDetailsTapSource?) -> Unit,
        stayCTAClickAction: (View?, Int) -> Unit,
        isStayIdForDebuggingVisible: Boolean,
        resultPosition: Int?,
        promotedBadgeText: CharSequence?,
        propertyTypeModel: HotelPropertyTypeBadge?,
        referenceLocationText: CharSequence?,
        roomDescriptionText: CharSequence?,
        badgeItems: List<AdapterItem>,
        companyRecommendedBadgeVisible: Boolean,
        cheapestProviderTalvavik: CharSequence?,
        priceViewModel: StayPriceModel,
        cheapestProviderNameText: CharSequence?,
        cheapestProviderNameColor: Int, providerName: CharSequence?,
        viewDealButtonBackground: Int, viewDealButtonText: CharSequence?, isViewDealButtonEnabled: Boolean,
        unavailableStayVisibility: Int,
        stayRevealDealClickAction: (View, Int) -> Unit,
        isRevealDealVisible: Boolean,
        businessTripBadgeViewModel: LanvoLorBadgeViewModel?, itemBackground: Int,
        smartTag: HotelResultSmartTag?, context: Context,
        isDualPriceVisible: Boolean,
        cardHighlightWidth: Int,
        topProviderBookingId: String?,
        shareClickAction: (String, String, Int) -> Unit,
        showShareButton: Boolean,
        showNewSaveBadge: Boolean
    ) : this(
        result = result,
        searchId = searchId,
        stayId = result.hotelId,
        thumbnailPath = result.thumbnailPath,
        preferredAmenityIds = preferredAmenityIds,
        stayName = result.name,
        stayLocalName = result.localName,
        stayLocalNameVisibility = result.localName.toVisibility(),
        featuredAmenities = featuredAmenities,
        isAddedToTripVisibility = isAddedToTripVisible.toVisibility(),
        priceAlertToggleVisibility = isPriceAlertToggleVisible.toVisibility(),
        isPriceAlertToggled = MutableLiveData(isPriceAlertToggled),
        alertCreatedContentDescription = context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message),
        alertNotCreatedContentDescription = context.getString(PriceAlertTrackingEvent.SAVE_RESULT_BUTTON.message),
        priceAlertToggleClickAction = priceAlertToggleClickAction,
        stayClickAction = stayClickAction,
        stayCTAClickAction = stayCTAClickAction,
        stayIdForDebuggingVisibility = isStayIdForDebuggingVisible.toVisibility(),
        resultPosition = resultPosition,
        promotedBadgeText = promotedBadgeText,
        promotedBadgeVisibility = promotedBadgeText.toVisibility(),
        propertyTypeModel = propertyTypeModel ?: HotelPropertyTypeBadge(null),
        starsContainerViewModel = HotelStarsModel(result.starCount, result.starsProhibited),
        reviewsText = result.ratingData?.evaluation,
        noReviewsText = result.noRatingMessage?.takeIf { result.ratingData == null }?.let { StringUtils.fromHtml(it) },
        reviewsTextVisibility = result.ratingData?.evaluation.toVisibility(),
        noReviewsTextVisibility = result.noRatingMessage?.takeIf { result.ratingData == null }.toVisibility(),
        reviewScoreText = result.ratingData?.let { REVIEW_SCORE_FORMATTER.format(it.rating) },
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
        providerName = providerName,
        viewDealButtonBackground = viewDealButtonBackground,
        viewDealButtonText = viewDealButtonText,
        viewDealButtonVisibility = (!isRevealDealVisible && !viewDealButtonText.isNullOrEmpty())
            .toVisibility(),
        isViewDealButtonEnabled = isViewDealButtonEnabled,
        unavailableStayVisibility = unavailableStayVisibility,
        hotelPriceDiscountText = result.localizedPriceBeforeDiscount,
        hotelPriceDiscountVisibility = (!result.localizedPriceBeforeDiscount.isNullOrEmpty()).toVisibility(),
        stayRevealDealClickAction = stayRevealDealClickAction,
        revealDealVisibility = isRevealDealVisible.toVisibility(),
        isCartItem = false,
        businessTripBadgeViewModel = businessTripBadgeViewModel,
        itemBackground = itemBackground,
        smartTag = smartTag,
        isDualPriceVisible = isDualPriceVisible,
        cardStrokeWidth = cardHighlightWidth,
        topProviderBookingId = topProviderBookingId,
        context = context,
        shareClickAction = shareClickAction,
        showShareButton = showShareButton,
        showNewSaveBadge = showNewSaveBadge
    )

    // A missing stayId gives an empty string rather than null.
    override val itemId: String get() = stayId ?: ""

    // Runs on every bind, including rebinds of recycled views. The position is copied into both
    // this item and priceViewModel, and the badges are rebuilt from scratch. The member-rate
    // tracking event fires on each bind whose result has any MemberRateBadge, so scrolling a row
    // back into view tracks it again.
    override fun onBound(itemView: View, itemPosition: Int) {
        imageGallery = itemView.findViewById(AppResources.IdResources.imageGallery)
        this.itemPosition = itemPosition
        priceViewModel.itemPosition = itemPosition
        val badgeFlow = itemView.findViewById<Flow>(AppResources.IdResources.badgeListFlow)
        val topRightContent = itemView.findViewById<ConstraintLayout>(AppResources.IdResources.topRightContent)
        addBadges(badgeFlow, topRightContent, itemView)
        val context = itemView.context
        starsContainerViewModel.updateContentDescription(context)

        val shouldMemberRatesBeVisible = result.badges.any { it is MemberRateBadge }
        if (shouldMemberRatesBeVisible) {
            lannenexMemberRatesTracker.trackStaysMemberRateBadgeShow(result.hotelId)
        }
    }

    // 29 is the data binding variable id of the item model
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.search_stays_results_listitem_stay, 29)

    // Every click handler first calls updateCurrentPick on the gallery when one is bound, then
    // forwards the stored itemPosition. This one goes to the CTA callback, which takes no tap
    // source.
    fun onStayCTAClicked(view: View) {
        imageGallery?.updateCurrentPick()
        stayCTAClickAction.invoke(view, itemPosition)
    }

    // Passes a null tap source, unlike the image, name, price-area and smart-tags handlers, which
    // each name where the tap happened.
    fun onStayClicked(view: View) {
        imageGallery?.updateCurrentPick()
        stayClickAction.invoke(view, itemPosition, null)
    }

    fun onStayImageClicked(view: View) {
        imageGallery?.updateCurrentPick()
        stayClickAction.invoke(view, itemPosition, LannenexStayResultDetailsTapSource.IMAGE)
    }

    fun onStayNameClicked(view: View) {
        imageGallery?.updateCurrentPick()
        stayClickAction.invoke(view, itemPosition, LannenexStayResultDetailsTapSource.STAY_NAME)
    }

    fun onStayPriceAreaClicked(view: View) {
        imageGallery?.updateCurrentPick()
        stayClickAction.invoke(view, itemPosition, LannenexStayResultDetailsTapSource.PRICE_AREA)
    }

    // Goes to the separate reveal-deal callback instead of stayClickAction.
    fun onStayRevealDealClicked(view: View) {
        imageGallery?.updateCurrentPick()
        stayRevealDealClickAction.invoke(view, itemPosition)
    }

    fun onStaySmartTagsClicked(view: View) {
        imageGallery?.updateCurrentPick()
        stayClickAction.invoke(view, itemPosition, LannenexStayResultDetailsTapSource.SMART_TAGS)
    }

    // Flips the state: true becomes false and false becomes true. A null value becomes false,
    // never true.
    fun togglePriceAlert() {
        val isPriceAlertToggled = isPriceAlertToggled.value
        this.isPriceAlertToggled.value = isPriceAlertToggled != null && !isPriceAlertToggled
    }

    // Only clears the state. A false or null value is left as it is, so this never turns the alert
    // on.
    fun togglePriceAlertCreated() {
        if (isPriceAlertToggled.value == true) {
            isPriceAlertToggled.value = false
        }
    }

    // Because this is derived from isPriceAlertToggled, the accessibility text follows the state
    // without being set by hand.
    val priceAlertToggleContentDescription: LiveData<String> = isPriceAlertToggled
        .map { isToggled -> if (isToggled) alertCreatedContentDescription else alertNotCreatedContentDescription }

    // Chooses between the two companion icon resources each time the toggled value changes.
    val priceAlertToggleIcon: LiveData<Int> = isPriceAlertToggled
        .map { isToggled -> if (isToggled) PRICE_ALERT_CREATED_ICON else PRICE_ALERT_NOT_CREATED_ICON }

    // Read by the bound toggle view. The click listener above sets it false and then true around
    // the callback.
    val priceAlertToggleEnabled = MutableLiveData(true)

    // When showShareButton is true, this returns the dedicated share-button background. Otherwise
    // it returns the theme's borderless selectable background.
    private fun getShareBtnBgState(): Drawable? {
        return if (showShareButton) {
            ContextCompat.getDrawable(context, AppResources.DrawableResources.stays_share_btn_background)
        } else {
            val outValue = TypedValue()
            val selectableItemBackgroundResId = android.R.attr.selectableItemBackgroundBorderless
            // Passing true resolves references, so outValue.resourceId points at the drawable
            // resource that getDrawable loads.
            context.theme.resolveAttribute(selectableItemBackgroundResId, outValue, true)
            ContextCompat.getDrawable(context, outValue.resourceId)
        }
    }

    // Returns the same state as shareBtnBg and works it out again on every read.
    val saveBtnBg: Drawable?
        get() = getShareBtnBgState()

    val shareBtnBg: Drawable?
        get() = getShareBtnBgState()

    // Recycled row views still hold the badges from their last bind. Removing every view the Flow
    // references, then clearing its ids, keeps badges from piling up across binds.
    private fun removeBadges(
        badgeFlow: Flow,
        parent: ConstraintLayout
    ) {
        badgeFlow.referencedIds?.let { ids ->
            ids.forEach { id ->
                parent.findViewById<View>(id).let { view ->
                    parent.removeView(view)
                }
            }
        }
        badgeFlow.referencedIds = intArrayOf()
    }

    // Only items that are StayBadgeView get a view; other AdapterItem types in badgeItems are
    // skipped. Each inflated badge gets a generated id so the Flow can reference it, and it is
    // added to the parent before its id is recorded.
    fun addBadges(badgeFlow: Flow, parent: ConstraintLayout, itemView: View) {
        removeBadges(badgeFlow, parent)
        val idsList = mutableListOf<Int>()
        val inflater = LayoutInflater.from(itemView.context)

        for (badgeItem in badgeItems.filterIsInstance<StayBadgeView>()) {
            val b = HotelResultBadgeRegularBinding.inflate(inflater)
            b.root.id = View.generateViewId()
            b.model = badgeItem
            b.badgeContainerPaddingTop = when {
                // Zero top padding applies only to cart items with the prepaid-hotels feature on.
                // isPrepaidHotelsUpdatesEnabled is declared later, but this only runs from
                // onBound, after construction, so it is already set.
                isCartItem && isPrepaidHotelsUpdatesEnabled -> itemView.resources.getDimensionPixelSize(AppResources.Dimen.gap_zero)
                else -> itemView.resources.getDimensionPixelSize(AppResources.Dimen.gap_small)
            }
            parent.addView(b.root)
            idsList.add(b.root.id)
        }
        // The ids are assigned in one go, in badgeItems order, which is the order the Flow lays
        // the badges out.
        badgeFlow.referencedIds = idsList.toIntArray()
    }

    // Keeps only visible amenities with non-empty text, joins them with ", ", and appends each
    // visible, non-empty more-button text after a space. For example, Pool (more "+2" visible),
    // Wifi and one with empty text give "Pool +2, Wifi". A null list gives an empty builder.
    val featuredAmenitiesCommaSeparated: SpannableStringBuilder = featuredAmenities
        .orEmpty()
        .filter { !it.amenityText.isNullOrEmpty() }
        .filter { it.visible }
        .fold(SpannableStringBuilder()) { builder, item ->
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }
            builder.append(item.amenityText)
            val moreBtnText = item.moreButtonText.takeIf { item.moreButtonVisible }
            if (!moreBtnText.isNullOrEmpty()) {
                builder.append(" ")
                builder.append(moreBtnText)
            }
            builder
        }

    // False when the filter above leaves nothing, including when featuredAmenities is null.
    val featuredAmenitiesVisibility: Boolean = featuredAmenitiesCommaSeparated.isNotEmpty()

    // The feature flag is read once when the item is built, not on each bind.
    private val isPrepaidHotelsUpdatesEnabled = appConfig.Feature_K4B_Prepaid_Hotels()
    // With the prepaid-hotels feature on, the reference location text may wrap without limit.
    // Otherwise it is cut to one line.
    val referenceLocationMaxLines = if (isPrepaidHotelsUpdatesEnabled) Int.MAX_VALUE else 1

    // Does nothing when the result has no sharing URL. Otherwise it passes the URL, hotel id and
    // last bound position.
    val shareResultClickListener = View.OnClickListener {
        val url = result.sharingResultUrl
        if (url != null) {
            shareClickAction.invoke(url, result.hotelId, itemPosition)
        }
    }

    companion object {
        /**
         * Icon resources shared by all items and picked by priceAlertToggleIcon.
         */
        private val PRICE_ALERT_CREATED_ICON: Int = PriceAlertIcon.SAVED_SEARCH_DETAIL.icon
        private val PRICE_ALERT_NOT_CREATED_ICON: Int = PriceAlertIcon.NOT_SAVED_SEARCH_DETAIL.icon

        /**
         * Always shows exactly one decimal digit, so a rating of 9 becomes "9.0".
         */
        val REVIEW_SCORE_FORMATTER = DecimalFormat("0.0")
    }
}

/*
 * Turns one HotelSearchResult2 into view items for three screens: a list cell (map), a map card
 * (mapForMaps) and a grouped cart item carrying trip context (mapForPriteNor). The three entry
 * points share private helpers. getBadgeAid folds the result's badges into flags, mapBadgeItems
 * builds the badge view models, the reference-location helpers pick a distance, city or
 * neighbourhood line, and the price helpers choose text, colour and button state. Build flags,
 * feature flags, stored preferences and sign-in state steer most of these choices. The caller's
 * click callbacks are wrapped in lambdas that capture the result and positions at mapping time,
 * and the business-trip handlers find the hosting screen through the clicked view's context.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.app.Application
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.image.DrawableArgumentSpans
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.k4b.network.model.LanvoLorDetails.ApprovalState
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.filters.model.HotelLocationFilter
import com.pelratra.android.search.hotels.model.FeaturedAmenity2
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelPreviousInteractionType
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelResultBadgeMarker
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.search.stays.common.isPriceTypeEnabled
import com.pelratra.android.search.stays.common.isSecretDeal
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.results.ActionIconBadgeAvailability
import com.pelratra.android.elvavo.results.PredictionVerdictStyle
import com.pelratra.android.elvavo.results.SearchVertical
import com.pelratra.android.elvavo.results.TextBadgeAvailability
import com.pelratra.android.elvavo.results.AlleVoDialogPresenter
import com.pelratra.android.elvavo.results.details.hotel.getLocalisedTalvavik
import com.pelratra.android.elvavo.results.list.common.LanvoLorRequester
import com.pelratra.android.elvavo.results.list.hotel.badge.TrustYouBadge
import com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.FeaturedAmenityItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelBadgeItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayActionStatus
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel2
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaysRegularBadgeViewModelImpl
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaysStayPriceViewModelImpl
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge
import com.pelratra.android.trips.models.details.events.EventPolicy
import app.datetime.TimeFormatter
import hotel.badge.EmptyBadge
import hotel.badge.FallbackBadge
import hotel.badge.FreeCancellationBadge
import hotelbadges.HighlightBadge
import hotel.badge.HotelBadgeCashBack
import hotel.badge.HotelBadgeCompanyRecommended
import hotel.badge.HotelResultBadgeDiscountCoupon
import hotel.badge.UnderPricedBadge
import hotel.badge.MemberRateBadge
import hotel.badge.NaverCashBackBadge
import hotel.badge.HotelResultBadgePreferred
import hotel.badge.PrivateLockedBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.HotelResultBadgePromoted
import hotel.badge.ProviderPointsBadge
import app.pricing.PriceOptionsConfig
import app.trips.entry.SearchResultItem
import app.preferences.AppPreferences
import textformat.BadgeTextFormatter
import app.explore.search.TooltipTracker
import java.text.NumberFormat
import java.time.LocalDate

/**
 * Keeps no mutable state of its own, only injected collaborators, so calls for different results
 * are independent and can come in any order.
 */
class StaysResultItemMapper(
    private val application: Application,
    private val applicationSettings: AppPreferences,
    private val saveForLaterAvailabilityHandler: ActionIconBadgeAvailability,
    private val pwcTripAvailabilityHandler: TextBadgeAvailability,
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper,
    private val i18NUtils: StringResources,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val lannenexStayBadgeTracker: TooltipTracker,
    private val countryConfig: PriceOptionsConfig,
    private val legalConfig: LegalRepository,
    private val currencyFormatter: CurrencyFormatter,
    private val loginController: LoginManager,
    private val businessBadgeHelper: BusinessBadgeProvider,
    private val lockedDownApprovalHelper: LockedDownApprovalChecker,
) : StayResultMapper {

    /**
     * Folds the result's badge list into one BadgeAid in a single pass, raising a flag for each
     * recognised badge type and keeping its title; unrecognised badges are ignored. When two
     * badges write the same slot, the later one in the list wins: both cash-back badge types set
     * cashBackTitle, and both clickable badge types set badgeClickAction.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getBadgeAid(result: HotelSearchResult2, request: StaysSearchRequest?): BadgeAid {
        // Dual price needs a request and an enabled PV or PV_UNLOCKED price type; a null request,
        // which mapForMaps may pass, always gives false.
        val isDualPriceVisible = request != null &&
            result.priceType.isPriceTypeEnabled(appConfig) &&
            (result.priceType == HotelDealType.PV || result.priceType == HotelDealType.PV_UNLOCKED)
        // All flags start false and all titles start null, so a result with no badges yields a
        // BadgeAid with nothing set except possibly the dual-price flag.
        var isGreatDeal = false
        var isCashBack = false
        var isNaverCashBack = false
        var isMemberRate = false
        var isPreferred = false
        var hasFallbackBadge = false
        var isProviderPoints = false
        var isDiscountCoupon = false
        var isPrivatePlusDeal = false
        var isPromoted = false
        var isCompanyRecommended = false
        var privateUnlockedTitle: String? = null
        var promotedTitle: String? = null
        var discountCouponTitle: String? = null
        var geniusTitle: String? = null
        var greatDealPercentage: Int? = null
        var cashBackPercentage: Int? = null
        var cashBackTitle: String? = null
        var providerPointsTitle: String? = null
        var fallbackBadgeTitle: String? = null
        var badgeClickAction: ((View) -> Unit)? = null
        var recommendedTitle: String? = null

        result.badges.forEach { hotelResultItem ->
            when (hotelResultItem) {
                is UnderPricedBadge -> {
                    isGreatDeal = true
                    // Non-positive savings become null rather than 0, so no percentage is shown;
                    // for example, 0 savings keeps the great-deal flag true but leaves
                    // greatDealPercentage null.
                    greatDealPercentage = hotelResultItem.percentSavings.takeIf { it > 0 }?.toInt()
                }
                is HotelBadgeCashBack -> {
                    isCashBack = true
                    cashBackTitle = hotelResultItem.title
                }
                is MemberRateBadge -> {
                    isMemberRate = true
                    geniusTitle = hotelResultItem.title
                }
                is HotelResultBadgePreferred -> {
                    isPreferred = true
                }
                is FallbackBadge -> {
                    hasFallbackBadge = true
                }
                is NaverCashBackBadge -> {
                    isNaverCashBack = true
                    cashBackTitle = hotelResultItem.title
                    // The badge's own view model handles taps; if a provider-points badge comes
                    // later in the list, its handler replaces this one.
                    badgeClickAction = hotelResultItem.hotelResultBadgeViewModel::onBadgeClick
                }
                is ProviderPointsBadge -> {
                    isProviderPoints = true
                    providerPointsTitle = hotelResultItem.title
                    badgeClickAction = hotelResultItem.hotelResultBadgeViewModel::onBadgeClick
                }
                is HotelResultBadgeDiscountCoupon -> {
                    isDiscountCoupon = true
                    discountCouponTitle = hotelResultItem.title
                }
                is PrivateUnlockedBadge -> {
                    isPrivatePlusDeal = true
                }
                is HotelResultBadgePromoted -> {
                    isPromoted = true
                    promotedTitle = hotelResultItem.title
                }
                is HotelBadgeCompanyRecommended -> {
                    isCompanyRecommended = true
                    recommendedTitle = hotelResultItem.title
                }
                else -> {
                    // do nothing
                }
            }
        }

        // Arguments are positional, so their order must match BadgeAid's constructor exactly. The
        // shared percentage slot takes the cash-back value when a cash-back badge was seen, and
        // the great-deal value otherwise.
        return BadgeAid(
            isDualPriceVisible,
            isCashBack,
            isGreatDeal,
            false,
            isMemberRate,
            isPreferred,
            hasFallbackBadge,
            isNaverCashBack,
            isProviderPoints,
            isDiscountCoupon,
            isPrivatePlusDeal,
            if (isCashBack) cashBackPercentage else greatDealPercentage,
            geniusTitle,
            fallbackBadgeTitle,
            cashBackTitle,
            providerPointsTitle,
            discountCouponTitle,
            badgeClickAction,
            privateUnlockedTitle,
            isPromoted,
            promotedTitle,
            isCompanyRecommended,
            recommendedTitle,
        )
    }

    /**
     * Amenity positions are zero-based while displayCount is a count: with displayCount 3, indices
     * 0, 1 and 2 are visible and 3 onward are hidden. A missing featuredAmenities block counts as
     * 0 and hides every amenity.
     */
    private fun isFeaturedAmenityVisible(position: Int, result: HotelSearchResult2): Boolean {
        return (position + 1) <= (result.featuredAmenities?.displayCount ?: 0)
    }

    private fun mapFeaturedAmenities(
        result: HotelSearchResult2,
        appContext: Context,
        resultPosition: Int,
    ): List<FeaturedAmenityItem>? {
        // A result without a featured-amenities block yields null rather than an empty list.
        val amenities = result.featuredAmenities?.amenities ?: return null
        // Amenities without a localized title are dropped, but the index still counts them, so
        // visibility and the more button depend on position in the full list, not in the returned
        // one.
        return amenities.mapIndexedNotNull<FeaturedAmenity2, FeaturedAmenityItem> { index, amenity ->
            amenity.localizedTitle?.let {
                FeaturedAmenityItem(
                    context = appContext,
                    visible = isFeaturedAmenityVisible(index, result),
                    amenityText = it,
                    moreButtonVisible = isMoreButtonVisible(index, result),
                    hotelId = result.hotelId,
                    hotelName = result.name,
                    cityId = result.city,
                    result = result,
                    resultPosition = resultPosition,
                )
            }
        }
    }

    /**
     * True only on the last visible amenity and only when showMore is set; with displayCount 3 and
     * showMore true, index 2 gets the button.
     */
    private fun isMoreButtonVisible(position: Int, result: HotelSearchResult2): Boolean {
        return (position + 1) == (result.featuredAmenities?.displayCount ?: 0) &&
            (result.featuredAmenities?.showMore ?: false)
    }

    /**
     * Returns the values of the selected amenity filters, with a null value turned into an empty
     * string. Null filter data or a null amenity list gives null.
     */
    private fun mapPreferredAmenityIds(filterData: HotelFilterData?): List<String>? {
        return filterData?.amenities?.filter { it.isSelected }?.map { it.value ?: "" }
    }

    // Uses the trip's cancel policy when the stay has no badges, otherwise its own and its free cancellation option's badges
    private fun isFreeCancellationBadgeAvailable(
        result: HotelSearchResult2,
        policies: List<EventPolicy>?,
        isFreeCancellationFilterEnabled: Boolean,
    ): Boolean {
        // Only the first policy whose type reports a cancel event is used.
        val policy = policies?.firstOrNull { it.type?.isCancelEvent() == true }
        // The policy decides only when the stay carries no badges at all. Any badge, even an
        // unrelated one, switches the check to looking for a FreeCancellationBadge among the
        // stay's badges.
        val hasFreeCancellationBadge = if (result.badges.isEmpty() && policy != null) {
            policy.isRefundable == true
        } else {
            result.badges.any { it is FreeCancellationBadge }
        }
        // With the free-cancellation filter on, a stay lacking the badge gets a second chance from
        // its free-cancellation option's badges; a missing option counts as having none.
        return if (!hasFreeCancellationBadge && isFreeCancellationFilterEnabled) {
            (result.freeCancellationOption?.badges ?: emptyList()).any { it is FreeCancellationBadge }
        } else {
            hasFreeCancellationBadge
        }
    }

    /**
     * Builds badge view models for the list cell. Marker and company-recommended badges are never
     * listed here, since map shows the latter through its own flag. Private-locked badges appear
     * only for signed-in users.
     */
    private fun mapBadgeItems(
        result: HotelSearchResult2,
        isFreeCancellationFilterEnabled: Boolean = false,
        policies: List<EventPolicy>? = null,
    ): List<AdapterItem> {
        // One formatter instance is shared by every badge item built in this call.
        val textTransformer = BadgeTextFormatter(buildConfigHelper)
        return result.badges
            .filter {
                it !is HotelResultBadgeMarker &&
                    (it !is PrivateLockedBadge || loginController.isUserSignedIn) &&
                    it !is HotelBadgeCompanyRecommended
            }
            .map { StaysRegularBadgeViewModelImpl(it, appConfig, legalConfig, buildConfigHelper, lannenexActivityInfoExtractor, lannenexStayBadgeTracker, i18NUtils, application, textTransformer) }
            .let { trustyouBadges ->
                when {
                    // In business-trip mode with prepaid hotels, the filtered badges are discarded
                    // and the cell gets exactly one item: either the free-cancellation badge or an
                    // empty one.
                    applicationSettings.isBusinessTripMode && appConfig.Feature_K4B_Prepaid_Hotels() -> {
                        val cancellationBadge = if (isFreeCancellationBadgeAvailable(result, policies, isFreeCancellationFilterEnabled)) {
                            FreeCancellationBadge
                        } else {
                            EmptyBadge
                        }
                        listOf(StaysRegularBadgeViewModelImpl(cancellationBadge, appConfig, legalConfig, buildConfigHelper, lannenexActivityInfoExtractor, lannenexStayBadgeTracker, i18NUtils, application, textTransformer))
                    }
                    !buildConfigHelper.isDrarivel -> {
                        // TrustYou badges are appended after the filtered result badges on every
                        // build except DrariVel.
                        trustyouBadges + result.trustYouBadgeList.map { TrustYouBadge(it) }
                            .map { HotelBadgeItem(it) }
                    }
                    else -> trustyouBadges
                }
            }
    }

    /**
     * Matches the exact provider code on DrariVel builds only; every other build gets false.
     */
    private fun isHCRevato(result: HotelSearchResult2) =
        buildConfigHelper.isDrarivel && result.cheapestProviderCode == "REVATO"

    @Suppress("CyclomaticComplexMethod")
    private fun mapPriceText(result: HotelSearchResult2, request: StaysSearchRequest?, currencyCode: String): CharSequence? {
        // valueOf throws IllegalArgumentException when the stored preference matches no
        // HotelPriceDisplayMode constant; the same holds in mapViewDealButtonText.
        val hotelsPriceOptionEnum = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)

        // Without a request or its dates there is no night count, so no price text is produced.
        val dayCount = request?.dates?.dayCount ?: return null
        // generatePrice can return null, which mapUnavailableStayVisibility tests for. The display
        // mode receives that value together with a flag that is true when the result has a
        // non-blank phone number.
        val totalPrice = result.generatePrice(request.ptc.roomCount, dayCount)
        return hotelsPriceOptionEnum.getRoundedDisplayPrice(application, totalPrice, currencyCode, !result.phoneNumber.isNullOrBlank())
    }

    private fun mapCheapestProviderName(result: HotelSearchResult2): CharSequence? {
        // DrariVel always shows a provider name, with Revato drawn as an inline icon. Other
        // builds show the name only for a single-provider result with a non-empty name. A null
        // here also tells the price model that no provider line is shown.
        return when {
            buildConfigHelper.isDrarivel -> {
                when {
                    // In the Revato name string, an argument is replaced by a centred drawable
                    // instead of plain text.
                    isHCRevato(result) -> DrawableArgumentSpans.replaceArgumentWithCenteredDrawable(
                        application,
                        R.string.HOTEL_PROVIDER_NAME_REVATO,
                        R.drawable.ic_revato_icon,
                        null,
                        true,
                    )
                    else -> result.cheapestProviderName
                }
            }
            // On non-DrariVel builds, several providers or a blank name produce no provider line.
            result.providerCount == 1 && !result.cheapestProviderName.isNullOrEmpty() -> {
                result.cheapestProviderName
            }
            else -> null
        }
    }

    @ColorRes
    private fun mapCheapestProviderNameColor(result: HotelSearchResult2): Int {
        return when {
            // 0 is never a valid resource id, so non-DrariVel builds carry no provider colour.
            !buildConfigHelper.isDrarivel -> 0
            // Revato gets the positive colour; every other DrariVel provider gets the standard
            // content colour.
            isHCRevato(result) -> R.color.positive_600
            else -> R.color.elevation_one_content
        }
    }

    @DrawableRes
    private fun mapViewDealButtonBackground(result: HotelSearchResult2): Int {
        return when {
            // The green ripple needs all three conditions: the reveal-secret-deals feature, a
            // PV_UNLOCKED price type, and that type being enabled. Everything else uses the
            // primary button.
            appConfig.Feature_Reveal_Secret_Deals() && result.priceType == HotelDealType.PV_UNLOCKED && result.priceType.isPriceTypeEnabled(appConfig) -> R.drawable.ripple_green
            else -> R.drawable.primary_button
        }
    }

    private fun mapViewDealButtonText(result: HotelSearchResult2): CharSequence? {
        val hotelPriceType = result.priceType
        val displayModeHotel = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)
        val isPriceEnabled = hotelPriceType.isPriceTypeEnabled(appConfig)

        // Branches are checked top down and the first match wins. PV_UNLOCKED shows the view-deal
        // text, PV on DrariVel shows nothing, and PV elsewhere shows the unlock hint. Any other
        // result shows view-deal unless its display mode treats it as an info price.
        val textRes = when {
            hotelPriceType == HotelDealType.PV_UNLOCKED &&
                isPriceEnabled -> R.string.HOTEL_SEARCH_RESULTS_VIEW_DEAL_BUTTON_TEXT

            hotelPriceType == HotelDealType.PV &&
                isPriceEnabled && buildConfigHelper.isDrarivel -> 0

            hotelPriceType == HotelDealType.PV &&
                isPriceEnabled -> R.string.PRIVATE_DEAL_UNLOCK_HINT

            !displayModeHotel.isInfoPrice(
                result,
            ) -> R.string.HOTEL_SEARCH_RESULTS_VIEW_DEAL_BUTTON_TEXT

            else -> 0
        }
        // A resource id of 0 means no text and yields null without calling getString.
        return textRes.takeIf { it != 0 }?.let { application.getString(it) }
    }

    private fun mapViewDealButtonEnabled(result: HotelSearchResult2): Boolean {
        // On DrariVel the button needs a provider URL to be enabled. Other builds always
        // enable it.
        return !buildConfigHelper.isDrarivel || !result.cheapestProviderUrl.isNullOrEmpty()
    }

    /**
     * Returns a View visibility constant. A stay counts as unavailable only when it has no price
     * for the given rooms and nights, is not a secret deal, and the unavailable-hotel feature is
     * on; for example, a priceless secret deal stays hidden.
     */
    private fun mapUnavailableStayVisibility(result: HotelSearchResult2, roomCount: Int, nightCount: Int): Int {
        val isUnavailable = result.generatePrice(roomCount, nightCount) == null &&
            !result.isSecretDeal(appConfig) &&
            appConfig.Feature_Unavailable_Hotel_Display()
        return if (isUnavailable) View.VISIBLE else View.GONE
    }

    /**
     * Wraps the caller's callback so the cell only supplies view, adapter position and tap source;
     * the result and the tracking position are captured now.
     */
    private fun mapStayClickAction(
        result: HotelSearchResult2,
        lannenexResultPosition: Int,
        resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
    ): (View?, Int, LannenexStayResultDetailsTapSource?) -> Unit {
        // The view is forced non-null, so invoking this with a null view throws
        // NullPointerException.
        return { view, position, tapSource ->
            resultClickAction(
                view!!,
                result,
                position,
                lannenexResultPosition,
                tapSource,
            )
        }
    }

    /**
     * Same capture pattern as mapStayClickAction, for the reveal-deal callback, which receives no
     * tap source.
     */
    private fun mapStayRevealDealClickAction(
        result: HotelSearchResult2,
        lannenexResultPosition: Int,
        revealDealClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
    ): (View?, Int) -> Unit {
        return { view, position -> revealDealClickAction(view!!, result, position, lannenexResultPosition) }
    }

    private fun mapStayCTAClickAction(
        result: HotelSearchResult2,
        lannenexResultPosition: Int,
        ctaClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        revealDealClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
    ): (View?, Int) -> Unit {
        // The same PV-and-enabled test that map uses for isRevealDealVisible.
        val isSecretDeal =
            result.priceType == HotelDealType.PV && result.priceType.isPriceTypeEnabled(appConfig)
        // Signed-out users on DrariVel get the reveal action on a secret deal instead of the
        // normal CTA. Everyone else gets the CTA. This overload differs from the three-argument
        // one only by the reveal callback.
        return when {
            !loginController.isUserSignedIn && isSecretDeal &&
                buildConfigHelper.isDrarivel -> mapStayRevealDealClickAction(
                result,
                lannenexResultPosition,
                revealDealClickAction,
            )
            else -> mapStayCTAClickAction(result, lannenexResultPosition, ctaClickAction)
        }
    }

    /**
     * Three-argument overload, called directly by mapForPriteNor so that the reveal path is never
     * taken there; the view is forced non-null as in the other wrappers.
     */
    private fun mapStayCTAClickAction(
        result: HotelSearchResult2,
        lannenexResultPosition: Int,
        ctaClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
    ): (View?, Int) -> Unit {
        return { view, position -> ctaClickAction(view!!, result, position, lannenexResultPosition) }
    }

    /**
     * Delegates to StaysStayPriceViewModelImpl.generateModel. Taps on the price area go to the
     * main result callback tagged with the PRICE_AREA tap source.
     */
    private fun mapPriceViewModel(
        result: HotelSearchResult2,
        currencyCode: String,
        roomCount: Int,
        nightCount: Int,
        lannenexResultPosition: Int,
        cheapestProviderName: CharSequence?,
        isFreeCancelActive: Boolean,
        resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
    ): StayPriceModel {
        val clickAction: (View, Int) -> Unit =
            { view, position ->
                resultClickAction(
                    view,
                    result,
                    position,
                    lannenexResultPosition,
                    LannenexStayResultDetailsTapSource.PRICE_AREA,
                )
            }

        // Arguments are positional; the fifth is true when no provider name is shown, and a new
        // BadgeTextFormatter is built on every call.
        return StaysStayPriceViewModelImpl.generateModel(
            result,
            currencyCode,
            roomCount,
            nightCount,
            cheapestProviderName == null,
            clickAction,
            applicationSettings,
            appConfig,
            loginController.isUserSignedIn,
            buildConfigHelper,
            i18NUtils,
            currencyFormatter,
            application,
            BadgeTextFormatter(buildConfigHelper),
            isFreeCancelActive,
        )
    }

    /**
     * The order sets priority: a result that is both member rate and great deal gets the
     * member-rate colour. Only a result with none of the five flags gets the default price colour.
     */
    @ColorRes
    private fun mapPriceColor(badgeAid: BadgeAid): Int {
        return when {
            badgeAid.isGeniusRate -> R.color.staysPriceGeniusRate
            badgeAid.isMemberRate -> R.color.staysPriceMemberRate
            badgeAid.isGreatDeal -> R.color.staysPriceGreatDeal
            badgeAid.isPrivateDeal -> R.color.staysPricePrivateDeal
            badgeAid.isMobileRate -> R.color.staysPriceMobileRate
            else -> R.color.staysPrice
        }
    }

    /**
     * Returns a colour resource under that build flag and a drawable resource otherwise.
     */
    private fun mapItemBackground(): Int {
        return if (buildConfigHelper.isMomondo) {
            R.color.background_white
        } else {
            R.drawable.search_result_background
        }
    }

    /**
     * The last item of a group gets the drawable with rounded bottom corners; every other item
     * gets plain white.
     */
    private fun mapSavedItemBackground(isLast: Boolean): Int {
        return if (isLast) {
            R.drawable.bg_white_bottom_button_corner_radius
        } else {
            R.color.background_white
        }
    }

    /**
     * The strike-through shows only for PV results flagged as a private deal that are neither
     * genius rate nor great deal; for example, a PV private deal that is also a great deal shows
     * no strike-through.
     */
    private fun mapPriceStrikeThroughVisible(result: HotelSearchResult2, badgeAid: BadgeAid) = result.priceType == HotelDealType.PV &&
        !(badgeAid.isGeniusRate || badgeAid.isGreatDeal) &&
        badgeAid.isPrivateDeal

    /**
     * Because it is used as an expression, this when must cover every ApprovalState, so a new
     * state stops compilation until it is mapped. Rejected and invalid approvals share the
     * negative colour.
     */
    private fun getColor(approvalDetails: LanvoLorDetails) =
        when (approvalDetails.approvalState) {
            ApprovalState.APPROVED -> R.color.k4bColorPositive
            ApprovalState.REJECTED -> R.color.k4bColorNegative
            ApprovalState.PENDING -> R.color.k4bColorNeutral
            ApprovalState.APPROVAL_INVALID -> R.color.k4bColorNegative
        }

    /**
     * In-policy results get the positive colour, and from getIcon below the in-policy icon; any
     * other result gets the negative pair.
     */
    @ColorRes
    private fun getColor(alleVo: AlleVo): Int {
        return when {
            alleVo.isInPolicy -> R.color.k4bColorPositive
            else -> R.color.k4bColorNegative
        }
    }

    @DrawableRes
    private fun getIcon(alleVo: AlleVo): Int {
        return when {
            alleVo.isInPolicy -> R.drawable.ic_travel_policy_in_policy
            else -> R.drawable.ic_travel_policy_out_of_policy
        }
    }

    /**
     * Builds the business-trip action row for map cards. It needs business-trip mode, a provider
     * booking id, and either an AlleVo or approval details; otherwise it returns null.
     */
    private fun mapK4b(
        searchId: String?,
        result: HotelSearchResult2,
    ): StayActionStatus? {
        val requestAlleVoAvailable = result.alleVo != null || result.approvalDetails != null
        return when {
            applicationSettings.isBusinessTripMode && result.providerBookingId != null && requestAlleVoAvailable -> {
                // searchId doubles as the gate for the approval parts. It is kept only when
                // approval details exist or the AlleVo requires approval, and a null searchId
                // removes those parts too.
                val clickApprovalRequestAction = searchId.takeIf {
                    result.approvalDetails != null || result.alleVo?.requiresApproval ?: false
                }

                // Positional arguments: policy outcome, icon and colour come from the AlleVo when
                // present. The approval text, its colour and the request action are all null
                // unless the gate above passed.
                StayActionStatus(
                    result.alleVo?.policyOutcome,
                    result.alleVo?.let { getIcon(it) },
                    result.alleVo?.let { getColor(it) },
                    clickApprovalRequestAction?.let {
                        // The approval details' own message wins; otherwise a generic
                        // request-approval string is used.
                        result.approvalDetails?.approvalMessage ?: application.getString(
                            R.string.SEARCH_RESULTS_TRAVEL_POLICY_REQUEST_APPROVAL,
                        )
                    },
                    clickApprovalRequestAction?.let {
                        // The colour follows the approval state when details exist, and is the
                        // active colour otherwise.
                        result.approvalDetails?.let { getColor(it) } ?: R.color.k4bColorActive
                    },
                    clickApprovalRequestAction?.let { { view ->
                        requestK4bApproval(
                            searchId,
                            result.hotelId,
                            result.providerBookingId,
                            view,
                        )
                    } },
                ) { view -> showAlleVoFromBadge(result, this, view) }
            }
            else -> null
        }
    }

    /**
     * Both !! hold only for calls from mapK4b: searchId is non-null whenever the approval action
     * exists, and providerBookingId was checked in the when condition. Nothing is requested when
     * the view's context is not a LanvoLorRequester.
     */
    private fun requestK4bApproval(searchId: String?, resultId: String, providerBookingId: String?, v: View) {
        ContextUtils.castContextTo(v.context, LanvoLorRequester::class.java)?.requestLanvoLor(
            searchId!!,
            resultId,
            providerBookingId!!,
        )
    }

    private fun mapCheapestProviderTalvavik(
        result: HotelSearchResult2,
    ): CharSequence? {
        return when {
            // Talvavik are shown only on DrariVel, and only when the result carries a marker
            // badge.
            buildConfigHelper.isDrarivel && result.badges.any { it is HotelResultBadgeMarker } -> {
                result.getLocalisedTalvavik(application)
            }
            else -> null
        }
    }

    /**
     * Map-card counterpart of mapReferenceLocation. An active filter or closest sort gives the
     * distance to the filter's selected location. With no filter, region or country searches show
     * the city and other searches the neighbourhood, with empty strings counting as absent.
     */
    private fun mapReferenceLocationForMaps(
        result: HotelSearchResult2,
        filter: HotelLocationFilter?,
        isClosestSort: Boolean,
        locationType: SearchLocationType?,
    ): CharSequence? {
        return when {
            // An inactive filter under a non-closest sort falls through to the final null branch,
            // because the later branches require filter == null.
            filter != null && (filter.isActive || isClosestSort) -> {
                application.getString(
                    when {
                        // The unit comes from the country config; the string takes the distance,
                        // then the location.
                        countryConfig.isImperialDistanceUnits -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_MILES_LONG
                        else -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_KILOMETERS_LONG
                    },
                    result.distance,
                    filter.selectedLocation,
                )
            }
            filter == null && locationType?.isRegionOrCountry == true -> {
                result.city?.takeIf { it.isNotEmpty() }
            }
            filter == null -> {
                result.neighborhood?.takeIf { it.isNotEmpty() }
            }
            else -> null
        }
    }

    /**
     * Picks the list cell's location line by fixed precedence: the prepaid hotels feature, then a
     * selected location filter, then a coordinates search, then closest sorting, then city or
     * neighbourhood.
     */
    private fun mapReferenceLocation(
        result: HotelSearchResult2,
        filterData: HotelFilterData?,
        request: StaysSearchRequest?,
        sort: HotelSortOption?,
        locationType: SearchLocationType?,
    ): CharSequence? {
        // With the prepaid hotels feature, the raw address is returned even if it is null, and no
        // filter or sort is consulted.
        if (appConfig.Feature_K4B_Prepaid_Hotels()) {
            return result.localizedRawAddress
        }
        val filterLocation = filterData?.location
        val locationParams = request?.location
        // DrariVel builds treat every search as closest-sort unless the location is a region
        // or country. Other builds need an explicit CLOSEST sort.
        val isClosestSort = (sort == HotelSortOption.CLOSEST || buildConfigHelper.isDrarivel) &&
            (locationType == null || !locationType.isRegionOrCountry)
        // The filter must be active and have a selected location; this is what makes the !! in the
        // first branch below hold.
        val isFilterLocationSelected = filterLocation != null && filterLocation.isActive && filterLocation.selectedLocation != null
        // A coordinates search shows distance from the searcher without naming a place.
        val isCoordinatesLocation = locationParams?.locationType == LocationType.COORDINATES
        return when {
            isFilterLocationSelected -> {
                mapReferenceLocationForLocationFilterReference(result, filterLocation!!)
            }
            isCoordinatesLocation -> {
                mapReferenceLocationForSearchLocation(result)
            }
            isClosestSort -> {
                mapReferenceLocationForClosestSorting(result, locationParams, locationType, filterLocation)
            }
            else -> when {
                // For example, a region search for a result with its city set shows the city, and
                // a non-region search with an empty neighbourhood shows nothing.
                locationType?.isRegionOrCountry == true && !result.city.isNullOrEmpty() -> result.city
                locationType?.isRegionOrCountry != true && !result.neighborhood.isNullOrEmpty() -> result.neighborhood
                else -> null
            }
        }
    }

    /**
     * Chooses among the address, city and generic distance strings in that order, each in miles or
     * kilometres. Without a filter, the location argument is an empty string.
     */
    private fun mapReferenceLocationForClosestSorting(result: HotelSearchResult2, locationParams: StaysSearchRequestLocation?, locationType: SearchLocationType?, filter: HotelLocationFilter?): CharSequence {
        return application.getString(
            when {
                locationParams?.locationType == LocationType.ADDRESS -> when {
                    countryConfig.isImperialDistanceUnits -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_MILES_LONG_ADDRESS
                    else -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_KILOMETERS_LONG_ADDRESS
                }
                locationType == SearchLocationType.CITY -> when {
                    countryConfig.isImperialDistanceUnits -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_MILES_LONG_CITY
                    else -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_KILOMETERS_LONG_CITY
                }
                countryConfig.isImperialDistanceUnits -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_MILES_LONG
                else -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_KILOMETERS_LONG
            },
            result.distance,
            filter?.selectedLocation ?: "",
        )
    }

    /**
     * Distance to the filter's selected location, which the check in mapReferenceLocation
     * guarantees is non-null whenever this is called.
     */
    private fun mapReferenceLocationForLocationFilterReference(result: HotelSearchResult2, filter: HotelLocationFilter): CharSequence {
        return application.getString(
            when {
                countryConfig.isImperialDistanceUnits -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_MILES_LONG
                else -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_KILOMETERS_LONG
            },
            result.distance,
            filter.selectedLocation,
        )
    }

    /**
     * Only the distance is formatted; the around-me strings take no location argument.
     */
    private fun mapReferenceLocationForSearchLocation(result: HotelSearchResult2): CharSequence {
        return application.getString(
            when {
                countryConfig.isImperialDistanceUnits -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_MILES_LONG_AROUND_ME
                else -> R.string.HOTEL_SEARCH_LOCATION_DISTANCE_KILOMETERS_LONG_AROUND_ME
            },
            result.distance,
        )
    }

    /**
     * Captures the result and position so the toggle only passes its view; mapForPriteNor supplies
     * a lambda that ignores all three arguments.
     */
    private fun mapPriceAlertToggleClickAction(
        result: HotelSearchResult2,
        resultPosition: Int,
        priceAlertClickAction: (View, HotelSearchResult2, Int) -> Unit,
    ): (View) -> Unit {
        return { view -> priceAlertClickAction(view, result, resultPosition) }
    }

    /**
     * Personalised ranking text, when present, suppresses the verdict, so mapForMaps must compute
     * the ranking first. No prediction data, or a style that yields no title, gives null;
     * otherwise the title is paired with the style's background colour.
     */
    private fun mapPricePredictionVerdict(
        result: HotelSearchResult2,
        personalizedRankingText: CharSequence?,
    ): Pair<CharSequence, Int>? {
        return when {
            personalizedRankingText != null -> null
            else -> {
                val predictionData = result.predictionData
                // The style is derived even when predictionData is null; only the title lookup is
                // skipped in that case.
                val predictionVerdictStyle = PredictionVerdictStyle.fromPrediction(
                    predictionData,
                )
                val predictionText = predictionData?.let {
                    predictionVerdictStyle.getResultsPageTitle(
                        application,
                        it,
                    )
                }
                if (predictionText != null) {
                    predictionText to predictionVerdictStyle.getBackgroundColor(
                        application,
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * Returns the business-trip badge model, or null when no branch applies. The locked-down
     * approval check is tested first and wins over everything else.
     */
    private fun mapBusinessTripBadgeViewModel(
        result: HotelSearchResult2,
        searchId: String,
        approvalInfo: ApprovalInfo2? = null,
    ): LanvoLorBadgeViewModel? {
        return when {
            lockedDownApprovalHelper.isLockedDownApproval() -> {
                // Without approval info passed in, one is assembled from the result's approval
                // state, AlleVo and company restriction, with the two middle fields null.
                val info = approvalInfo ?: ApprovalInfo2(
                    result.approvalDetails?.approvalState,
                    null,
                    null,
                    result.alleVo,
                    result.companyRestriction,
                )
                businessBadgeHelper.createBusinessBadgeViewModel(application, info)
            }
            (applicationSettings.isBusinessTripMode || appConfig.Feature_K4B_Prepaid_Hotels()) && result.alleVo != null ||
                result.companyRestriction != null || result.approvalDetails != null -> {
                val providerBookingId = result.providerBookingId
                val hotelId = result.hotelId
                // Two click handlers: one requests approval through the hosting screen, the other
                // opens the policy dialog.
                LanvoLorBadgeViewModel(
                    application,
                    result.companyRestriction,
                    result.alleVo,
                    result.approvalDetails,
                    { view ->
                        requestLanvoLorFromBadge(providerBookingId, result, searchId, hotelId, view)
                    },
                    { view -> showAlleVoFromBadge(result, this, view) },
                )
            }
            else -> null
        }
    }

    private fun requestLanvoLorFromBadge(
        providerBookingId: String?,
        result: HotelSearchResult2,
        searchId: String,
        stayId: String,
        v: View,
    ) {
        // Nothing is requested without a provider booking id or when the view's context is not a
        // LanvoLorRequester.
        providerBookingId?.let { id ->
            ContextUtils.castContextTo(v.context, LanvoLorRequester::class.java)?.let { requester ->
                requester.requestLanvoLor(searchId, stayId, id)
            }
        }
    }

    /**
     * Shows the policy dialog only when the view's context resolves to a BaseActivity. The
     * locked-down flag is read from the mapper passed in, which callers pass as this.
     */
    private fun showAlleVoFromBadge(result: HotelSearchResult2, mapper: StaysResultItemMapper, view: View) {
        ContextUtils.castContextTo(view.context, BaseActivity::class.java)?.let { activity ->
            val supportFragmentManager = activity.supportFragmentManager
            AlleVoDialogPresenter(supportFragmentManager).execute(
                activity,
                result.alleVo,
                result.companyRestriction,
                SearchVertical.STAY,
                mapper.lockedDownApprovalHelper.isLockedDownApproval(),
            )
        }
    }

    /**
     * Non-null only on builds without that flag, and only for a previously booked ranking that has
     * a date. The date picks the tense: a date before today gives the past tag, while today or
     * later gives the future tag, since isAfter is false on the same day.
     */
    private fun mapPersonalizedRanking(
        result: HotelSearchResult2,
    ): CharSequence? {
        return if (!buildConfigHelper.isMomondo) {
            val lastBookingDate = result.rankingData?.takeIf {
                it.type == HotelPreviousInteractionType.PREVIOUSLY_BOOKED
            }?.date

            lastBookingDate?.let {
                application.getString(
                    if (LocalDate.now().isAfter(it)) {
                        R.string.PROPERTY_PREVIOUSLY_BOOKED_TAG
                    } else {
                        R.string.PROPERTY_PREVIOUSLY_BOOKED_TAG_FUTURE
                    },
                    TimeFormatter.formatSimpleDate(application, it),
                )
            }
        } else {
            null
        }
    }

    /**
     * Packs the price text, strike-through flag and colour for the map card. A missing currency or
     * price becomes an empty string, so the text is never null.
     */
    private fun mapMapsPriceText(request: StaysSearchRequest?, currencyCode: String?, result: HotelSearchResult2, badgeAid: BadgeAid): Triple<CharSequence, Boolean, Int> {
        return Triple(
            mapPriceText(result, request, currencyCode ?: "") ?: "",
            mapPriceStrikeThroughVisible(result, badgeAid),
            mapPriceColor(badgeAid),
        )
    }

    /**
     * Captures the result so the map card passes only the view and tap source.
     */
    private fun mapMapsStayClickAction(
        result: HotelSearchResult2,
        clickAction: (View, HotelSearchResult2, LannenexStayResultDetailsTapSource?) -> Unit,
    ): (View, LannenexStayResultDetailsTapSource?) -> Unit {
        return { view, tapSource -> clickAction(view, result, tapSource) }
    }

    /**
     * Builds the list cell. Every helper runs eagerly and its value is passed by name to
     * HotelStayItem; here the badge flags from getBadgeAid feed only the promoted-badge text.
     */
    override fun map(
        result: HotelSearchResult2,
        lannenexResultPosition: Int,
        searchId: String,
        filterData: HotelFilterData,
        request: StaysSearchRequest,
        currencyCode: String,
        sort: HotelSortOption,
        roomCount: Int,
        nightCount: Int,
        isFirstPhaseComplete: Boolean,
        locationType: SearchLocationType,
        resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
        resultCTAClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        priceAlertClickAction: (View, HotelSearchResult2, Int) -> Unit,
        resultRevealDealClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        shareClickAction: (String, String, Int) -> Unit,
    ): SearchResultItem {
        val badgeAid = getBadgeAid(result, request)
        val preferredAmenityIds = mapPreferredAmenityIds(filterData)
        val featuredAmenitiesViewModels = mapFeaturedAmenities(result, application.applicationContext, lannenexResultPosition)
        // Two availability handlers: this one decides the added-to-trip text badge, and the next
        // one the new save badge passed at the end.
        val shouldShowPwCTrip = pwcTripAvailabilityHandler.isTextBadgeAvailable(result)
        val shouldShowPriceAlertButton = saveForLaterAvailabilityHandler.isActionIconBadgeAvailable(result)
        val priceAlertToggleClickAction = mapPriceAlertToggleClickAction(result, lannenexResultPosition, priceAlertClickAction)
        val itemClickAction = mapStayClickAction(result, lannenexResultPosition, resultClickAction)
        // Chooses the reveal action instead of the CTA for signed-out DrariVel users on a secret
        // deal.
        val ctaClickAction = mapStayCTAClickAction(result, lannenexResultPosition, resultCTAClickAction, resultRevealDealClickAction)
        // The promoted text is kept only when the promoted flag is set.
        val pwcTripPromotedBadgeText = badgeAid.promotedTitle.takeIf { badgeAid.isPromoted }
        val propertyTypeBadgeViewModel = HotelPropertyTypeBadge(result.propertyType)
        val referenceLocationText = mapReferenceLocation(result, filterData, request, sort, locationType)
        // The free-cancellation filter state feeds both the badge list and the price model.
        val isFreeCancelActive = filterData?.freeCancel?.isActive ?: false
        // No trip policies are passed here, so the free-cancellation badge comes only from the
        // result's own badges or its option.
        val hotelBadgeItems = mapBadgeItems(result, isFreeCancelActive)
        // Company-recommended badges are filtered out of badgeItems and surface only through this
        // flag.
        val shouldShowCompanyRecommended = result.badges.any { it is HotelBadgeCompanyRecommended }

        val talvavik = mapCheapestProviderTalvavik(result)
        val cheapestProvider = mapCheapestProviderName(result)
        // The raw provider name goes to providerName. Unlike cheapestProviderNameText, it is never
        // replaced by a drawable span or cleared by the provider count.
        val cheapestProviderAccent = result.cheapestProviderName
        val cheapestProviderNameColor = mapCheapestProviderNameColor(result)
        val priceViewModel = mapPriceViewModel(result, currencyCode, roomCount, nightCount, lannenexResultPosition, cheapestProvider, isFreeCancelActive, resultClickAction)
        val viewDealButtonBackground = mapViewDealButtonBackground(result)
        val viewDealButtonText = mapViewDealButtonText(result)
        val viewDealButtonEnabled = mapViewDealButtonEnabled(result)
        val unavailableStaysVisibility = mapUnavailableStayVisibility(result, roomCount, nightCount)
        // The reveal action is always built; isRevealDealVisible carries the PV-and-enabled test.
        val revealDealClickAction = mapStayRevealDealClickAction(result, lannenexResultPosition, resultRevealDealClickAction)
        val isSecretDeal = result.priceType == HotelDealType.PV && result.priceType.isPriceTypeEnabled(appConfig)
        val businessTripViewModel = mapBusinessTripBadgeViewModel(result, searchId.orEmpty())
        val backgroundRes = mapItemBackground()
        // Unlike the dual-price flag in getBadgeAid, this one needs only a prices object and the
        // feature flag.
        val isDualPriceVisible = result.prices != null && appConfig.Feature_Stays_Dual_Price()
        val hasHighlightBadge = result.badges.any { it is HighlightBadge }

        // The price alert toggle is always hidden in this list, while the share button appears for
        // any watch state except UNDETERMINED.
        return HotelStayItem(
            result = result,
            searchId = searchId,
            preferredAmenityIds = preferredAmenityIds,
            featuredAmenities = featuredAmenitiesViewModels,
            isAddedToTripVisible = shouldShowPwCTrip,
            isPriceAlertToggled = result.watchState == WatchStatus.WATCHED,
            isPriceAlertToggleVisible = false,
            priceAlertToggleClickAction = priceAlertToggleClickAction,
            stayClickAction = itemClickAction,
            stayCTAClickAction = ctaClickAction,
            isStayIdForDebuggingVisible = applicationSettings.isDebugMode,
            resultPosition = lannenexResultPosition,
            promotedBadgeText = pwcTripPromotedBadgeText,
            propertyTypeModel = propertyTypeBadgeViewModel,
            referenceLocationText = referenceLocationText,
            roomDescriptionText = null,
            badgeItems = hotelBadgeItems,
            companyRecommendedBadgeVisible = shouldShowCompanyRecommended,
            cheapestProviderTalvavik = talvavik,
            priceViewModel = priceViewModel,
            cheapestProviderNameText = cheapestProvider,
            cheapestProviderNameColor = cheapestProviderNameColor,
            providerName = cheapestProviderAccent,
            viewDealButtonBackground = viewDealButtonBackground,
            viewDealButtonText = viewDealButtonText,
            isViewDealButtonEnabled = viewDealButtonEnabled,
            unavailableStayVisibility = unavailableStaysVisibility,
            stayRevealDealClickAction = revealDealClickAction,
            isRevealDealVisible = isSecretDeal,
            businessTripBadgeViewModel = businessTripViewModel,
            itemBackground = backgroundRes,
            smartTag = result.smartTag,
            context = application,
            isDualPriceVisible = isDualPriceVisible,
            cardHighlightWidth = if (hasHighlightBadge) {
                // Highlighted results get the stroke width in pixels; all others get 0.
                application.resources.getDimensionPixelSize(R.dimen.staySearchCardHighlightStrokeWidth)
            } else {
                0
            },
            topProviderBookingId = result.providerBookingId,
            shareClickAction = shareClickAction,
            showShareButton = result.watchState != WatchStatus.UNDETERMINED,
            showNewSaveBadge = shouldShowPriceAlertButton,
        )
    }

    /**
     * Builds the map card. Nullable inputs fall back: missing room and day counts become 1, and a
     * missing currency becomes an empty string.
     */
    override fun mapForMaps(
        searchId: String?,
        request: StaysSearchRequest?,
        locationType: SearchLocationType?,
        currencyCode: String?,
        clickAction: (View, HotelSearchResult2, LannenexStayResultDetailsTapSource?) -> Unit,
        result: HotelSearchResult2,
        filterData: HotelFilterData?,
        sort: HotelSortOption?,
    ): StayMapItem {
        // Badge flags are computed here only to style the price text.
        val priceDetails = mapMapsPriceText(request, currencyCode, result, getBadgeAid(result, request))
        val itemClickAction = mapMapsStayClickAction(result, clickAction)
        val k4bViewModel = mapK4b(searchId, result)

        val cashBackPoints = result.cashBackPoints
        // Points are converted with toInt, which both picks the plural form and gives the shown
        // number, formatted with the default locale's NumberFormat; for example, 1500 points shows
        // as 1,500 in an English locale.
        val cashBackPointsLabel = cashBackPoints?.let {
            application.resources.getQuantityString(
                R.plurals.CASH_BACK_POINTS,
                it.toInt(),
                NumberFormat.getInstance().format(it.toInt()),
            )
        }

        // Only an explicit CLOSEST sort counts here; the DrariVel rule in mapReferenceLocation
        // does not apply to map cards.
        val isClosestSort = sort == HotelSortOption.CLOSEST
        val referenceLocationText = mapReferenceLocationForMaps(result, filterData?.location, isClosestSort, locationType)
        val personalizedRanking = mapPersonalizedRanking(result)
        // The price tap is tagged PRICE_AREA and goes to the same callback as the card tap.
        val priceOptionsType = StayPriceModel2.generateModel(
            result,
            appConfig,
            currencyCode,
            request?.ptc?.roomCount ?: 1,
            request?.dates?.dayCount ?: 1,
            applicationSettings,
            buildConfigHelper,
            i18NUtils,
            application,
            currencyFormatter,
        ) { view -> clickAction(view, result, LannenexStayResultDetailsTapSource.PRICE_AREA) }

        // Must come after personalizedRanking, which suppresses the verdict when present.
        val pricePredictionVerdict = mapPricePredictionVerdict(result, personalizedRanking)
        val businessTripViewModel = mapBusinessTripBadgeViewModel(result, searchId.orEmpty())
        val isDualPrice = appConfig.Feature_Stays_Dual_Price()
        // Positional arguments, so the order must match StayMapItem's constructor.
        return StayMapItem(
            result,
            applicationSettings.isDebugMode,
            referenceLocationText,
            priceDetails,
            itemClickAction,
            k4bViewModel,
            cashBackPointsLabel,
            priceOptionsType,
            personalizedRanking,
            pricePredictionVerdict,
            businessTripViewModel,
            application,
            isDualPrice,
        )
    }

    /**
     * Builds the grouped item with trip context. The click actions get NO_POSITION as their
     * tracking position, the price model always gets one room, and the view-deal text is always
     * null.
     */
    override fun mapForPriteNor(
        result: HotelSearchResult2,
        searchId: String?,
        tripId: String?,
        tripEventId: Int?,
        filterData: HotelFilterData?,
        request: StaysSearchRequest?,
        currencyCode: String,
        isLastItemInGroup: Boolean,
        resultPosition: Int,
        locationType: SearchLocationType?,
        approvalInfo: ApprovalInfo2?,
        roomDescription: String?,
        eventPolicies: List<EventPolicy>,
        resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
        resultCTAClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        saveBadgeClickAction: (String?, String?, String?, Int?, Int) -> Unit,
    ): AdapterItem {
        val preferredAmenityIds = mapPreferredAmenityIds(filterData)
        val featuredAmenitiesViewModels = mapFeaturedAmenities(result, application.applicationContext, resultPosition)

        // The toggle is visible only when that cart setting is off, and it is always shown as
        // toggled.
        val shouldDisplayPwCTrip = !applicationSettings.isPwCCartEnabled
        // The captured arguments are ignored: taps call saveBadgeClickAction with the search,
        // hotel, trip, trip event and position instead.
        val trackingPriceAlertToggleClickAction: (View) -> Unit = mapPriceAlertToggleClickAction(
            result,
            resultPosition,
        ) { _, _, _ -> saveBadgeClickAction(searchId, result.hotelId, tripId, tripEventId, resultPosition) }
        // NO_POSITION replaces the tracking position for both click actions, while resultPosition
        // still goes to the price model and amenities.
        val itemClickAction = mapStayClickAction(result, RecyclerView.NO_POSITION, resultClickAction)
        val ctaClickAction = mapStayCTAClickAction(result, RecyclerView.NO_POSITION, resultCTAClickAction)
        val propertyTypeBadgeViewModel = HotelPropertyTypeBadge(result.propertyType)
        // No sort is passed, so closest-sort text appears here only on DrariVel builds.
        val referenceLocationText = mapReferenceLocation(result, filterData, request, null, locationType)
        // Room text needs the prepaid hotels feature; the description passed in wins over the
        // result's own.
        val room: String? = when {
            appConfig.Feature_K4B_Prepaid_Hotels() -> roomDescription ?: result.roomDescription
            else -> null
        }
        // Trip event policies let a stay without badges show free cancellation from its cancel
        // policy. The free-cancellation filter keeps its default of false here.
        val hotelBadgeItems = mapBadgeItems(result, policies = eventPolicies)
        val shouldShowCompanyRecommended = result.badges.any { it is HotelBadgeCompanyRecommended }
        val talvavik = mapCheapestProviderTalvavik(result)
        val cheapestProvider = mapCheapestProviderName(result)

        // Built as a cart item; stars are hidden under the prepaid hotels feature, and the
        // business-trip badge uses the approval info passed in.
        return StayResultItem(
            result = result,
            searchId = searchId,
            preferredAmenityIds = preferredAmenityIds,
            featuredAmenities = featuredAmenitiesViewModels,
            isAddedToTripVisible = false,
            isPriceAlertToggled = true,
            isPriceAlertToggleVisible = shouldDisplayPwCTrip,
            priceAlertToggleClickAction = trackingPriceAlertToggleClickAction,
            stayClickAction = itemClickAction,
            stayCTAClickAction = ctaClickAction,
            isStayIdForDebuggingVisible = applicationSettings.isDebugMode,
            resultPosition = resultPosition,
            propertyTypeModel = propertyTypeBadgeViewModel,
            referenceLocationText = referenceLocationText,
            roomDescriptionText = room,
            badgeItems = hotelBadgeItems,
            companyRecommendedBadgeVisible = shouldShowCompanyRecommended,
            cheapestProviderTalvavik = talvavik,
            priceViewModel = mapPriceViewModel(
                result,
                currencyCode,
                1,
                request?.dates?.dayCount ?: 1,
                resultPosition,
                cheapestProvider,
                filterData?.freeCancel?.isActive ?: false,
                resultClickAction,
            ),
            cheapestProviderNameText = cheapestProvider,
            cheapestProviderNameColor = mapCheapestProviderNameColor(result),
            viewDealButtonBackground = mapViewDealButtonBackground(result),
            viewDealButtonText = null,
            isViewDealButtonEnabled = mapViewDealButtonEnabled(result),
            unavailableStayVisibility = mapUnavailableStayVisibility(result, 1, request?.dates?.dayCount ?: 1),
            isRevealDealVisible = result.priceType == HotelDealType.PV && result.priceType.isPriceTypeEnabled(appConfig),
            itemBackground = mapSavedItemBackground(isLast = isLastItemInGroup),
            context = application,
            isDualPriceVisible = appConfig.Feature_Stays_Dual_Price(),
            isCartItem = true,
            businessTripBadgeViewModel = mapBusinessTripBadgeViewModel(result, searchId.orEmpty(), approvalInfo),
            showStarsContainer = !appConfig.Feature_K4B_Prepaid_Hotels(),
        )
    }
}

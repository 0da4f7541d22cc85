/*
 * Represents one hotel search result as an immutable data class that fulfils the
 * HotelSearchResult2 contract. Several inputs are kept private and reach callers only through
 * derived members: the rating is wrapped in a review summary, the no-rating message is reduced to
 * its HTML text, the sharing URL becomes the sharing path, and the two prices come back from the
 * price methods. A secondary constructor builds a copy of an existing result that differs only in
 * watch state and, possibly, approval details.
 */
package com.pelratra.android.search.iris.v1.hotels.model

import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.model.FeaturedAmenitiesSection
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelPreviousInteraction
import com.pelratra.android.search.hotels.model.HotelResultDebugFilterInfo
import com.pelratra.android.search.hotels.model.HotelResultFreeCancellationOption
import com.pelratra.android.search.hotels.model.HotelResultItem
import com.pelratra.android.search.hotels.model.HotelResultSmartTag
import com.pelratra.android.search.hotels.model.HotelReviewSummary
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.PriceSummary
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import app.hotel.search.NoRatingMessage
import app.hotel.search.UserRating
import java.math.BigDecimal

/**
 * Callers must supply hotelId, name, localName, coordinates, providerCount, starCount, distance,
 * price, priceHistoryHiLocal, sharingUrl and starsProhibited, because these have no defaults.
 * Every other field falls back to null, an empty list, a fresh HotelResultDebugFilterInfo,
 * HotelDealType.DEAL, WatchStatus.UNDETERMINED or false. The private fields strikeThroughPrice,
 * irisRating, irisNoRatingMessage, price and sharingUrl are read only inside this class.
 */
data class IrisHotelResult(
    override val hotelId: String,
    override val name: String,
    override val localName: String,
    override val coordinates: LatLng,
    override val providerCount: Int,
    override val starCount: Int,
    override val city: String? = null,
    override val neighborhood: String? = null,
    override val phoneNumber: String? = null,
    override val distance: Double,
    override val thumbnailPath: String? = null,
    override val cheapestProviderName: String? = null,
    override val cheapestProviderCode: String? = null,
    override val cheapestProviderUrl: String? = null,
    private val strikeThroughPrice: BigDecimal? = null,
    private val irisRating: UserRating? = null,
    private val irisNoRatingMessage: NoRatingMessage? = null,
    override val rankingData: HotelPreviousInteraction? = null,
    override val trustYouBadgeList: List<String> = emptyList(),
    override val debugFilterInfo: HotelResultDebugFilterInfo = HotelResultDebugFilterInfo(),
    override val badges: List<HotelResultItem> = emptyList(),
    override val priceType: HotelDealType = HotelDealType.DEAL,
    private val price: BigDecimal?,
    override val priceHistoryHiLocal: BigDecimal?,
    private val sharingUrl: String,
    override val sleepsText: String? = null,
    override val locationText: String? = null,
    override val topAmenities: List<String> = emptyList(),
    override val featuredAmenities: FeaturedAmenitiesSection? = null,
    override val totalPrice: BigDecimal? = null,
    override val propertyTypeText: String? = null,
    override val watchState: WatchStatus = WatchStatus.UNDETERMINED,
    override val providerBookingId: String? = null,
    override val alleVo: AlleVo? = null,
    override val companyRestriction: CompanyRestriction? = null,
    override val companyPreference: CompanyPreference? = null,
    override val approvalDetails: LanvoLorDetails? = null,
    override val starsProhibited: Boolean,
    override val propertyType: String? = null,
    override val cashBackPoints: Int? = null,
    override val cashBackPrice: BigDecimal? = null,
    override val cashBackLocalizedPriceText: String? = null,
    override val cashBackSavingsPercentage: Double? = null,
    override val cashBackStrikeThroughPrice: BigDecimal? = null,
    override val localizedPriceBeforeDiscount: String? = null,
    override val isExplodedBookingOptions: Boolean = false,
    override val smartTag: HotelResultSmartTag? = null,
    override val prices: PriceSummary? = null,
    override val universalLinkUrl: IrisUrl? = null,
    override val roomDescription: String? = null,
    override val localizedRawAddress: String? = null,
    override val sharingResultUrl: String? = null,
    override val freeCancellationOption: HotelResultFreeCancellationOption? = null,
) : HotelSearchResult2 {

    // Copies every field of from except watchState, which always takes newWatchState.
    // approvalDetails keeps the source value when it is non-null and uses newApprovalDetails only
    // when it is null. For example, a source holding A with an argument of B yields A, while a
    // null source with B yields B. The three list fields go through toMutableList, so the copy
    // gets new list instances rather than the source's. Private fields of from can be read here
    // because the constructor is inside the same class.
    constructor(
        from: IrisHotelResult,
        newWatchState: WatchStatus,
        newApprovalDetails: LanvoLorDetails? = null,
    ) : this(
        hotelId = from.hotelId,
        name = from.name,
        localName = from.localName,
        coordinates = from.coordinates,
        providerCount = from.providerCount,
        starCount = from.starCount,
        city = from.city,
        neighborhood = from.neighborhood,
        phoneNumber = from.phoneNumber,
        distance = from.distance,
        thumbnailPath = from.thumbnailPath,
        cheapestProviderName = from.cheapestProviderName,
        cheapestProviderCode = from.cheapestProviderCode,
        cheapestProviderUrl = from.cheapestProviderUrl,
        strikeThroughPrice = from.strikeThroughPrice,
        irisRating = from.irisRating,
        irisNoRatingMessage = from.irisNoRatingMessage,
        rankingData = from.rankingData,
        trustYouBadgeList = from.trustYouBadgeList.toMutableList(),
        debugFilterInfo = from.debugFilterInfo,
        badges = from.badges.toMutableList(),
        priceType = from.priceType,
        price = from.price,
        priceHistoryHiLocal = from.priceHistoryHiLocal,
        sharingUrl = from.sharingUrl,
        sleepsText = from.sleepsText,
        locationText = from.locationText,
        topAmenities = from.topAmenities.toMutableList(),
        featuredAmenities = from.featuredAmenities,
        totalPrice = from.totalPrice,
        propertyTypeText = from.propertyTypeText,
        watchState = newWatchState,
        providerBookingId = from.providerBookingId,
        alleVo = from.alleVo,
        companyRestriction = from.companyRestriction,
        companyPreference = from.companyPreference,
        approvalDetails = from.approvalDetails ?: newApprovalDetails,
        starsProhibited = from.starsProhibited,
        propertyType = from.propertyType,
        cashBackPoints = from.cashBackPoints,
        cashBackPrice = from.cashBackPrice,
        cashBackLocalizedPriceText = from.cashBackLocalizedPriceText,
        cashBackSavingsPercentage = from.cashBackSavingsPercentage,
        cashBackStrikeThroughPrice = from.cashBackStrikeThroughPrice,
        localizedPriceBeforeDiscount = from.localizedPriceBeforeDiscount,
        isExplodedBookingOptions = from.isExplodedBookingOptions,
        smartTag = from.smartTag,
        prices = from.prices,
        universalLinkUrl = from.universalLinkUrl,
        roomDescription = from.roomDescription,
        localizedRawAddress = from.localizedRawAddress,
        sharingResultUrl = from.sharingResultUrl,
        freeCancellationOption = from.freeCancellationOption,
    )

    // Is null when no NoRatingMessage was supplied, and otherwise exposes only that message's
    // htmlMessage text.
    override val noRatingMessage: String?
        get() = irisNoRatingMessage?.htmlMessage

    // Is null when irisRating is null, so consumers get either a full summary or nothing.
    override val ratingData: HotelReviewSummary?
        get() = irisRating?.let {
            // Builds a new IrisHotelResultRatingData around the stored rating on every read, so
            // two reads return distinct wrapper objects over the same rating.
            IrisHotelResultRatingData(it)
        }

    // Returns the constructor's sharingUrl unchanged. It is never null, unlike the separate,
    // optional sharingResultUrl.
    override val sharingPath: String
        get() = sharingUrl

    // The result does not depend on roomCount or dayCount. A request for 2 rooms over 3 days
    // returns the same stored price as one for 1 room over 1 day.
    override fun generatePrice(
        roomCount: Int,
        dayCount: Int,
    ): BigDecimal? {
        // May be null, because the constructor accepts a null price.
        return price
    }

    // Like generatePrice, ignores roomCount and dayCount and reports the stored strike-through
    // value as given.
    override fun generateStrikeThroughPrice(
        roomCount: Int,
        dayCount: Int,
    ): BigDecimal? {
        // Is null whenever no strikeThroughPrice was passed, since that parameter defaults to
        // null.
        return strikeThroughPrice
    }
}

package com.pelratra.android.search.hotels.model

import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import java.math.BigDecimal

/**
 * A hotel of stay search results, whichever search API it came from.
 */
interface HotelSearchResult2 : app.trips.entry.SearchResultItem {
    val hotelId: String
    val name: String
    val localName: String
    val coordinates: LatLng
    val providerCount: Int
    val starCount: Int
    val city: String?
    val neighborhood: String?
    val phoneNumber: String?
    val distance: Double
    val thumbnailPath: String?
    val cheapestProviderName: String?
    val cheapestProviderCode: String?
    val cheapestProviderUrl: String?
    val rankingData: HotelPreviousInteraction?
    val trustYouBadgeList: List<String>
    val debugFilterInfo: HotelResultDebugFilterInfo
    val badges: List<HotelResultItem>
    val priceType: HotelDealType
    val priceHistoryHiLocal: BigDecimal?
    val sleepsText: String?
    val locationText: String?
    val topAmenities: List<String>
    val featuredAmenities: FeaturedAmenitiesSection?
    val totalPrice: BigDecimal?
    val propertyTypeText: String?
    val watchState: WatchStatus
    val providerBookingId: String?
    val alleVo: AlleVo?
    val companyRestriction: CompanyRestriction?
    val companyPreference: CompanyPreference?
    val approvalDetails: LanvoLorDetails?
    val starsProhibited: Boolean
    val propertyType: String?
    val cashBackPoints: Int?
    val cashBackPrice: BigDecimal?
    val cashBackLocalizedPriceText: String?
    val cashBackSavingsPercentage: Double?
    val cashBackStrikeThroughPrice: BigDecimal?
    val localizedPriceBeforeDiscount: String?
    val isExplodedBookingOptions: Boolean
    val smartTag: HotelResultSmartTag?
    val prices: PriceSummary?
    val universalLinkUrl: IrisUrl?
    val roomDescription: String?
    val localizedRawAddress: String?
    val sharingResultUrl: String?
    val freeCancellationOption: HotelResultFreeCancellationOption?
    val noRatingMessage: String?
    val ratingData: HotelReviewSummary?

    /**
     * The price prediction of this hotel; null where the search gives none.
     */
    val predictionData: HotelScoreVerdict?
        get() = null
    val sharingPath: String

    /**
     * The price for the given number of rooms and days, or null when there is none.
     */
    fun generatePrice(roomCount: Int, dayCount: Int): BigDecimal?

    /**
     * The price before discount for the given number of rooms and days, or null when there is none.
     */
    fun generateStrikeThroughPrice(roomCount: Int, dayCount: Int): BigDecimal?
}

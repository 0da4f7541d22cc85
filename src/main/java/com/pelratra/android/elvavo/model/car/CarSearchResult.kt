/*
 * Holds one car search result with its prices, agency and vehicle data, badges, company-policy
 * data and display flags, and lets it travel through an Android Parcel. writeToParcel writes every
 * constructor value in one fixed order, and CarSearchResultCreator reads them back in exactly that
 * order, so the two methods must be changed together. A nested object written through its own
 * writeToParcel is preceded by a 0/1 presence int when it is nullable, while writeParcelable
 * values carry their own null marker. The mutable index and approvalDetails sit outside the
 * constructor, so they are excluded from equals, hashCode and copy.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import app.trips.entry.SearchResultItem
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.cars.data.CarBadgeType
import com.pelratra.android.search.cars.data.CarDisplayBadge
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.SearchResultPriced
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.model.common.SearchResultFilterable
import com.pelratra.android.elvavo.model.common.SearchResultPersonalizedRanking
import java.math.BigDecimal
import sharing.SearchResultSharable
import sorting.SearchResultSortable

/**
 * As a data class, equals, hashCode, copy and toString use only these constructor values, never
 * the properties declared in the body.
 */
data class CarSearchResult(
    override val filterBuckets: CarSearchResultFilterBuckets?,
    override val personalizedRanking: SearchResultPersonalizedRanking?,
    override val sharingPath: String?,
    override val basePrice: BigDecimal,
    override val totalPrice: BigDecimal,
    val searchId: String?,
    val resultId: String,
    val addressOverrideText: String?,
    val dropoffAddressOverrideText: String? = null,
    val ariaDescription: String?,
    val isAddressTextOverridden: Boolean,
    val agency: CarAgencyDetails,
    val vehicleDetail: VehicleDetail?,
    val carScore: String?,
    val carScoreMessage: String?,
    val displayBadges: List<CarDisplayBadge>,
    val strikethroughPrice: CarPrice,
    val isStrikethroughPriceFinal: Boolean = false,
    val topProviderBookingId: String? = null,
    val topProviderName: String? = null,
    val isOpaque: Boolean,
    val isP2P: Boolean,
    val isFirstP2P: Boolean,
    val isMobileRate: Boolean,
    val companyPolicy: AlleVo? = null,
    val companyPreference: CompanyPreference? = null,
    val companyRestriction: CompanyRestriction? = null,
    val fuelPolicyName: String?,
    val isSaveForLaterEnabled: Boolean,
    val providerCount: Int,
    val initialApprovalDetails: LanvoLorDetails?,
    val isTotalPriceFinal: Boolean = false,
    val priceWarningMessage: String? = null,
) : SearchResultSharable, SearchResultItem, SearchResultPriced, SearchResultSortable, Parcelable,
    SearchResultFilterable, CarSearchResultMarker {
    // This is not written to the parcel, so a recreated instance always starts with a null index.
    override var index: Int? = null

    // This starts as initialApprovalDetails and can be reassigned later. Only
    // initialApprovalDetails is parceled, so after a round trip this property goes back to the
    // initial value.
    var approvalDetails: LanvoLorDetails? = initialApprovalDetails

    // This scans the badges on every access and is false for an empty list. It is independent of
    // isPrivateRateUnLocked, so both are true when both badge types are present.
    val isPrivateRateLocked: Boolean
        get() = displayBadges.any { it.badgeType == CarBadgeType.PRIVATE_RATE_LOCKED }

    val isPrivateRateUnLocked: Boolean
        get() = displayBadges.any { it.badgeType == CarBadgeType.PRIVATE_RATE_UNLOCKED }

    // Returning 0 declares no special contents such as file descriptors.
    override fun describeContents() = 0

    // The order of the writes is the wire format. Inserting, removing or reordering a write
    // without the same change in createFromParcel shifts every later read onto the wrong value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(filterBuckets, flags)
        // personalizedRanking is written with its own writeToParcel, which cannot express null, so
        // a 0 (absent) or 1 (present) int comes first, and the reader checks it before calling
        // CREATOR.
        if (personalizedRanking == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            personalizedRanking.writeToParcel(out, flags)
        }
        out.writeString(sharingPath)
        // BigDecimal goes through Java serialization, and the reader casts readSerializable back
        // to BigDecimal.
        out.writeSerializable(basePrice)
        out.writeSerializable(totalPrice)
        out.writeString(searchId)
        out.writeString(resultId)
        out.writeString(addressOverrideText)
        out.writeString(dropoffAddressOverrideText)
        out.writeString(ariaDescription)
        // Booleans are stored as 1 or 0 ints, and the reader treats any nonzero int as true.
        out.writeInt(if (isAddressTextOverridden) 1 else 0)
        // agency and strikethroughPrice are non-null, so they are written directly with no
        // presence flag.
        agency.writeToParcel(out, flags)
        if (vehicleDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vehicleDetail.writeToParcel(out, flags)
        }
        out.writeString(carScore)
        out.writeString(carScoreMessage)
        // The count goes first so the reader knows how many badges follow. For two badges the
        // parcel holds 2, then two parcelables.
        out.writeInt(displayBadges.size)
        displayBadges.forEach {
            out.writeParcelable(it, flags)
        }
        strikethroughPrice.writeToParcel(out, flags)
        out.writeInt(if (isStrikethroughPriceFinal) 1 else 0)
        out.writeString(topProviderBookingId)
        out.writeString(topProviderName)
        out.writeInt(if (isOpaque) 1 else 0)
        out.writeInt(if (isP2P) 1 else 0)
        out.writeInt(if (isFirstP2P) 1 else 0)
        out.writeInt(if (isMobileRate) 1 else 0)
        // writeParcelable records a null value itself, so the nullable fields written this way
        // need no presence int.
        out.writeParcelable(companyPolicy, flags)
        if (companyPreference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            companyPreference.writeToParcel(out, flags)
        }
        out.writeParcelable(companyRestriction, flags)
        out.writeString(fuelPolicyName)
        out.writeInt(if (isSaveForLaterEnabled) 1 else 0)
        out.writeInt(providerCount)
        // The constructor value is written here, not the current approvalDetails.
        out.writeParcelable(initialApprovalDetails, flags)
        out.writeInt(if (isTotalPriceFinal) 1 else 0)
        out.writeString(priceWarningMessage)
    }

    // Rebuilds a CarSearchResult by reading the values in the same order that writeToParcel wrote
    // them.
    class CarSearchResultCreator : Parcelable.Creator<CarSearchResult> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CarSearchResult {
            // Nested parcelables are loaded with this class's class loader.
            val filterBuckets = parcel.readParcelable<CarSearchResultFilterBuckets>(CarSearchResult::class.java.classLoader)
            val personalizedRanking = if (parcel.readInt() == 0) null else SearchResultPersonalizedRanking.CREATOR.createFromParcel(parcel)
            val sharingPath = parcel.readString()
            val basePrice = parcel.readSerializable() as BigDecimal
            val totalPrice = parcel.readSerializable() as BigDecimal
            val searchId = parcel.readString()
            // resultId is non-nullable, so a null string in the parcel throws here.
            val resultId = parcel.readString()!!
            val addressOverrideText = parcel.readString()
            val dropoffAddressOverrideText = parcel.readString()
            val ariaDescription = parcel.readString()
            val isAddressTextOverridden = parcel.readInt() != 0
            val agency = CarAgencyDetails.CREATOR.createFromParcel(parcel)
            val vehicleDetail = if (parcel.readInt() == 0) null else VehicleDetail.CREATOR.createFromParcel(parcel)
            val carScore = parcel.readString()
            val carScoreMessage = parcel.readString()
            val displayBadgesSize = parcel.readInt()
            // The list is typed nullable because readParcelable returns a nullable value. It is
            // later cast to List<CarDisplayBadge> without checking the elements.
            val displayBadges = ArrayList<CarDisplayBadge?>(displayBadgesSize)
            repeat(displayBadgesSize) {
                displayBadges.add(parcel.readParcelable(CarSearchResult::class.java.classLoader))
            }
            val strikethroughPrice = CarPrice.CREATOR.createFromParcel(parcel)
            val isStrikethroughPriceFinal = parcel.readInt() != 0
            val topProviderBookingId = parcel.readString()
            val topProviderName = parcel.readString()
            val isOpaque = parcel.readInt() != 0
            val isP2P = parcel.readInt() != 0
            val isFirstP2P = parcel.readInt() != 0
            val isMobileRate = parcel.readInt() != 0
            val companyPolicy = parcel.readParcelable<AlleVo>(CarSearchResult::class.java.classLoader)
            val companyPreference = if (parcel.readInt() == 0) null else CompanyPreference.CREATOR.createFromParcel(parcel)
            val companyRestriction = parcel.readParcelable<CompanyRestriction>(CarSearchResult::class.java.classLoader)
            val fuelPolicyName = parcel.readString()
            val isSaveForLaterEnabled = parcel.readInt() != 0
            val providerCount = parcel.readInt()
            // This value becomes initialApprovalDetails, and through it the starting value of the
            // new instance's approvalDetails.
            val approvalDetails = parcel.readParcelable<LanvoLorDetails>(CarSearchResult::class.java.classLoader)
            val isTotalPriceFinal = parcel.readInt() != 0
            val priceWarningMessage = parcel.readString()
            return CarSearchResult(
                filterBuckets = filterBuckets,
                personalizedRanking = personalizedRanking,
                sharingPath = sharingPath,
                basePrice = basePrice,
                totalPrice = totalPrice,
                searchId = searchId,
                resultId = resultId,
                addressOverrideText = addressOverrideText,
                dropoffAddressOverrideText = dropoffAddressOverrideText,
                ariaDescription = ariaDescription,
                isAddressTextOverridden = isAddressTextOverridden,
                agency = agency,
                vehicleDetail = vehicleDetail,
                carScore = carScore,
                carScoreMessage = carScoreMessage,
                displayBadges = displayBadges as List<CarDisplayBadge>,
                strikethroughPrice = strikethroughPrice,
                isStrikethroughPriceFinal = isStrikethroughPriceFinal,
                topProviderBookingId = topProviderBookingId,
                topProviderName = topProviderName,
                isOpaque = isOpaque,
                isP2P = isP2P,
                isFirstP2P = isFirstP2P,
                isMobileRate = isMobileRate,
                companyPolicy = companyPolicy,
                companyPreference = companyPreference,
                companyRestriction = companyRestriction,
                fuelPolicyName = fuelPolicyName,
                isSaveForLaterEnabled = isSaveForLaterEnabled,
                providerCount = providerCount,
                initialApprovalDetails = approvalDetails,
                isTotalPriceFinal = isTotalPriceFinal,
                priceWarningMessage = priceWarningMessage
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CarSearchResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSearchResult> = CarSearchResultCreator()
    }
}

/*
 * Holds one search result with its prices, agency, vehicle, display badges, company policy data
 * and provider details, and copies it through an Android Parcel. The Parcel copy is hand-written:
 * writeToParcel writes the fields in a fixed sequence, and CarSearchResultCreator reads them back
 * in the same sequence to rebuild the object. Booleans travel as 1 or 0 ints. Nullable nested
 * objects, apart from those passed to writeParcelable, are preceded by a 0 or 1 presence int. The
 * derived badge flags and the body properties index and approvalDetails are not constructor
 * parameters.
 */
package com.pelratra.android.search.cars.data.model

import android.os.Parcel
import android.os.Parcelable
import app.carsearch.CarFeatureType
import app.carsearch.CarPaymentType
import app.carsearch.CarResultItem
import app.trips.entry.Indexed
import com.pelratra.android.appbase.PriceSummary
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.cars.filter.CarSearchResultFilterBuckets
import com.pelratra.android.search.cars.filter.FilterBucketsProvider
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import resultdetails.ResultDetails
import share2.Shareable
import java.math.BigDecimal

/**
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy, so
 * the body properties index and approvalDetails are left out of them.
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
    val topProviderPaymentType: CarPaymentType?,
    val carSharingUrl: String? = null
) : CarResultItem, PriceSummary, Indexed, Shareable, Parcelable, ResultDetails, FilterBucketsProvider {

    // True when at least one badge has the locked type, and false for an empty badge list; it is
    // independent of isPrivateRateUnLocked, so both can be true at once.
    val isPrivateRateLocked: Boolean
        get() = displayBadges.any { it.badgeType == CarFeatureType.PRIVATE_RATE_LOCKED }

    val isPrivateRateUnLocked: Boolean
        get() = displayBadges.any { it.badgeType == CarFeatureType.PRIVATE_RATE_UNLOCKED }

    // Starts as null and is never written to the parcel, so a result rebuilt from a Parcel always
    // has a null index.
    override var index: Int? = null

    // Mutable working value that starts as initialApprovalDetails; only initialApprovalDetails is
    // parceled, so a changed value is lost and reset after a Parcel round trip.
    var approvalDetails: LanvoLorDetails? = initialApprovalDetails

    // Zero reports that no file descriptors are contained in the written data.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here must line up one-for-one with a read in createFromParcel; adding, removing
    // or reordering a field on one side only shifts every later read and corrupts or crashes
    // unparceling.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(filterBuckets, flags)
        dest.writeParcelable(personalizedRanking, flags)
        dest.writeString(sharingPath)
        // BigDecimal goes through Java serialization, and the reader casts readSerializable back
        // to BigDecimal, which fails if null was written.
        dest.writeSerializable(basePrice)
        dest.writeSerializable(totalPrice)
        dest.writeString(searchId)
        dest.writeString(resultId)
        dest.writeString(addressOverrideText)
        dest.writeString(dropoffAddressOverrideText)
        dest.writeString(ariaDescription)
        // true is written as 1 and false as 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isAddressTextOverridden) 1 else 0)
        // agency is non-null, so it is written with no presence int, and the reader calls
        // CarAgencyDetails.CREATOR directly.
        agency.writeToParcel(dest, flags)
        // A null vehicleDetail writes just the int 0; a present one writes 1 followed by its own
        // fields, matching the reader's check for 0.
        vehicleDetail.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                this.writeToParcel(dest, flags)
            }
        }
        dest.writeString(carScore)
        dest.writeString(carScoreMessage)
        // The count comes first so the reader knows how many badges follow; an empty list writes
        // only 0.
        dest.writeInt(displayBadges.size)
        displayBadges.forEach {
            it.writeToParcel(dest, flags)
        }
        // Non-null like agency, so it is written without a presence int.
        strikethroughPrice.writeToParcel(dest, flags)
        dest.writeInt(if (isStrikethroughPriceFinal) 1 else 0)
        dest.writeString(topProviderBookingId)
        dest.writeString(topProviderName)
        dest.writeInt(if (isOpaque) 1 else 0)
        dest.writeInt(if (isP2P) 1 else 0)
        dest.writeInt(if (isFirstP2P) 1 else 0)
        dest.writeInt(if (isMobileRate) 1 else 0)
        // writeParcelable stores the class name along with the object and handles null itself, so
        // this field needs no separate presence int; the reader supplies this class's loader to
        // find the class.
        dest.writeParcelable(companyPolicy, flags)
        companyPreference.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                this.writeToParcel(dest, flags)
            }
        }
        dest.writeParcelable(companyRestriction, flags)
        dest.writeString(fuelPolicyName)
        dest.writeInt(if (isSaveForLaterEnabled) 1 else 0)
        dest.writeInt(providerCount)
        dest.writeParcelable(initialApprovalDetails, flags)
        dest.writeInt(if (isTotalPriceFinal) 1 else 0)
        dest.writeString(priceWarningMessage)
        // The enum is stored by its constant name after a presence int; the reader maps it back
        // with valueOf, which throws if the name matches no constant.
        topProviderPaymentType.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(this.name)
            }
        }
        dest.writeString(carSharingUrl)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcel machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarSearchResult> = CarSearchResultCreator()
    }

    class CarSearchResultCreator : Parcelable.Creator<CarSearchResult> {
        override fun createFromParcel(parcel: Parcel): CarSearchResult {
            val filterBuckets = parcel.readParcelable<CarSearchResultFilterBuckets>(CarSearchResult::class.java.classLoader)
            val ranking = parcel.readParcelable<SearchResultPersonalizedRanking>(CarSearchResult::class.java.classLoader)
            // Named arguments are evaluated in the order they are written here, so this listing
            // order is the read order and must match writeToParcel. For example, the second
            // readSerializable must stay on totalPrice.
            return CarSearchResult(
                filterBuckets = filterBuckets,
                personalizedRanking = ranking,
                sharingPath = parcel.readString(),
                basePrice = parcel.readSerializable() as BigDecimal,
                totalPrice = parcel.readSerializable() as BigDecimal,
                searchId = parcel.readString(),
                resultId = parcel.readString()!!,
                addressOverrideText = parcel.readString(),
                dropoffAddressOverrideText = parcel.readString(),
                ariaDescription = parcel.readString(),
                isAddressTextOverridden = parcel.readInt() != 0,
                agency = CarAgencyDetails.CREATOR.createFromParcel(parcel),
                vehicleDetail = if (parcel.readInt() == 0) null else VehicleDetail.CREATOR.createFromParcel(parcel),
                carScore = parcel.readString(),
                carScoreMessage = parcel.readString(),
                displayBadges = mutableListOf<CarDisplayBadge>().also { carDisplayBadges ->
                    repeat(parcel.readInt()) {
                        // The count is read once by repeat, and then exactly that many badges are
                        // read.
                        carDisplayBadges.add(CarDisplayBadge.CREATOR.createFromParcel(parcel))
                    }
                },
                strikethroughPrice = CarPrice.CREATOR.createFromParcel(parcel),
                isStrikethroughPriceFinal = parcel.readInt() != 0,
                topProviderBookingId = parcel.readString(),
                topProviderName = parcel.readString(),
                isOpaque = parcel.readInt() != 0,
                isP2P = parcel.readInt() != 0,
                isFirstP2P = parcel.readInt() != 0,
                isMobileRate = parcel.readInt() != 0,
                companyPolicy = parcel.readParcelable(CarSearchResult::class.java.classLoader),
                companyPreference = if (parcel.readInt() == 0) null else CompanyPreference.CREATOR.createFromParcel(parcel),
                companyRestriction = parcel.readParcelable(CarSearchResult::class.java.classLoader),
                fuelPolicyName = parcel.readString(),
                isSaveForLaterEnabled = parcel.readInt() != 0,
                providerCount = parcel.readInt(),
                initialApprovalDetails = parcel.readParcelable(CarSearchResult::class.java.classLoader),
                isTotalPriceFinal = parcel.readInt() != 0,
                priceWarningMessage = parcel.readString(),
                topProviderPaymentType = if (parcel.readInt() == 0) null else CarPaymentType.valueOf(parcel.readString()!!),
                carSharingUrl = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<CarSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}

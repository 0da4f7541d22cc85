/*
 * Represents one provider's car rental offer: its prices, fees, rental policies, scores and
 * payment type, plus the provider identity that it hands to StreamingProvider. The object is
 * Parcelable by hand: writeToParcel writes every field in a fixed order, and
 * CarResultProviderCreator reads them back in exactly that order. Nullable nested objects are
 * preceded by an int flag, 1 for present and 0 for null, and lists are preceded by their size. Any
 * new field must be written and read at the same position in both methods, or every later field is
 * read from the wrong bytes.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable
import app.carsearch.CarPaymentType
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.model.UniversalLinkSource
import com.pelratra.android.elvavo.model.WhiskyInfo
import java.math.BigDecimal
import placeholder.R

/**
 * The name, booking, logo, currency, company and whisky values are forwarded to the
 * StreamingProvider constructor, while code and isWhiskyProvider stay private and are exposed only
 * through the overrides below.
 */
data class CarResultProvider(
    override val basePrice: BigDecimal,
    override val totalPrice: BigDecimal,
    override val universalLinkUrl: String?,
    private val code: String,
    private val name: String?,
    private val bookingPath: String?,
    private val currencyCode: String?,
    private val logoKey: String? = null,
    private val bookingId: String,
    private val rateTypeKey: String?,
    private val logoUrl: String?,
    private val isWhiskyProvider: Boolean,
    private val alleVo: AlleVo?,
    private val companyRestriction: CompanyRestriction?,
    private val companyPreference: CompanyPreference?,
    private val whiskyInfo: WhiskyInfo? = null,
    val dayPrice: BigDecimal,
    val knownFees: List<CarFee>,
    val isMobileRate: Boolean,
    val isGreenPrice: Boolean = false,
    val useCustomTabs: Boolean = false,
    val fuelPolicy: CarRentalFuelPolicy?,
    val freeCancellationPolicy: CarFreeCancellationPolicy? = null,
    val insurancePolicies: List<CarInsurancePolicies> = emptyList(),
    val mileagePolicy: CarMileagePolicy? = null,
    val bobDebugInfo: String?,
    val carScore: VehicleScore?,
    val isFreeCancellation: Boolean,
    val isTotalPriceFinal: Boolean,
    val policyOverview: CarPolicyOverview? = null,
    private val paymentType: CarPaymentType? = null,
    val carScoreCard: CarScoreCard? = null,
) : StreamingProvider(
    name,
    bookingPath,
    whiskyInfo,
    currencyCode,
    rateTypeKey,
    logoKey,
    logoUrl,
    useCustomTabs,
    bookingId,
    alleVo,
    companyRestriction,
    companyPreference,
), Parcelable, UniversalLinkSource {

    // The provider code comes from this class's own code parameter rather than from anything
    // passed to the superclass.
    override fun getProviderCode(): String = code

    override fun isWhisky(): Boolean {
        return isWhiskyProvider
    }

    // Maps the payment type to a string resource id, or to null when no payment type is known. For
    // example, PREPAY gives the PAY_NOW string. The when is an expression over the enum, so adding
    // a CarPaymentType constant will not compile until it is mapped here.
    val paymentTypeStringId: Int?
        get() = when (paymentType) {
            null -> null
            CarPaymentType.PAY_AT_PICKUP -> R.string.CAR_HIGHLIGHTED_PROVIDER_PAYMENT_TYPE_PAY_AT_PICKUP
            CarPaymentType.PREPAY -> R.string.CAR_HIGHLIGHTED_PROVIDER_PAYMENT_TYPE_PAY_NOW
            CarPaymentType.DEPOSIT -> R.string.CAR_HIGHLIGHTED_PROVIDER_PAYMENT_TYPE_DEPOSIT
        }

    // The write order here is the read contract for CarResultProviderCreator.createFromParcel, so
    // reorder both together or neither.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal values are written as Serializable, and the reader casts them back to
        // BigDecimal.
        dest.writeSerializable(basePrice)
        dest.writeSerializable(totalPrice)
        dest.writeString(universalLinkUrl)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(bookingPath)
        dest.writeString(currencyCode)
        dest.writeString(logoKey)
        dest.writeString(bookingId)
        dest.writeString(rateTypeKey)
        dest.writeString(logoUrl)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isWhiskyProvider) 1 else 0)
        // writeParcelable records null on its own, so these nullable fields need no presence flag
        // of their own.
        dest.writeParcelable(alleVo, flags)
        dest.writeParcelable(companyRestriction, flags)
        dest.writeParcelable(companyPreference, flags)
        dest.writeParcelable(whiskyInfo, flags)
        dest.writeSerializable(dayPrice)

        // The count goes first so that the reader knows how many fees to read. Two fees write 2,
        // then the fields of the first fee, then the fields of the second.
        dest.writeInt(knownFees.size)
        knownFees.forEach { fee ->
            fee.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isMobileRate) 1 else 0)
        dest.writeInt(if (isGreenPrice) 1 else 0)
        dest.writeInt(if (useCustomTabs) 1 else 0)

        // A flag is written before each nullable nested object because that object writes itself
        // directly into the parcel and has no null marker of its own.
        if (fuelPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fuelPolicy.writeToParcel(dest, flags)
        }

        if (freeCancellationPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            freeCancellationPolicy.writeToParcel(dest, flags)
        }

        dest.writeInt(insurancePolicies.size)
        insurancePolicies.forEach { policies ->
            policies.writeToParcel(dest, flags)
        }

        if (mileagePolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mileagePolicy.writeToParcel(dest, flags)
        }

        // writeString accepts null, so the debug string needs no flag.
        dest.writeString(bobDebugInfo)

        if (carScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            carScore.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isFreeCancellation) 1 else 0)
        dest.writeInt(if (isTotalPriceFinal) 1 else 0)

        if (policyOverview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            policyOverview.writeToParcel(dest, flags)
        }

        // The enum is stored by its name. Renaming a constant would make CarPaymentType.valueOf
        // throw when an older name is read back.
        if (paymentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(paymentType.name)
        }

        if (carScoreCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            carScoreCard.writeToParcel(dest, flags)
        }
    }

    // Rebuilds a CarResultProvider by reading values in the same order writeToParcel wrote them,
    // then passes them all to the constructor by name.
    class CarResultProviderCreator : Parcelable.Creator<CarResultProvider> {
        override fun createFromParcel(sourceParcel: Parcel): CarResultProvider {
            val basePrice = sourceParcel.readSerializable() as BigDecimal
            val totalPrice = sourceParcel.readSerializable() as BigDecimal
            val universalLinkUrl =sourceParcel.readString()
            // code and bookingId are non-null constructor parameters, so a null read here throws
            // immediately instead of building a broken object.
            val code =sourceParcel.readString()!!
            val name =sourceParcel.readString()
            val bookingPath =sourceParcel.readString()
            val currencyCode =sourceParcel.readString()
            val logoKey =sourceParcel.readString()
            val bookingId =sourceParcel.readString()!!
            val rateTypeKey =sourceParcel.readString()
            val logoUrl =sourceParcel.readString()
            val isWhistyProvider =sourceParcel.readInt() != 0
            // The class's own class loader is given so that the nested Parcelable types can be
            // found while unparcelling.
            val alleVo =sourceParcel.readParcelable<AlleVo>(CarResultProvider::class.java.classLoader)
            val companyRestriction =sourceParcel.readParcelable<CompanyRestriction>(CarResultProvider::class.java.classLoader)
            val companyPreference =sourceParcel.readParcelable<CompanyPreference>(CarResultProvider::class.java.classLoader)
            val whiskyInfo =sourceParcel.readParcelable<WhiskyInfo>(CarResultProvider::class.java.classLoader)
            val dayPrice = sourceParcel.readSerializable() as BigDecimal

            // The size read here is the count written before the fees, and it also sets the
            // initial capacity of the list. A count of 0 leaves the list empty.
            val knownFeesSize =sourceParcel.readInt()
            val knownFees = ArrayList<CarFee>(knownFeesSize)
            for (i in 0 until knownFeesSize) {
                knownFees.add(CarFee.CREATOR.createFromParcel(sourceParcel))
            }

            val isMobileRate =sourceParcel.readInt() != 0
            val isGreenPrice =sourceParcel.readInt() != 0
            val useCustomTabs =sourceParcel.readInt() != 0

            // A flag of 0 means null was written, and in that case no object data follows, so
            // nothing more is read for this field.
            val fuelPolicy = if ( sourceParcel.readInt() == 0) null else CarRentalFuelPolicy.CREATOR.createFromParcel( sourceParcel)
            val freeCancellationPolicy =
                if ( sourceParcel.readInt() == 0) null else CarFreeCancellationPolicy.CREATOR.createFromParcel( sourceParcel)

            val insurancePoliciesSize =sourceParcel.readInt()
            val insurancePolicies = ArrayList<CarInsurancePolicies>(insurancePoliciesSize)
            for (i in 0 until insurancePoliciesSize) {
                insurancePolicies.add(CarInsurancePolicies.CREATOR.createFromParcel(sourceParcel))
            }

            val mileagePolicy =
                if ( sourceParcel.readInt() == 0) null else CarMileagePolicy.CREATOR.createFromParcel( sourceParcel)
            val bobDebugInfo =sourceParcel.readString()
            val carScore = if ( sourceParcel.readInt() == 0) null else VehicleScore.CREATOR.createFromParcel( sourceParcel)
            val isFreeCancellation =sourceParcel.readInt() != 0
            val isTotalPriceFinal =sourceParcel.readInt() != 0
            val policyOverview = if ( sourceParcel.readInt() == 0) null else CarPolicyOverview.CREATOR.createFromParcel( sourceParcel)
            // The flag is checked first. When it is 1, the stored enum name is turned back into a
            // CarPaymentType constant.
            val paymentType = if ( sourceParcel.readInt() == 0) null else CarPaymentType.valueOf( sourceParcel.readString()!!)
            val carScoreCard = if ( sourceParcel.readInt() == 0) null else CarScoreCard.CREATOR.createFromParcel( sourceParcel)

            return CarResultProvider(
                basePrice = basePrice,
                totalPrice = totalPrice,
                universalLinkUrl = universalLinkUrl,
                code = code,
                name = name,
                bookingPath = bookingPath,
                currencyCode = currencyCode,
                logoKey = logoKey,
                bookingId = bookingId,
                rateTypeKey = rateTypeKey,
                logoUrl = logoUrl,
                isWhiskyProvider = isWhistyProvider,
                alleVo = alleVo,
                companyRestriction = companyRestriction,
                companyPreference = companyPreference,
                whiskyInfo = whiskyInfo,
                dayPrice = dayPrice,
                knownFees = knownFees,
                isMobileRate = isMobileRate,
                isGreenPrice = isGreenPrice,
                useCustomTabs = useCustomTabs,
                fuelPolicy = fuelPolicy,
                freeCancellationPolicy = freeCancellationPolicy,
                insurancePolicies = insurancePolicies,
                mileagePolicy = mileagePolicy,
                bobDebugInfo = bobDebugInfo,
                carScore = carScore,
                isFreeCancellation = isFreeCancellation,
                isTotalPriceFinal = isTotalPriceFinal,
                policyOverview = policyOverview,
                paymentType = paymentType,
                carScoreCard = carScoreCard,
            )
        }

        /**
         * Returns an empty array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<CarResultProvider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarResultProvider> = CarResultProviderCreator()
    }
}

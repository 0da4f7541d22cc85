/*
 * Holds one car-rental provider result with its prices, fees and booking flags, and hands the
 * shared provider fields up to StreamingProvider. Parceling is done by hand: writeToParcel writes
 * every field in a fixed order, and ParcelCreator reads them back in exactly that order to rebuild
 * the object. The static CREATOR exposes that creator to Android's Parcelable machinery, so any
 * field added must go at the same position on both sides.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.model.WhiskyInfo
import com.pelratra.android.search.cars.elvavo.CarFee
import java.math.BigDecimal

/**
 * The private constructor values are passed on to the superclass, except code and
 * isWhiskyProvider, which are returned through the overrides below.
 */
data class CarResultProvider(
    override val basePrice: BigDecimal,
    override val totalPrice: BigDecimal,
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
    @get:JvmName("getDayPrice")
    val dayPrice: BigDecimal,
    @get:JvmName("getKnownFees")
    val knownFees: List<CarFee>,
    val isMobileRate: Boolean,
    val useCustomTabs: Boolean = false,
    val fuelPolicy: CarRentalFuelPolicy?,
    val bobDebugInfo: String?,
    val carScore: VehicleScore?,
    val isFreeCancellation: Boolean,
    val isTotalPriceFinal: Boolean,
    val universalLinkUrl: String?,
    @get:JvmName("getPolicyOverview")
    val policyOverview: CarPolicyOverview? = null
) : Parcelable, StreamingProvider(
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
    companyPreference
) {

    /**
     * Returns the constructor flag as given, without working anything out.
     */
    override fun isWhisky(): Boolean {
        return isWhiskyProvider
    }

    override fun getProviderCode(): String {
        return code
    }

    /**
     * The write order here is the contract with createFromParcel. A field moved or added on only
     * one side shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The BigDecimal prices travel as Serializable, so each one is read back with a cast.
        dest.writeSerializable(basePrice)
        dest.writeSerializable(totalPrice)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(bookingPath)
        dest.writeString(currencyCode)
        dest.writeString(logoKey)
        dest.writeString(bookingId)
        dest.writeString(rateTypeKey)
        dest.writeString(logoUrl)
        // Booleans are written as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (isWhiskyProvider) 1 else 0)
        dest.writeParcelable(alleVo, flags)
        dest.writeParcelable(companyRestriction, flags)
        dest.writeParcelable(companyPreference, flags)
        dest.writeParcelable(whiskyInfo, flags)
        dest.writeSerializable(dayPrice)
        // Fees are written as a count followed by each fee inline, with no per-fee marker. For
        // example, two fees write 2, then fee one, then fee two, and the reader loops exactly
        // twice.
        dest.writeInt(knownFees.size)
        for (fee in knownFees) {
            fee.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isMobileRate) 1 else 0)
        dest.writeInt(if (useCustomTabs) 1 else 0)
        // The nested object is written with its own writeToParcel rather than writeParcelable, so
        // a 0 or 1 presence marker comes first to tell the reader whether to expect it.
        if (fuelPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fuelPolicy.writeToParcel(dest, flags)
        }
        dest.writeString(bobDebugInfo)
        if (carScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            carScore.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isFreeCancellation) 1 else 0)
        dest.writeInt(if (isTotalPriceFinal) 1 else 0)
        dest.writeString(universalLinkUrl)
        if (policyOverview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            policyOverview.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<CarResultProvider> {
        override fun createFromParcel(source: Parcel): CarResultProvider {
            // The cast requires a non-null BigDecimal in this slot. A null value makes the cast
            // throw.
            val basePrice = source.readSerializable() as BigDecimal
            val totalPrice = source.readSerializable() as BigDecimal
            // The non-null assertion expects the writer to have stored a string here. The writer
            // always does, because code is declared non-null.
            val code = source.readString()!!
            val name = source.readString()
            val bookingPath = source.readString()
            val currencyCode = source.readString()
            val logoKey = source.readString()
            val bookingId = source.readString()!!
            val rateTypeKey = source.readString()
            val logoUrl = source.readString()
            val isWhiskyProvider = source.readInt() != 0
            // The class loader of CarResultProvider is used to resolve the stored Parcelable
            // classes.
            val alleVo = source.readParcelable<AlleVo>(CarResultProvider::class.java.classLoader)
            val companyRestriction = source.readParcelable<CompanyRestriction>(CarResultProvider::class.java.classLoader)
            val companyPreference = source.readParcelable<CompanyPreference>(CarResultProvider::class.java.classLoader)
            val whiskyInfo = source.readParcelable<WhiskyInfo>(CarResultProvider::class.java.classLoader)
            val dayPrice = source.readSerializable() as BigDecimal
            val knownFeesSize = source.readInt()
            // Capacity is set from the count, so the list is sized exactly once. A count of 0
            // gives an empty list and no fee reads.
            val knownFees = ArrayList<CarFee>(knownFeesSize)
            for (i in 0 until knownFeesSize) {
                knownFees.add(CarFee.CREATOR.createFromParcel(source))
            }
            val isMobileRate = source.readInt() != 0
            val useCustomTabs = source.readInt() != 0
            // A marker of 0 gives null. Any other value hands the parcel to the nested creator,
            // which reads the fields that its writeToParcel wrote.
            val fuelPolicy = if (source.readInt() == 0) null else CarRentalFuelPolicy.CREATOR.createFromParcel(source)
            val debugInfo = source.readString()
            val carScore = if (source.readInt() == 0) null else VehicleScore.CREATOR.createFromParcel(source)
            val isFreeCancellation = source.readInt() != 0
            val isTotalPriceFinal = source.readInt() != 0
            val universalLinkUrl = source.readString()
            val policyOverview = if (source.readInt() == 0) null else CarPolicyOverview.CREATOR.createFromParcel(source)
            // The arguments are positional, so their order must follow the constructor's parameter
            // order.
            return CarResultProvider(basePrice, totalPrice, code, name, bookingPath, currencyCode, logoKey, bookingId,
                rateTypeKey, logoUrl, isWhiskyProvider, alleVo, companyRestriction, companyPreference, whiskyInfo,
                dayPrice, knownFees, isMobileRate, useCustomTabs, fuelPolicy, debugInfo, carScore, isFreeCancellation, isTotalPriceFinal,
                universalLinkUrl, policyOverview)
        }

        /**
         * Returns an array filled with nulls, which callers fill in later.
         */
        override fun newArray(size: Int): Array<CarResultProvider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarResultProvider> = ParcelCreator()
    }
}

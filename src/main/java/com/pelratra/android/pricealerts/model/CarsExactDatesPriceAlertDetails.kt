/*
 * Holds the search parameters of a car rental price alert. Gson fills it from JSON using the keys
 * in @SerializedName, with the dates going through SecondsDateTypeAdapter and the car types
 * through CommaSeparatedStringListTypeAdapter. It also crosses Android component boundaries as a
 * Parcelable. For that, writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order. For sorting, it offers its pickup date and no destination.
 */
package com.pelratra.android.pricealerts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.SecondsDateTypeAdapter
import com.pelratra.android.core.toolkit.io.CommaSeparatedStringListTypeAdapter
import java.time.LocalDate

/**
 * POJO containing the details relevant to a cars price alert. This includes:
 *
 *
 *
 *
 * - pickup date
 * - drop off date
 * - car travelers
 * - pickup time
 * - drop off time
 * - pickup city id
 * - drop off city id
 * - pickup airport
 * - dropoff aiport
 * - car types
 * - pickup city name
 * - drop off city name
 *
 */
data class CarsExactDatesPriceAlertDetails(
    @JsonAdapter(SecondsDateTypeAdapter::class) @SerializedName("departDate") val pickupDate: LocalDate? = null,
    @JsonAdapter(SecondsDateTypeAdapter::class) @SerializedName("returnDate") val dropOffDate: LocalDate? = null,
    @SerializedName("carTravelers") val carTravelers: Int? = null,
    @SerializedName("pickupTime") val pickupTime: Int? = null,
    @SerializedName("dropoffTime") val dropOffTime: Int? = null,
    @SerializedName("pickupCityId") val pickupCityId: String? = null,
    @SerializedName("dropoffCityId") val dropOffCityId: String? = null,
    @SerializedName("pickupAirport") val pickupAirportCode: String? = null,
    @SerializedName("dropoffAirport") val dropOffAirportCode: String? = null,
    @JsonAdapter(CommaSeparatedStringListTypeAdapter::class) @SerializedName("carTypes") val carTypes: List<String>? = null,
    @SerializedName("pickupCityName") val pickupCityName: String? = null,
    @SerializedName("dropoffCityName") val dropOffCityName: String? = null
) : PriceAlertDetails {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarsExactDatesPriceAlertDetails> = object : Parcelable.Creator<CarsExactDatesPriceAlertDetails> {

            override fun createFromParcel(source: Parcel): CarsExactDatesPriceAlertDetails {
                // Arguments are read in exactly the order writeToParcel writes them. Each nullable
                // Int is a flag followed by an optional value. For example, carTravelers = 2 is
                // written as 1, 2, so the reader sees flag 1 and then reads 2. A null is written
                // as a single 0, so the next field starts right after it.
                return CarsExactDatesPriceAlertDetails(
                    source.readSerializable() as LocalDate?,
                    source.readSerializable() as LocalDate?,
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<CarsExactDatesPriceAlertDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Always null, so this alert never supplies a destination for sorting.
     */
    override val sortableDestination: String?
        get() = null

    /**
     * The priceAlertType argument is ignored, and the pickup date is returned for every type.
     */
    override fun getSortableStartDate(priceAlertType: PriceAlertType): LocalDate? {
        return pickupDate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // LocalDate is Serializable, and a null date is written and read back as null.
        dest.writeSerializable(pickupDate)
        dest.writeSerializable(dropOffDate)
        // The leading int marks whether a value follows, because Parcel has no nullable int.
        if (carTravelers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(carTravelers)
        }
        if (pickupTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pickupTime)
        }
        if (dropOffTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dropOffTime)
        }
        dest.writeString(pickupCityId)
        dest.writeString(dropOffCityId)
        dest.writeString(pickupAirportCode)
        dest.writeString(dropOffAirportCode)
        // A null list is written so that createStringArrayList reads it back as null. A non-null
        // list comes back as an ArrayList.
        dest.writeStringList(carTypes)
        dest.writeString(pickupCityName)
        dest.writeString(dropOffCityName)
    }
}

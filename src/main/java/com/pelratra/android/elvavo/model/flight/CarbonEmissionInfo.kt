/*
 * Carries a CO2 average, a partner name and URL, and nested result CO2 data, and isValid decides
 * whether all of it is usable. In the Parcel form, each nullable non-string value is preceded by a
 * 0/1 presence flag, and the creator reads the values in the same order.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Immutable
data class CarbonEmissionInfo(
    @SerializedName("co2Average")
    val co2Average : Int? = null,
    @SerializedName("co2PartnerName")
    val partnerName : String? = null,
    @SerializedName("co2PartnerUrl")
    val partnerUrl : String? = null,
    @SerializedName("resultCo2Info")
    val resultCo2Info : ResultCo2Info?) : Parcelable {

    /**
     * Requires a positive average, a non-empty partner name and URL, and a nested value whose own
     * isValid is true; for example, a co2Average of 0 or a null resultCo2Info makes the result
     * false.
     */
    fun isValid() =
        co2Average != null && co2Average > 0
            && partnerName != null && partnerName.isNotEmpty()
            && partnerUrl != null && partnerUrl.isNotEmpty()
            && resultCo2Info?.isValid() == true

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (co2Average == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(co2Average)
        }

        dest.writeString(partnerName)
        dest.writeString(partnerUrl)

        if (resultCo2Info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resultCo2Info.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarbonEmissionInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CarbonEmissionInfo> {
        override fun newArray(size: Int): Array<CarbonEmissionInfo?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): CarbonEmissionInfo {
            // The flag is read first, and only a nonzero flag is followed by the int, which
            // matches writeToParcel.
            val co2Average = if (source.readInt() == 0) null else source.readInt()
            // Kotlin evaluates arguments from left to right, so the two strings and the final flag
            // are read in the order they were written.
            return CarbonEmissionInfo(
                co2Average,
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<ResultCo2Info>().createFromParcel(source))
        }
    }
}

/*
 * Pairs a transport type with its localized description, filled by Gson and moved as a Parcelable.
 * Unlike SavingsMessage, the parcel holds the 0 or 1 type flag and enum name first, then the
 * description, and the creator reads them back in that order. getTransportationType turns a
 * missing type into FLIGHT.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.flight.data.model.SearchTransportType

data class TransportTypeBadge(
    @SerializedName("transportType") val transportType: SearchTransportType? = null,
    @SerializedName("localizedDescription") val localizedDescription: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null type; 1 is followed by the enum name.
        if (transportType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(transportType.name)
        }
        dest.writeString(localizedDescription)
    }

    /**
     * A badge parsed without transportType still reports FLIGHT here, though the field stays null.
     */
    fun getTransportationType() = transportType ?: SearchTransportType.FLIGHT

    companion object {
        @JvmField val CREATOR = TransportTypeBadgeCreator()
    }

    @Suppress("UNCHECKED_CAST")
    class TransportTypeBadgeCreator : Parcelable.Creator<TransportTypeBadge> {

        override fun createFromParcel(parcel: Parcel): TransportTypeBadge {
            return TransportTypeBadge(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException when the parceled name matches no
                    // SearchTransportType constant.
                    SearchTransportType.valueOf(parcel.readString() as String)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransportTypeBadge?> = arrayOfNulls(size)
    }
}

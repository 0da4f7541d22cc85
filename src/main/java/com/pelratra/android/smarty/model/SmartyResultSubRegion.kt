/*
 * Models a sub-region search result as a Parcelable subclass of SmartyResultBase with two extra
 * strings, an id and the sub-region text. Instances come from the argument constructor or from a
 * Parcel. The Parcel constructor reads the base part and then the two strings in the order
 * writeToParcel writes them.
 */
package com.pelratra.android.smarty.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.updateHash

class SmartyResultSubRegion : SmartyResultBase {

    @SerializedName("id")
    val subRegionId: String

    @SerializedName("subregion")
    val subregion: String

    private constructor(parcel: Parcel) : super(parcel) {
        // Null reads become empty strings so both fields stay non-null; the order matches
        // writeToParcel.
        subRegionId = parcel.readString() ?: ""
        subregion = parcel.readString() ?: ""
    }

    constructor(
            locationType: String? = null,
            localizedDisplayName: String? = null,
            searchFormPrimary: String? = null,
            searchFormSecondary: String? = null,
            shortDisplayName: String? = null,
            timeZoneId: String? = null,
            placeID: String? = null,
            indexId: String? = null,
            subRegionId: String = "",
            subregion: String = "") : super(locationType, localizedDisplayName, searchFormPrimary, searchFormSecondary, shortDisplayName, timeZoneId, placeID, indexId) {
        this.subRegionId = subRegionId
        this.subregion = subregion
    }

    /**
     * The sub-region id serves as the result's id.
     */
    override fun getId(): String = subRegionId

    override fun equals(other: Any?): Boolean {
        if (super.equals(other) && other is SmartyResultSubRegion) {
            // Runs only after the base fields match and other is confirmed as a
            // SmartyResultSubRegion.
            return other.subRegionId == subRegionId && other.subregion == subregion
        }
        return false
    }

    /**
     * Builds on the base hash with the same two fields that equals compares.
     */
    override fun hashCode(): Int = super.hashCode()
            .updateHash(subRegionId)
            .updateHash(subregion)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base part is written first to match the super(parcel) call in the Parcel
        // constructor.
        super.writeToParcel(parcel, flags)
        parcel.writeString(subRegionId)
        parcel.writeString(subregion)
    }

    companion object CREATOR : Parcelable.Creator<SmartyResultSubRegion> {

        override fun createFromParcel(parcel: Parcel): SmartyResultSubRegion = SmartyResultSubRegion(parcel)

        override fun newArray(size: Int): Array<SmartyResultSubRegion?> = arrayOfNulls(size)
    }
}

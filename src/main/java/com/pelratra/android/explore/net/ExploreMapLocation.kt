/*
 * Carries a map area as its northeast and southwest corner coordinates, filled by Gson from the
 * named JSON keys and sent between Android components as a Parcel, where writeToParcel and CREATOR
 * must handle the two corners in the same order.
 */
package com.pelratra.android.explore.net

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Data class holding a map location in terms of its northeast and southwest boundary coordinates
 */
data class ExploreMapLocation(
    @SerializedName("northeastBoundaryCoordinates") val northeastBoundaryCoordinates: ExploreCoordinates,
    @SerializedName("southwestBoundaryCoordinates") val southwestBoundaryCoordinates: ExploreCoordinates
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Northeast is written first, then southwest, and createFromParcel reads them back in that
        // order, so changing the order on only one side would swap the corners.
        northeastBoundaryCoordinates.writeToParcel(parcel, flags)
        southwestBoundaryCoordinates.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExploreMapLocation> {
            override fun createFromParcel(parcel: Parcel) = ExploreMapLocation(
                parcelableCreator<ExploreCoordinates>().createFromParcel(parcel),
                parcelableCreator<ExploreCoordinates>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ExploreMapLocation?>(size)
        }
    }
}

/*
 * Describes an explore deep-link action whose fields are all optional, and lets it cross Android
 * parcels. writeToParcel writes each field in a fixed order as a presence flag and then the value.
 * The location and dates values are written in their own parcel layouts. createFromParcel reads
 * the fields back in that same order, so changes to one side must be mirrored on the other.
 */
package com.pelratra.android.explore.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

data class ExploreDeepLinkAction(
    val duration: Int? = null,
    val budget: Int? = null,
    val stops: Int? = null,
    val location: ExploreActionLocation? = null,
    val dates: ExploreActionDates? = null
): DeepLinkAction, Parcelable {

    override fun describeContents() = 0

    // Each nullable value is written as a presence flag (1 or 0), followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        duration?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }

        budget?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }

        stops?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }

        // Nested values write straight into this parcel with no wrapper of their own, so reading
        // them back calls their creators' createFromParcel directly.
        location?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run {
            writeInt(0)
        }

        dates?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run {
            writeInt(0)
        }
    }

    companion object CREATOR: Parcelable.Creator<ExploreDeepLinkAction> {
        /**
         * Each argument reads a flag and reads the value only when the flag is nonzero. For
         * example, a null budget writes just 0, so reading it yields null and the next int read is
         * the stops flag. Kotlin evaluates named arguments in source order, which keeps this in
         * step with the write order.
         */
        override fun createFromParcel(parcel: Parcel) = ExploreDeepLinkAction(
            duration = if (parcel.readInt() == 0) null else parcel.readInt(),
            budget = if (parcel.readInt() == 0) null else parcel.readInt(),
            stops = if (parcel.readInt() == 0) null else parcel.readInt(),
            location = if (parcel.readInt() == 0) null else ExploreActionLocation.createFromParcel(parcel),
            dates = if (parcel.readInt() == 0) null else ExploreActionDates.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<ExploreDeepLinkAction>(size)
    }
}

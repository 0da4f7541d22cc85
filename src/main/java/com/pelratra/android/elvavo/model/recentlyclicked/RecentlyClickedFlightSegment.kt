package com.pelratra.android.elvavo.model.recentlyclicked

import android.os.Parcel
import android.os.Parcelable

/**
 * One segment of a recently clicked flight leg. The leg writes its segments inline and reads them
 * back through CREATOR.
 */
class RecentlyClickedFlightSegment : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyClickedFlightSegment> = object : Parcelable.Creator<RecentlyClickedFlightSegment> {
            override fun createFromParcel(parcel: Parcel): RecentlyClickedFlightSegment = RecentlyClickedFlightSegment()

            override fun newArray(size: Int): Array<RecentlyClickedFlightSegment?> = arrayOfNulls(size)
        }
    }
}

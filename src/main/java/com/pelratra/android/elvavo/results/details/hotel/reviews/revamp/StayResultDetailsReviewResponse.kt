/*
 * Carries a stay's review data: per-type scores, the active sort, the sort choices and the review
 * buckets, and moves it through an Android Parcel. Each element is written with its own
 * writeToParcel and read back with that type's CREATOR or parcelableCreator, so the nested types
 * must keep matching field orders. The read side follows the write side exactly: scores, current
 * sort, available sorts, then buckets.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class StayResultDetailsReviewResponse(
    @SerializedName("scoresByType")
    val scoresByType: List<StayResultDetailsReviewScore>? = null,
    @SerializedName("currentSort")
    val currentSort: StayResultDetailsReviewSortOption = StayResultDetailsReviewSortOption(StayResultDetailsReviewSortType.RECENT.code),
    @SerializedName("availableSorts")
    val availableSorts: List<StayResultDetailsReviewSortOption>? = null,
    @SerializedName("buckets")
    val buckets: List<StayResultDetailsReviewBucket>? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable list is written as a 0 flag for null, or as a 1 flag followed by its size
        // and each element. An empty list writes 1 and then 0, which reads back as an empty list
        // rather than null.
        if (scoresByType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scoresByType.size)
            for (item in scoresByType) {
                item.writeToParcel(dest, flags)
            }
        }
        // The current sort is non-null, so it has no presence flag.
        currentSort.writeToParcel(dest, flags)
        if (availableSorts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableSorts.size)
            for (item in availableSorts) {
                item.writeToParcel(dest, flags)
            }
        }
        if (buckets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buckets.size)
            for (item in buckets) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StayResultDetailsReviewResponse> {
            override fun createFromParcel(parcel: Parcel) = StayResultDetailsReviewResponse(
                scoresByType = if (parcel.readInt() == 0) null else ArrayList<StayResultDetailsReviewScore>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(StayResultDetailsReviewScore.CREATOR.createFromParcel(parcel))
                    }
                },
                currentSort = parcelableCreator<StayResultDetailsReviewSortOption>().createFromParcel(parcel),
                availableSorts = if (parcel.readInt() == 0) null else ArrayList<StayResultDetailsReviewSortOption>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcelableCreator<StayResultDetailsReviewSortOption>().createFromParcel(parcel))
                    }
                },
                buckets = if (parcel.readInt() == 0) null else ArrayList<StayResultDetailsReviewBucket>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(StayResultDetailsReviewBucket.CREATOR.createFromParcel(parcel))
                    }
                },
            )
            override fun newArray(size: Int) = arrayOfNulls<StayResultDetailsReviewResponse>(size)
        }
    }
}

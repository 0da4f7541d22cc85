/*
 * Holds one group of reviews for a stay, tagged with a reviewer type and an optional count, and
 * copies it to and from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: the count, then the reviewer type, then the review list.
 * Each nullable value is preceded by a 0 or 1 presence flag.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class StayResultDetailsReviewBucket(
    @SerializedName("reviewCount")
    val reviewCount: Int? = null,
    @SerializedName("reviewerType")
    val reviewerType: StayResultDetailsReviewerType = StayResultDetailsReviewerType("none"),
    @SerializedName("reviews")
    val reviews: List<StayResultDetailsReview>? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag alone stands for null, while a 1 flag is followed by the value, so a count of 5
        // writes 1 and then 5.
        if (reviewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewCount)
        }
        // The reviewer type is non-null, so it is written with no presence flag and is read back
        // directly by its parcelable creator.
        reviewerType.writeToParcel(dest, flags)
        if (reviews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviews.size)
            for (item in reviews) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StayResultDetailsReviewBucket> {
            override fun createFromParcel(parcel: Parcel) = StayResultDetailsReviewBucket(
                reviewCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                reviewerType = parcelableCreator<StayResultDetailsReviewerType>().createFromParcel(parcel),
                reviews = if (parcel.readInt() == 0) null else ArrayList<StayResultDetailsReview>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcelableCreator<StayResultDetailsReview>().createFromParcel(parcel))
                    }
                },
            )
            override fun newArray(size: Int) = arrayOfNulls<StayResultDetailsReviewBucket>(size)
        }
    }
}

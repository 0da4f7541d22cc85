/*
 * Sort option received from the server and read by Gson. It pairs a sort code with its display
 * name and can be passed as a Parcelable.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StayResultDetailsReviewSortOption(
    @SerializedName("code")
    val code: String = "",

    @SerializedName("localizedName")
    val localizedName: String = "",
) : Parcelable

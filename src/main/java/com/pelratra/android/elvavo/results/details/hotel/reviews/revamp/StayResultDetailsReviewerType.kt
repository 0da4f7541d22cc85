/*
 * Reviewer category received from the server and read by Gson. It is parcelable and holds a code
 * plus a display name that may be null.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StayResultDetailsReviewerType(
    @SerializedName("code")
    val code: String = "",

    @SerializedName("localizedName")
    val localizedName: String? = null,
) : Parcelable

/*
 * Single review entry that Gson fills from JSON keys named in each annotation, with "internal"
 * mapping to isInternal. Every property is nullable and defaults to null, so a missing key leaves
 * its field null.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StayResultDetailsReview(
    @SerializedName("localizedMonthYear")
    val localizedMonthYear: String? = null,
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("localizedScore")
    val localizedScore: String? = null,
    @SerializedName("localizedRatingCategory")
    val localizedRatingCategory: String? = null,
    @SerializedName("positiveComment")
    val positiveComment: String? = null,
    @SerializedName("negativeComment")
    val negativeComment: String? = null,
    @SerializedName("genericComment")
    val genericComment: String? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("siteLink")
    val siteLink: String? = null,
    @SerializedName("siteName")
    val siteName: String? = null,
    @SerializedName("siteLogo")
    val siteLogo: String? = null,
    @SerializedName("internal")
    val isInternal: Boolean? = null,
) : Parcelable

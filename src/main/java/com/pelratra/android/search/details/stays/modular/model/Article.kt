/*
 * Article content for stay details: localized text, a star string, month and year, an author, and
 * logo, source and image addresses as IrisUrl with attribution texts. Every field is nullable and
 * defaults to null, so any of them can be absent from the JSON.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class Article(
    @SerializedName("localizedText") val text: String? = null,
    @SerializedName("logo") val logo: IrisUrl? = null,
    @SerializedName("logoAttribution") val logoAttribution: String? = null,
    @SerializedName("stars") val stars: String? = null,
    @SerializedName("source") val source: IrisUrl? = null,
    @SerializedName("author") val author: ArticleAuthor? = null,
    @SerializedName("localizedMonthYear") val monthYear: String? = null,
    @SerializedName("image") val image: IrisUrl? = null,
    @SerializedName("imageAttribution") val imageAttribution: String? = null
) : Parcelable

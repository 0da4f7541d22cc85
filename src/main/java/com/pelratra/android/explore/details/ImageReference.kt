/*
 * Gson model of an image with an id and a URL, both defaulting to empty strings.
 */
package com.pelratra.android.explore.details

import com.google.gson.annotations.SerializedName

internal data class ImageReference(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("url")
    val url: String = ""
)

/*
 * One amenity in the stay details JSON; every field has a default, so missing fields keep false,
 * empty or null values after parsing.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amenity(
    @SerializedName("available") val available: Boolean = false,
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("icon") val icon: String? = null
) : Parcelable

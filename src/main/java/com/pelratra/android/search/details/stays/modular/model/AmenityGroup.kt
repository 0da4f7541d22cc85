/*
 * Tagged, named list of Amenity entries; missing fields parse as empty, and because it is not a
 * data class it compares by identity.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AmenityGroup(
    @SerializedName("tag") val tag: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("amenities") val amenities: List<Amenity> = emptyList()
) : Parcelable

/*
 * Carries one theme's colors as unparsed strings keyed by their JSON names; every field defaults
 * to null, so a partial or empty JSON object still deserializes and callers must handle absent
 * values.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable writing and reading for all nine constructor properties.
 */
@Parcelize
data class ColorPaletteTheme(
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("buttonBackgroundColor") val buttonBackgroundColor: String? = null,
    @SerializedName("buttonFocusColor") val buttonFocusColor: String? = null,
    @SerializedName("buttonHoverColor") val buttonHoverColor: String? = null,
    @SerializedName("buttonTextColor") val buttonTextColor: String? = null,
    @SerializedName("popupDialogBackgroundColor") val popupDialogBackgroundColor: String? = null,
    @SerializedName("popupDialogTextColor") val popupDialogTextColor: String? = null,
    @SerializedName("primaryTextColor") val primaryTextColor: String? = null,
    @SerializedName("secondaryTextColor") val secondaryTextColor: String? = null,
) : Parcelable

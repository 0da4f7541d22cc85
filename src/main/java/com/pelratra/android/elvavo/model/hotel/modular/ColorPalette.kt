/*
 * Pairs an optional light and a dark theme, deserialized by Gson and parcelable between Android
 * components.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ColorPalette(
    @SerializedName("lightTheme") val lightTheme: ColorPaletteTheme? = null,
    @SerializedName("darkTheme") val darkTheme: ColorPaletteTheme? = null,
) : Parcelable {

    /**
     * Returns null when the chosen theme is absent, with no fallback to the other theme.
     */
    fun getTheme(isDarkMode: Boolean): ColorPaletteTheme? {
        return when {
            isDarkMode -> darkTheme
            else -> lightTheme
        }
    }
}

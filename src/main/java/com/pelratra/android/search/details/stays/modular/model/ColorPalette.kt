/*
 * Pairs a light and a dark ColorPaletteTheme, each defaulting to a theme with every colour null,
 * and getTheme picks one by dark mode. Parceling writes the two themes' own fields back to back,
 * light first.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ColorPalette(
    @SerializedName("lightTheme")
    val lightTheme: ColorPaletteTheme = ColorPaletteTheme(),
    @SerializedName("darkTheme")
    val darkTheme: ColorPaletteTheme = ColorPaletteTheme()) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    fun getTheme(isDarkMode: Boolean): ColorPaletteTheme = if (isDarkMode) darkTheme else lightTheme
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        lightTheme.writeToParcel(dest, flags)
        darkTheme.writeToParcel(dest, flags)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorPalette> = ColorPaletteCreator()
    }
    
    class ColorPaletteCreator : Parcelable.Creator<ColorPalette> {
        
        /**
         * Kotlin evaluates arguments left to right, so the first theme read becomes lightTheme,
         * which matches the light-then-dark write order.
         */
        override fun createFromParcel(parcel: Parcel): ColorPalette =
            ColorPalette(ColorPaletteTheme.CREATOR.createFromParcel(parcel), ColorPaletteTheme.CREATOR.createFromParcel(parcel))
        
        override fun newArray(size: Int): Array<ColorPalette?> = arrayOfNulls(size)
    }
}

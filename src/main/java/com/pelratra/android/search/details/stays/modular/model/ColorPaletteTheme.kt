/*
 * Carries nine optional colour ints for one theme, each parsed from JSON by ColorIntTypeAdapter
 * and left null when absent. Parceling writes every field as a presence flag, followed by the
 * value only when present, and the creator reads them back in the same fixed order. The parcel
 * holds no field names, so the order in writeToParcel, the constructor and createFromParcel must
 * stay identical. A mismatch would shift every later read.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.ColorIntTypeAdapter

data class ColorPaletteTheme(
    @SerializedName("backgroundColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val backgroundColor: Int? = null,
    @SerializedName("buttonBackgroundColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val buttonBackgroundColor: Int? = null,
    @SerializedName("buttonFocusColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val buttonFocusColor: Int? = null,
    @SerializedName("buttonHoverColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val buttonHoverColor: Int? = null,
    @SerializedName("buttonTextColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val buttonTextColor: Int? = null,
    @SerializedName("popupDialogBackgroundColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val popupDialogBackgroundColor: Int? = null,
    @SerializedName("popupDialogTextColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val popupDialogTextColor: Int? = null,
    @SerializedName("primaryTextColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val primaryTextColor: Int? = null,
    @SerializedName("secondaryTextColor")
    @JsonAdapter(ColorIntTypeAdapter::class)
    val secondaryTextColor: Int? = null) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    /**
     * A null colour takes one int (a 0 flag) and a set colour takes two ints (a 1 flag, then the
     * value). For example, a theme with only backgroundColor set writes 1, its value, and then
     * eight 0 flags, ten ints in all.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A separate flag is needed because every int, 0 included, can be a colour value, so the
        // value alone cannot mark null.
        if (backgroundColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(backgroundColor)
        }
        if (buttonBackgroundColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttonBackgroundColor)
        }
        if (buttonFocusColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttonFocusColor)
        }
        if (buttonHoverColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttonHoverColor)
        }
        if (buttonTextColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttonTextColor)
        }
        if (popupDialogBackgroundColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(popupDialogBackgroundColor)
        }
        if (popupDialogTextColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(popupDialogTextColor)
        }
        if (primaryTextColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(primaryTextColor)
        }
        if (secondaryTextColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(secondaryTextColor)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorPaletteTheme> = ColorPaletteThemeCreator()
    }
    
    class ColorPaletteThemeCreator : Parcelable.Creator<ColorPaletteTheme> {
        
        /**
         * Each argument reads a flag first and reads the value only when the flag is nonzero, so a
         * null field consumes one int and a set field two. Kotlin evaluates the arguments left to
         * right, which maps them onto the constructor's parameters in declaration order, from
         * backgroundColor through secondaryTextColor.
         */
        override fun createFromParcel(parcel: Parcel): ColorPaletteTheme =
            ColorPaletteTheme(
                if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        
        override fun newArray(size: Int): Array<ColorPaletteTheme?> = arrayOfNulls(size)
    }
}

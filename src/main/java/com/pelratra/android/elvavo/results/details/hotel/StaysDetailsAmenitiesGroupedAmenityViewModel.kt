/*
 * Adapter item that wraps one display string, which StaysDetailsAmenitiesCategoryViewModel builds
 * from an amenity name. The parcel holds only that string. CREATOR reads it back with a non-null
 * assertion, which holds because writeToParcel always writes the non-null displayText.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcel
import android.os.Parcelable
import com.drarivel.mobile.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class StaysDetailsAmenitiesGroupedAmenityViewModel(
    val displayText: String
) : AdapterItem, Parcelable {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(R.layout.elvavo_stays_details_amenity_grouped_amenity, 88)
    }

    override fun describeContents(): Int = 0
    /**
     * The single string is the whole parcel layout, so createFromParcel reads exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaysDetailsAmenitiesGroupedAmenityViewModel> {
            override fun createFromParcel(src: Parcel): StaysDetailsAmenitiesGroupedAmenityViewModel {
                return StaysDetailsAmenitiesGroupedAmenityViewModel(src.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<StaysDetailsAmenitiesGroupedAmenityViewModel>(size)
        }
    }
}

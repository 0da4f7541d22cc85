/*
 * Wraps an optional integer icon as a list item that binds to the hotel_details_sleeping_bed_icon
 * layout and can travel through a Parcel. writeToParcel writes a presence flag before the value,
 * and BedIconViewModelCreator reads them back in that same order to rebuild the item.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

class HotelDetailsBedIconViewModel(val icon: Int?) : Parcelable, AdapterItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(AppResources.LayoutIds.hotel_details_sleeping_bed_icon, 58)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel int cannot hold null, so a flag comes first: a null icon writes only 0, while
        // an icon of 7 writes 1 and then 7.
        dest.writeInt(if (icon == null) 0 else 1)
        if (icon != null) {
            dest.writeInt(icon)
        }
    }

    class BedIconViewModelCreator : Parcelable.Creator<HotelDetailsBedIconViewModel> {
        override fun createFromParcel(source: Parcel): HotelDetailsBedIconViewModel {
            val hasIcon = source.readInt() != 0
            // The icon int is read only when the flag was nonzero, which keeps the reads in step
            // with what writeToParcel wrote.
            return HotelDetailsBedIconViewModel(if (hasIcon) source.readInt() else null)
        }

        override fun newArray(size: Int): Array<HotelDetailsBedIconViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR = BedIconViewModelCreator()
    }
}

/*
 * Parcelable adapter item for one stay-details freeby line, holding its display text and whether
 * it is enabled, bound through the freeby layout's viewModel variable. Parcelling is written by
 * hand, with the flag stored as an int.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.BR
import com.pelratra.android.search.hotels.R

data class StaysDetailsFreebyViewModel(val displayText: String, val enabled: Boolean = true) : AdapterItem, Parcelable {
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.elvavo_stays_details_freeby, BR.viewModel)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayText)
        // Fields must be read back in this order: the string, then the 1 or 0 flag.
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StaysDetailsFreebyViewModel> {
        override fun createFromParcel(parcel: Parcel): StaysDetailsFreebyViewModel {
            // Any non-zero int reads as enabled; a null string fails the non-null assertion.
            return StaysDetailsFreebyViewModel(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StaysDetailsFreebyViewModel?> {
            return arrayOfNulls(size)
        }
    }
}

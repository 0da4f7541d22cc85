/*
 * Holds one pull quote's image URL and text for a carousel row, names the row layout it binds to,
 * and parcels both strings.
 */
package com.pelratra.android.elvavo.results.details.hotel.preferred

import android.os.Parcel
import android.os.Parcelable
import com.drarivel.mobile.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class PullQuoteListItemViewModel(val imageUrl: String?, val description: String?) : AdapterItem, Parcelable {
    /**
     * The same placeholder for every item. It is declared in the body, so equals, copy and the
     * parcel leave it out.
     */
    val imagePlaceholderResId = R.drawable.no_hotel_placeholder

    override fun describeContents(): Int {
        return 0
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 88 is the data-binding variable id for the item layout
        return AdapterItem.BindingGenerator(R.layout.elvavo_hotels_details_press_coverage_carousel_item, 88)
    }

    /**
     * Either string may be null. The private Parcel constructor reads them back in this same
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PullQuoteListItemViewModel> = object : Parcelable.Creator<PullQuoteListItemViewModel> {
            override fun createFromParcel(source: Parcel): PullQuoteListItemViewModel {
                return PullQuoteListItemViewModel(source)
            }

            override fun newArray(size: Int): Array<PullQuoteListItemViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(source: Parcel) : this(source.readString(), source.readString())
}

/*
 * Adapter item for one titled amenity category. It holds the raw amenities plus one derived
 * display item per amenity. It is parcelled by hand as the title, then the count, then each
 * amenity, and CREATOR reads them in that order. groupedAmenities is not written to the parcel; it
 * is recomputed from the amenities when the constructor runs again.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcel
import android.os.Parcelable
import com.drarivel.mobile.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularAmenity

data class StaysDetailsAmenitiesCategoryViewModel(
    val title: String,
    val amenities: List<HotelModularAmenity>
) : AdapterItem, Parcelable {

    /**
     * Built once at construction from each amenity's name, with one entry per amenity in the same
     * order. It is not a constructor property, so the data class equals and copy ignore it and
     * only rebuild it.
     */
    val groupedAmenities: List<StaysDetailsAmenitiesGroupedAmenityViewModel> =
        amenities.map { StaysDetailsAmenitiesGroupedAmenityViewModel(it.name) }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(R.layout.elvavo_stays_details_amenity_category, 88)
    }

    // Parcelable methods

    override fun describeContents(): Int = 0
    /**
     * The count goes before the items so the reader knows how many readParcelable calls to make.
     * An empty list writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(amenities.size)
        amenities.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaysDetailsAmenitiesCategoryViewModel> {
            override fun createFromParcel(parcel: Parcel): StaysDetailsAmenitiesCategoryViewModel {
                // The assertion holds because writeToParcel always writes the non-null title.
                val title = parcel.readString()!!
                val amenities = mutableListOf<HotelModularAmenity?>()
                // Reads exactly the stored count of amenities, using this class's class loader to
                // resolve the amenity type.
                repeat(parcel.readInt()) { amenities.add(parcel.readParcelable<HotelModularAmenity>(StaysDetailsAmenitiesCategoryViewModel::class.java.classLoader)) }
                @Suppress("UNCHECKED_CAST")
                return StaysDetailsAmenitiesCategoryViewModel(title, amenities as List<HotelModularAmenity>)
            }

            override fun newArray(size: Int): Array<StaysDetailsAmenitiesCategoryViewModel?> = arrayOfNulls(size)
        }
    }
}

/*
 * Builds the list of sleeping spaces for hotel details from the first rental unit of a modular
 * hotel response, once, at construction. Each sleeping space that has a bed-type list becomes a
 * SleepingArrangement. Each of its bed types that has a code becomes a BedArrangementItem carrying
 * one icon per bed. Visibility comes from whether the resulting list is non-empty, and a
 * horizontal layout manager is supplied for displaying it.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.elvavo.model.hotel.modular.BedType
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularRentalInformation
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import com.pelratra.android.elvavo.model.hotel.modular.StayBedType

class HotelSleepingArrangements(hotelModularResponse: HotelModularResponse?) {

    val items: List<SleepingArrangement>?
    val visibility: Int

    init {
        items = getRentalSleepingSpaces(hotelModularResponse?.rentalInformation)
        // Both null (no rental info, units or sleeping spaces) and an empty list give GONE.
        visibility = if (!items.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun getBedIcons(bedType: StayBedType): List<HotelDetailsBedIconViewModel> {
        val bedIconList = mutableListOf<HotelDetailsBedIconViewModel>()
        // Adds one entry per bed, so a count of 2 yields two icons and a count of zero or less
        // yields none; an unrecognised code still adds an entry, with a null icon.
        for (count in 0 until bedType.count) {
            bedType.code?.let {
                val type = BedType.fromApiKey(it)
                bedIconList.add(HotelDetailsBedIconViewModel(type?.icon))
            }
        }
        return bedIconList
    }

    private fun getBedTypes(bedTypes: List<StayBedType>): List<BedArrangementItem> {
        // Bed types without a code are dropped, so no icon-less item is produced for them.
        return bedTypes.mapNotNull {
            if (it.code != null) {
                BedArrangementItem(getBedIcons(it), it.localizedDescription)
            } else {
                null
            }
        }
    }

    private fun getRentalSleepingSpaces(rentalInformation: HotelModularRentalInformation?): List<SleepingArrangement>? {
        // Only the first unit is read; each sleeping space is destructured into title and
        // bedTypes, and spaces whose bedTypes is null are skipped.
        return rentalInformation?.units?.firstOrNull()?.sleepingSpaces?.mapNotNull { (title, bedTypes) ->
            bedTypes?.let {
                SleepingArrangement(title, getBedTypes(it))
            }
        }
    }

    fun getRecyclerViewLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
}

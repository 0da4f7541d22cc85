/*
 * Builds the amenities section's display state: it maps flat amenities to icon rows and decides
 * whether "show all" is visible. A click records a tracker event and then posts dialog arguments
 * through a single live event. @Parcelize writes only the constructor properties, so the fields
 * derived from them are recomputed when the object is recreated.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcelable

import app.explore.search.StayDetailsTracker
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularAmenitiesGroup
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularAmenity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import kotlinx.parcelize.Parcelize

@Parcelize
class StaysDetailsAmenitiesSectionViewModel(
        val amenities: List<HotelModularAmenity>?,
        val groupedAmenities: List<HotelModularAmenitiesGroup>?,
        val showAllText: String,
        private val isPromoted: Boolean,
) : Parcelable, KoinComponent {

    val showDialogCommand: SingleLiveEvent<StaysDetailsAmenitiesDialogArguments> = SingleLiveEvent()

    /**
     * Only groups count here, not flat amenities: groups of sizes 0 and 2 give a count of 1 and
     * the label is visible, while null or all-empty groups hide it.
     */
    val showAllVisible: Boolean = (groupedAmenities?.count { it.amenities.isNotEmpty() } ?: 0) > 0

    val iconAmenities: List<StaysDetailsAmenitiesSectionIconAmenityViewModel>? = amenities?.map {
        StaysDetailsAmenitiesSectionIconAmenityViewModel(it.iconDrawable.icon, it.name)
    }

    /**
     * This is resolved from Koin lazily, on the first click, and is not part of the parcel.
     */
    private val lannenexStaysDetailPageTracker by inject<StayDetailsTracker>()

    fun onShowAllClick() {
        lannenexStaysDetailPageTracker.trackShowAllAmenitiesClicked()

        // The lists are passed on exactly as held, nulls included, so the dialog receives the same
        // data the section was built from.
        showDialogCommand.value = StaysDetailsAmenitiesDialogArguments(amenities, groupedAmenities, isPromoted)
    }
}

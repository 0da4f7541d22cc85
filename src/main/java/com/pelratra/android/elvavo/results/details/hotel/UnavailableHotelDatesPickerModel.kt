package com.pelratra.android.elvavo.results.details.hotel

import android.app.Application
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * Dates view model that binds the dates picker layout with the unavailable hotel display.
 */
class UnavailableHotelDatesPickerModel(application: Application) : HotelDatesViewModel(application) {

    /**
     * Only the layout differs from HotelDatesViewModel; it adds the unavailable-hotel display to
     * the dates picker.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(AppResources.LayoutIds.stay_details_dates_picker_with_unavailable_hotel_display, 29)
    }
}

/*
 * Shows a hotel's amenities section by inflating its layout with data binding and binding it to a
 * view model built from the modular response. readModularResponse counts the flat and grouped
 * amenities for the "show all" label, builds a new view model, and observes its dialog command so
 * a dialog opens through the host's fragment manager. The current view model is written into the
 * saved state as a Parcelable, and on restore it is bound again. The dialog observer is attached
 * only in updateViewModel.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.drarivel.mobile.R
import com.pelratra.android.common.view.d0
import com.pelratra.android.d1.zf0
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse

class StaysDetailsAmenitiesSection(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: zf0 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.elvavo_stays_details_amenities_section, this, true)

    private var viewModel: StaysDetailsAmenitiesSectionViewModel? = null

    /**
     * Adds the size of the flat list to the size of each group's list, and a null response or null
     * list counts as zero; for example, 3 flat amenities plus groups of 2 and 4 give 9.
     */
    private fun getAmenitiesNumber(response: HotelModularResponse?): Int {
        var amenitiesNumber = response?.amenities?.size ?: 0
        response?.groupedAmenities?.forEach { group -> amenitiesNumber += group.amenities.size }
        return amenitiesNumber
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState() as Parcelable
        return SavedState(superState, this)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                // The restored instance is bound directly without going through updateViewModel,
                // so no observer is attached to its showDialogCommand here.
                viewModel = state.viewModel
                binding.viewModel = viewModel
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    private fun updateViewModel(response: HotelModularResponse?, showAllText: String, isPromoted: Boolean, lifecycleOwner: LifecycleOwner) {
        viewModel = StaysDetailsAmenitiesSectionViewModel(
                response?.amenities,
                response?.groupedAmenities,
                showAllText,
                isPromoted)
        viewModel?.showDialogCommand?.observe(lifecycleOwner, { arguments ->
            val host: d0? = com.pelratra.android.core.d0.d0.castContextTo(context, d0::class.java)
            host?.let {
                StaysDetailsAmenitiesDialog.createDialog(arguments)
                        .show(it.supportFragmentManager, "StaysDetailsAmenitiesDialog.TAG")
            }
        })
        binding.viewModel = viewModel
        // A lifecycle owner is needed for the binding to observe LiveData values in the layout.
        binding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Promoted state follows from whether the promoted (zensaRen) details are present in the response.
     */
    fun readModularResponse(response: HotelModularResponse?, lifecycleOwner: LifecycleOwner) {
        val amenitiesNumber: Int = getAmenitiesNumber(response)
        val showAllAmenitiesText: String = context.getString(R.string.STAYS_DETAILS_SHOW_ALL_AMENITIES, amenitiesNumber)
        // The section counts as promoted whenever zensaRenDetails is non-null, even if that object
        // is empty.
        updateViewModel(response, showAllAmenitiesText, response?.zensaRenDetails != null, lifecycleOwner)
    }

    private class SavedState : BaseSavedState {

        val viewModel: StaysDetailsAmenitiesSectionViewModel?

        constructor(superState: Parcelable, widget: StaysDetailsAmenitiesSection) : super(superState) {
            // Holds the widget's view model at save time, which is null if readModularResponse has
            // not run yet.
            viewModel = widget.viewModel
        }

        private constructor(parcel: Parcel) : super(parcel) {
            // The view model's class loader is passed so the parcel can find and create that class
            // when it reads it back.
            viewModel = parcel.readParcelable(StaysDetailsAmenitiesSectionViewModel::class.java.classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            // The view model is written after the superclass state, in the same order the parcel
            // constructor reads the two back.
            dest.writeParcelable(viewModel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(parcel: Parcel) = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}

/*
 * Shows a hotel's grouped amenities in a data-bound LinearLayout and opens an amenities dialog
 * when its view model asks for one. readModularResponse must be called with a lifecycle owner
 * before anything is shown: it builds a fresh view model from the response, subscribes to its
 * dialog command, and binds both to the inflated layout. When state is saved, the current view
 * model is parceled in SavedState. On restore, that view model replaces the bound one and is
 * observed again only if the binding already has a lifecycle owner.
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
import com.pelratra.android.common.view.KayakActivity
import com.pelratra.android.core.w.d0
import com.pelratra.android.d1.StaysDetailsGroupedAmenitiesSectionBinding
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse

class StaysDetailsGroupedAmenitiesSection : LinearLayout {

    /**
     * Inflated once in the constructor and attached to this view, so the inflated layout becomes
     * this LinearLayout's child.
     */
    private val binding: StaysDetailsGroupedAmenitiesSectionBinding
    private var viewModel: StaysDetailsGroupedAmenitiesViewModel? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.elvavo_stays_details_grouped_amenities_section, this, true)
    }

    fun readModularResponse(response: HotelModularResponse?, lifecycleOwner: LifecycleOwner) {
        val label = context.getString(R.string.HOTEL_DETAILS_MORE_BUTTON)
        // A response counts as promoted only when zensaRenDetails is present; a null response
        // gives false and passes null amenity lists to the view model.
        val isPromotedResponse = response?.zensaRenDetails != null

        updateViewModel(response, label, isPromotedResponse, lifecycleOwner)
    }

    private fun updateViewModel(
        response: HotelModularResponse?,
        showMoreText: String,
        isPromoted: Boolean,
        lifecycleOwner: LifecycleOwner
    ) {
        // Each call builds a new view model instead of updating the old one, so calling this after
        // a restore discards the restored model.
        viewModel = StaysDetailsGroupedAmenitiesViewModel(
            response?.amenities, response?.groupedAmenities, showMoreText, isPromoted
        )
        viewModel?.let { observeDialogCommand(it, lifecycleOwner) }
        binding.viewModel = viewModel
        // The binding follows the view model's observable fields for this owner's lifecycle;
        // onRestoreInstanceState later reads this owner back to decide whether to subscribe the
        // restored model.
        binding.lifecycleOwner = lifecycleOwner
    }

    private fun observeDialogCommand(
        viewModel: StaysDetailsGroupedAmenitiesViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // With no dialog command, nothing is observed. Each emitted args value opens a new dialog
        // only when the context resolves to the expected activity type; otherwise the event is
        // ignored.
        viewModel.showDialogCommand?.observe(lifecycleOwner) { args ->
            val kayakActivity = d0.castContextTo(context, KayakActivity::class.java)
            if (kayakActivity != null) {
                StaysDetailsAmenitiesDialog.createDialog(args).show(
                    kayakActivity.supportFragmentManager,
                    "StaysDetailsAmenitiesDialog.TAG"
                )
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superSavedInstanceState = super.onSaveInstanceState()
        // The view model travels inside the framework's own saved state, so the amenities can be
        // rebound after the view is recreated.
        return SavedState(superSavedInstanceState!!, this)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            val savedViewModel = state.viewModel
            // The restored view model replaces the one built by readModularResponse, and gets a
            // dialog observer when a lifecycle owner is already bound.
            viewModel = savedViewModel
            binding.viewModel = savedViewModel
            val owner = binding.lifecycleOwner
            if (savedViewModel != null && owner != null) {
                observeDialogCommand(savedViewModel, owner)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private class SavedState : BaseSavedState {
        val viewModel: StaysDetailsGroupedAmenitiesViewModel?

        constructor(superState: Parcelable, widget: StaysDetailsGroupedAmenitiesSection) : super(superState) {
            viewModel = widget.viewModel
        }

        private constructor(parcel: Parcel) : super(parcel) {
            viewModel = parcel.readParcelable(StaysDetailsAmenitiesSectionViewModel::class.java.classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(viewModel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

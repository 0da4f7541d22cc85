/*
 * Shows the featured amenities of a hotel modular response in an inflated, data-bound layout.
 * readModularResponse turns the response into a HotelDetailsTopAmenitiesViewModel, with one list
 * item per amenity using its server image URL, and binds it. The view model survives
 * instance-state save and restore through SavedState, which parcels it after the superclass state
 * and rebinds it on restore.
 */
package com.pelratra.android.elvavo.results.details.hotel.preferred

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.preferences.AppPreferences
import com.pelratra.android.R
import com.pelratra.android.databinding.HotelDetailsTopAmenitiesLayoutBinding
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HotelDetailsTopAmenitiesView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), KoinComponent {

    private val binding: HotelDetailsTopAmenitiesLayoutBinding

    private var viewModel: HotelDetailsTopAmenitiesViewModel? = null

    private val applicationSettings: AppPreferences by inject()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.elvavo_hotels_details_top_amenities_layout,
            this,
            true
        )
    }

    /**
     * Carries the current view model through instance state. The parcel holds the superclass state
     * first, then the view model, and the private parcel constructor reads them back in that same
     * order.
     */
    private class SavedState : View.BaseSavedState {

        val viewModel: HotelDetailsTopAmenitiesViewModel?

        constructor(superState: Parcelable, widget: HotelDetailsTopAmenitiesView) : super(superState) {
            this.viewModel = widget.viewModel
        }

        private constructor(parcel: Parcel) : super(parcel) {
            this.viewModel =
                parcel.readParcelable<HotelDetailsTopAmenitiesViewModel>(HotelDetailsTopAmenitiesViewModel::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(viewModel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Returns null if the response, its details or its featured amenities are null. Otherwise it
     * returns one item per amenity, in the same order, each tagged with resultId.
     */
    private fun getTopAmenitiesListItems(
        response: HotelModularResponse?,
        resultId: String?
    ) = response
        ?.zensaRenDetails
        ?.featuredAmenities
        ?.map { amenity ->
            TopAmenityListItemViewModel(
                applicationSettings.getServerImageUrl(amenity.imageSrc),
                amenity.title,
                amenity.description,
                resultId = resultId
            )
        }

    /**
     * True only when the featured amenities list exists and has at least one entry; a null
     * anywhere along the chain gives false.
     */
    private fun showTopAmenities(response: HotelModularResponse?) = response
        ?.zensaRenDetails
        ?.featuredAmenities
        ?.isNotEmpty()
        ?: false

    override fun onRestoreInstanceState(state: Parcelable) {
        // States this view did not create are handed to the superclass unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            viewModel = state.viewModel
            binding.viewModel = viewModel
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The !! is needed because the SavedState constructor takes a non-null superclass state.
        return SavedState(super.onSaveInstanceState()!!, this)
    }

    /**
     * Replaces any earlier view model. A null response gives false for showing and null for the
     * items.
     */
    fun readModularResponse(response: HotelModularResponse?, resultId: String?) {
        viewModel = HotelDetailsTopAmenitiesViewModel(
            showTopAmenities(response),
            getTopAmenitiesListItems(response, resultId),
            resultId
        )
        binding.viewModel = viewModel
    }
}

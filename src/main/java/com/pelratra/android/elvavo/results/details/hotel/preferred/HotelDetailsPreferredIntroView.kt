/*
 * Custom view that inflates its data-binding layout into itself and binds a view model built from
 * the modular hotel response. readModularResponse derives the texts, visibility flags, palette and
 * logos from the response details and rebinds. On a save, the current view model is written into a
 * SavedState parcel. On a restore, it is read back and bound again, so the intro survives view
 * recreation without another response.
 */
package com.pelratra.android.elvavo.results.details.hotel.preferred

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.HotelDetailsPreferredIntroBinding
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse

/**
 * Hosts a [HotelDetailsPreferredIntroViewModel] to handle business logic pertaining to the preferred stay detail page.
 */
class HotelDetailsPreferredIntroView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Attaching to this view makes the inflated layout's children live inside this
     * ConstraintLayout.
     */
    private val binding: HotelDetailsPreferredIntroBinding = DataBindingUtil.inflate<HotelDetailsPreferredIntroBinding>(
        LayoutInflater.from(context),
        AppResources.LayoutIds.elvavo_hotels_details_preferred_intro_layout,
        this,
        true
    )

    private var viewModel: HotelDetailsPreferredIntroViewModel? = null

    public override fun onRestoreInstanceState(state: Parcelable) {
        // States this view did not produce are passed straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            viewModel = state.viewModel
            // Rebinding is needed so the restored model appears in the layout.
            binding.viewModel = viewModel
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState() as Parcelable
        return SavedState(superState, this)
    }

    fun readModularResponse(response: HotelModularResponse?) {
        val details = response?.zensaRenDetails

        // Each flag is true only for non-null, non-empty text; a null response yields null values
        // and false flags.
        viewModel = HotelDetailsPreferredIntroViewModel(
            showPreferredStayIntro(response),
            details?.highlightedDescriptionTitle,
            details?.highlightedDescription,
            details?.highlightedDescriptionTitle.isNullOrEmpty().not(),
            details?.highlightedDescription.isNullOrEmpty().not(),
            details?.palette,
            details?.logo,
            details?.darkModeLogo
        )

        binding.viewModel = viewModel
    }

    private fun showPreferredStayIntro(response: HotelModularResponse?): Boolean {
        // The intro shows when either text is present; an empty title with the description "x"
        // still returns true.
        return (response?.zensaRenDetails?.highlightedDescriptionTitle.isNullOrEmpty().not()
                || response?.zensaRenDetails?.highlightedDescription.isNullOrEmpty().not())
    }

    /**
     * Retains viewModel state for the intro view across instance state saves.
     */
    private class SavedState : BaseSavedState {
        val viewModel: HotelDetailsPreferredIntroViewModel?

        constructor(superState: Parcelable, widget: HotelDetailsPreferredIntroView) : super(superState) {
            // Captures whatever view model is current when saving, which is null if no response
            // was read yet.
            viewModel = widget.viewModel
        }

        private constructor(parcelIn: Parcel) : super(parcelIn) {
            // Reads in the same order writeToParcel writes: superclass state first, then the view
            // model.
            viewModel = parcelIn.readParcelable(HotelDetailsPreferredIntroViewModel::class.java.classLoader)
        }

        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            destination.writeParcelable(viewModel, flags)
        }

        companion object {
            /**
             * The framework uses this creator to rebuild SavedState from a parcel when restoring.
             */
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(inputParcel: Parcel): SavedState {
                    return SavedState(inputParcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}

/*
 * Saved-items bottom sheet for stays that supplies the hotel view model and inflates the
 * saved-item layout into the base class binding.
 */
package com.pelratra.android.trips.pritenor

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.databinding.PriteNorSavedItemDialogBinding
import com.pelratra.android.trips.pritenor.saveditems.HotelSavedItemsHelper
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

internal class StaysSavedItemsBottomSheetDialog : SavedItemsBottomSheetDialog() {

    /**
     * The Parcelable stored under the PARAMETER_BUNDLE argument key becomes the Koin parameter;
     * requireArguments throws if no arguments were set.
     */
    override val viewModel: HotelSavedItemsHelper by activityViewModel {
        parametersOf(
            requireArguments().getParcelable<Parcelable>("com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View {
        binding = PriteNorSavedItemDialogBinding.inflate(inflater, container, false)
        return binding.root
    }
}

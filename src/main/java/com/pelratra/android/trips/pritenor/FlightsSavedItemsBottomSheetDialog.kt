/*
 * Shows the flights variant of the saved-items bottom sheet. It overrides only the view model type
 * and the inflated layout, reading its parameters from the same argument key as the cart variant.
 */
package com.pelratra.android.trips.pritenor

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.databinding.PriteNorSavedItemDialogBinding
import com.pelratra.android.trips.pritenor.saveditems.TripSavedFlightItems
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class FlightsSavedItemsBottomSheetDialog : SavedItemsBottomSheetDialog() {
    // Shared with the hosting activity, created from the parameters bundle passed in the arguments
    override val viewModel: TripSavedFlightItems by activityViewModel {
        // requireArguments throws when no arguments were set.
        parametersOf(requireArguments().getParcelable<Parcelable>("com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fills the inherited binding with the flights layout and returns its root.
        binding = PriteNorSavedItemDialogBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/*
 * Shows the car type lookup list and hands its current car type, which may be null, from the
 * navigation arguments to a view model created by Koin.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.appbase.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelersPwCCarTypeFragment : AbsTravelersPwCSimpleLookupFragment<String?>() {

    /**
     * Resolved lazily, so the arguments are first read when the view model's parameters lambda
     * runs on first access to the view model.
     */
    private val safeArgs: TravelersPwCCarTypeFragmentArgs by navArgs()

    // The view model is scoped to the car type selection back stack entry.
    override val viewModel: CarTypeLookup by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.travelersCarTypeSelectionFragment) },
        parameters = { parametersOf(safeArgs.carType) }
    )
}

/*
 * Shows the country lookup list; its view model receives the preselected country code and a title
 * string resource id from the navigation arguments, passed positionally in that order.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.appbase.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The lookup value type here is a non-null String, whereas the car type screen allows null.
 */
class TravelersPwCCountryFragment : AbsTravelersPwCSimpleLookupFragment<String>() {

    private val safeArgs: CountryFragmentArgs by navArgs()

    // The view model is scoped to the country selection back stack entry.
    override val viewModel: TravelersPwCCountryViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.travelersCountryFragment) },
        parameters = { parametersOf(safeArgs.countryCode, safeArgs.titleResId) }
    )
}

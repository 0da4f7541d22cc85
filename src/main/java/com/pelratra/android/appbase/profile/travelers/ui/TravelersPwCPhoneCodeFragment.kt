/*
 * Supplies the phone country code picker to the shared simple-lookup base fragment, with pairs of
 * strings as items, through a view model built from the navigation argument.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.appbase.AppResources
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelersPwCPhoneCodeFragment : AbsTravelersPwCSimpleLookupFragment<Pair<String, String>>() {

    private val safeArgs: TravelersPwCPhoneCodeFragmentArgs by navArgs()

    // The view model is scoped to this destination's back stack entry
    private val pickerViewModel: PhoneCountryCodePickerViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(AppResources.NavigationIds.travelersPhoneCodeFragment) }
    ) {
        // The phone code argument seeds the view model on creation; getBackStackEntry throws if
        // that navigation id is not on the back stack when the view model is first read.
        parametersOf(safeArgs.phoneCode)
    }

    /**
     * The base class reads this property, so its first access triggers the lazy creation above.
     */
    override val viewModel: PhoneCountryCodePickerViewModel
        get() = pickerViewModel
}

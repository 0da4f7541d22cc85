/*
 * Supplies the meal-type picker to the shared simple-lookup base fragment, with String items,
 * through a view model built from the navigation argument.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.appbase.AppResources
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelersPwCMealFragment : AbsTravelersPwCSimpleLookupFragment<String>() {

    private val safeArgs: TravelersPwCMealFragmentArgs by navArgs()

    // The view model is scoped to this destination's back stack entry
    private val pickerViewModel: MealTypePickerViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(AppResources.NavigationIds.travelersMealSelectionFragment) }
    ) {
        // The meal type from the navigation arguments is handed to Koin as the view model's
        // parameter and is read only when the view model is first created for that owner.
        parametersOf(safeArgs.mealType)
    }

    override val viewModel: MealTypePickerViewModel
        get() = pickerViewModel
}

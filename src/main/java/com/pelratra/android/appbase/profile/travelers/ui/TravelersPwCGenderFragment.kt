/*
 * Shows a gender picker backed by GenderViewModel, which is built from the gender, fallback sex
 * and extended-genders flag taken from the navigation arguments. onCreateView inflates the layout,
 * and onViewCreated binds it to the view model with the view lifecycle as owner, so data-bound
 * values stop updating once the view is gone. When genderChoiceCommand emits a choice, the
 * fragment sets it as the navigation result and then navigates up. The toolbar's navigation button
 * navigates up without setting a result.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.databinding.TravelersPwcGenderFragmentBinding
import com.pelratra.android.common.view.tab.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import passenger.model.Gender
import passenger.model.Sex

class TravelersPwCGenderFragment : BaseFragment() {

    override fun isNavigable() = true

    private val safeArgs: TravelersGenderFragmentArgs by navArgs()

    // Scoped to this destination's back stack entry; unknown enum names become null.
    private val viewModel: GenderViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(AppResources.NavigationIds.travelersGenderFragment)
    }) { parametersOf(
        safeArgs.gender?.let { try { Gender.valueOf(it) } catch (e: IllegalArgumentException) { null } },
        safeArgs.fallbackGender?.let { try { Sex.valueOf(it) } catch (e: IllegalArgumentException) { null } },
        safeArgs.isExtendedGendersAvailable,
    ) }

    private lateinit var binding: TravelersPwcGenderFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TravelersPwcGenderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        // Observed with the view lifecycle, so the observer is attached again each time the view
        // is recreated and is removed when the view is destroyed.
        viewModel.genderChoiceCommand.observe(viewLifecycleOwner) {
            setNavigationResult(it)
            navigateUp()
        }
        binding.toolbarFragment.findViewById<Toolbar>(AppResources.NavigationIds.toolbar)
            .setNavigationOnClickListener { navigateUp() }
    }
}

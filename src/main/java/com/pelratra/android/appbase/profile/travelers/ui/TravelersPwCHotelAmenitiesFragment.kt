/*
 * Shows hotel amenity selection in the shared traveler form layout, bound to a
 * HotelAmenitiesViewModel built from the preselected amenity types in the navigation arguments.
 * Two view model commands close the screen: choiceCommand sets its value as the navigation result
 * and then navigates up, while finishActivityCommand navigates up with no result. The toolbar's
 * navigation button also navigates up without a result.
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
import com.pelratra.android.appbase.databinding.TravelersFormBaseBinding
import com.pelratra.android.common.view.tab.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelersPwCHotelAmenitiesFragment : BaseFragment() {

    private var _binding: TravelersFormBaseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun isNavigable() = true

    private val safeArgs: TravelersPwCHotelAmenitiesFragmentArgs by navArgs()

    // Scoped to this destination's back stack entry.
    private val viewModel: HotelAmenitiesViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(AppResources.NavigationIds.travelersHotelAmenitiesSelectionFragment)
    }) { parametersOf(
        safeArgs.amenityTypes?.toSet() ?: emptySet<String>(),
    ) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TravelersFormBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.choiceCommand.observe(viewLifecycleOwner) {
            setNavigationResult(it)
            navigateUp()
        }

        viewModel.finishActivityCommand.observe(viewLifecycleOwner) {
            navigateUp()
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        binding.toolbarFragment.findViewById<Toolbar>(AppResources.NavigationIds.toolbar)
            .setNavigationOnClickListener { navigateUp() }

        // Runs on every view creation, including a return from the back stack, while the view
        // model itself lives as long as its back stack entry.
        viewModel.setup()
    }
}

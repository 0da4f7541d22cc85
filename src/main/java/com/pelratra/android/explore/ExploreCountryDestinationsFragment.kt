/*
 * Shows the destinations of one country, configured only through the arguments Bundle that
 * newInstance builds. When the view is created, it reads the country, gets that country's
 * destinations from the activity-scoped list view model and shows the name and count in the action
 * bar. It then hands the destinations, airport params, filter state and flag to its own view
 * model, with exploreViewModel::logSearchForm as a callback. If the country, params or filter
 * state is missing, it calls listViewModel.onBackPressed instead. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.pelratra.android.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelratra.android.R
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.ExploreCountryDestinationsFragmentBinding
import com.pelratra.android.explore.viewmodels.ExploreCountryDestinationsViewModel
import com.pelratra.android.explore.viewmodels.ExploreListViewModel
import com.pelratra.android.explore.viewmodels.ExploreViewModel
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExploreCountryDestinationsFragment : BaseFragment() {

    companion object {
        const val TAG = "ExploreCountryDestinationsFragment.TAG"
        const val KEY_COUNTRY = "KEY_COUNTRY"
        const val KEY_AIRPORTS_PARAMS = "KEY_AIRPORTS_PARAMS"
        const val KEY_FILTER_STATE = "KEY_FILTER_STATE"
        const val KEY_SHOW_COVID_INFO = "KEY_SHOW_COVID_INFO"

        @JvmStatic
        fun newInstance(country: String, airportParams: FlightSearchAirportParams?, filterState: ExploreFilterState?, showCovidInfo: Boolean): ExploreCountryDestinationsFragment {
            return ExploreCountryDestinationsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_COUNTRY, country)
                    putParcelable(KEY_AIRPORTS_PARAMS, airportParams)
                    putParcelable(KEY_FILTER_STATE, filterState)
                    putBoolean(KEY_SHOW_COVID_INFO, showCovidInfo)
                }
            }
        }
    }

    private var _binding: ExploreCountryDestinationsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding: ExploreCountryDestinationsFragmentBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity, such as ExploreListViewFragment.
     */
    private val listViewModel: ExploreListViewModel by activityViewModel()
    private val exploreViewModel: ExploreViewModel by activityViewModel()
    /**
     * Scoped to this fragment, and built with the fragment itself passed as a Koin parameter.
     */
    private val viewModel: ExploreCountryDestinationsViewModel by viewModel { parametersOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.explore_country_destinations_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to a destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        val country = arguments?.getString(KEY_COUNTRY)
        if (country == null) {
            // Without a country there is nothing to look up, so the screen is left.
            listViewModel.onBackPressed()
        } else {
            val destinations = listViewModel.getDestinationsForCountry(country)
            // The plural form is chosen by the count, which is also the format argument: with 3
            // destinations both values are 3.
            val subheader = resources.getQuantityString(R.plurals.EXPLORE_DESTINATIONS, destinations.size, destinations.size)
            supportActionBar?.apply {
                title = country
                subtitle = subheader
            }

            val params = arguments.getParcelable<FlightSearchAirportParams>(KEY_AIRPORTS_PARAMS)
            val filterState = arguments.getParcelable<ExploreFilterState>(KEY_FILTER_STATE)
            // Both values are needed for the update; if either is missing the title has already
            // been set, but the screen is still left.
            if (params != null && filterState != null) {
                // A missing covid flag reads as false.
                viewModel.update(destinations, params, filterState, arguments.getBoolean(KEY_SHOW_COVID_INFO, false), exploreViewModel::logSearchForm)
            } else {
                listViewModel.onBackPressed()
            }
        }

        // Runs on every path, including after onBackPressed, so bound LiveData follows the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding.setVariable(58, viewModel)
    }
}

/*
 * Screen listing the explore destinations of one country. Callers build its extras with newBundle,
 * and onCreate reads them back to set the action bar title and destination count, then hands them
 * to the country view model with the explore view model's search-form logger.
 */
package com.pelratra.android.explore

import android.os.Bundle
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.explore.viewmodels.ExploreCountryDestinationsViewModel
import com.pelratra.android.explore.viewmodels.ExploreViewModel
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExploreCountryDestinationsActivity : BaseActivity() {

    companion object {
        const val KEY_COUNTRY = "KEY_COUNTRY"
        const val KEY_DESTINATIONS = "KEY_DESTINATIONS"
        const val KEY_AIRPORTS_PARAMS = "KEY_AIRPORTS_PARAMS"
        const val KEY_FILTER_STATE = "KEY_FILTER_STATE"
        const val KEY_SHOW_COVID_INFO = "KEY_SHOW_COVID_INFO"

        @JvmStatic
        fun newBundle(country: String, destinations: List<ExploreResult>, airportParams: FlightSearchAirportParams, filterState: ExploreFilterState, showCovidInfo: Boolean): Bundle = Bundle().apply {
            putString(KEY_COUNTRY, country)
            // putParcelableArrayList needs an ArrayList, so the list is copied into one.
            putParcelableArrayList(KEY_DESTINATIONS, ArrayList(destinations))
            putParcelable(KEY_AIRPORTS_PARAMS, airportParams)
            putParcelable(KEY_FILTER_STATE, filterState)
            putBoolean(KEY_SHOW_COVID_INFO, showCovidInfo)
        }
    }

    /**
     * Both view models receive this activity as a Koin parameter; exploreViewModel is used here
     * only for its logSearchForm reference.
     */
    private val exploreViewModel by viewModel<ExploreViewModel> { parametersOf(this) }
    private val viewModel by viewModel<ExploreCountryDestinationsViewModel> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.explore_country_destinations_activity)
        // The destinations, airport params and filter state extras are asserted non-null, so
        // starting this screen without newBundle's extras throws.
        val destinations = intent.getParcelableArrayListExtra<ExploreResult>(KEY_DESTINATIONS)!!
        // The size is passed twice: once to pick the plural form and once as the format argument,
        // so 3 destinations picks the plural text and shows 3.
        val destinationsText = resources.getQuantityString(R.plurals.EXPLORE_DESTINATIONS, destinations.size, destinations.size)
        supportActionBar?.title = intent.getStringExtra(KEY_COUNTRY)
        supportActionBar?.subtitle = destinationsText
        // The COVID flag falls back to false when the extra is absent.
        viewModel.update(destinations, intent.getParcelableExtra(KEY_AIRPORTS_PARAMS)!!, intent.getParcelableExtra(KEY_FILTER_STATE)!!, intent.getBooleanExtra(KEY_SHOW_COVID_INFO, false), exploreViewModel::logSearchForm)
    }

}

package com.pelratra.android.elvavo.results.details.flight

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelratra.android.common.view.BaseChromeTabsActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.databinding.FlightsDetailsActivityBinding
import com.pelratra.android.details.clickout.ClickOutViewModel
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.results.details.flight.FlightResultDetailsKeys.EXTRA_ACTIVE_TRIP_ID
import com.pelratra.android.elvavo.results.details.flight.FlightResultDetailsKeys.EXTRA_CALLER_ACTIVITY_INFO
import com.pelratra.android.elvavo.results.details.flight.FlightResultDetailsKeys.EXTRA_FLIGHT_REQUEST
import com.pelratra.android.elvavo.results.details.flight.FlightResultDetailsKeys.EXTRA_HAS_BAGS_INCLUDED
import com.pelratra.android.elvavo.results.details.flight.FlightResultDetailsKeys.EXTRA_MERGED_FLIGHT_RESULT
import com.pelratra.android.elvavo.results.details.flight.FlightResultDetailsKeys.EXTRA_SEARCH_ID
import com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.FlightFaresCarouselFragment
import com.pelratra.android.elvavo.results.details.flight.viewmodels.FlightDetailsState
import com.pelratra.android.elvavo.results.details.flight.viewmodels.StreamingFlightResultDetailsViewModel
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.k4b.SelectTripApproverActivity
import com.pelratra.android.k4b.network.model.RequestApprovalParameters
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.core.coroutines.handleException
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The details screen of one flight result; its extras are named in FlightResultDetailsKeys.
 */
class StreamingFlightResultDetailsActivity : BaseChromeTabsActivity(), FlightProviderActions, FareFamilyActionsListener,
    ProviderTabListener, BrandedFaresClickListener {

    // Shared with the fares carousel fragment (sharedViewModel).
    private val viewModel: StreamingFlightResultDetailsViewModel by viewModel()

    // Shared with the click-out sheet (activityViewModel), which tells when to go on to the provider.
    private val clickOutViewModel: ClickOutViewModel by viewModel()

    private val urlHelper: UrlHelper by inject()

    private lateinit var binding: FlightsDetailsActivityBinding

    /**
     * Whether the legs list holds the result's legs, which the details then fill.
     */
    private var legsConfigured = false

    private val request: StreamingFlightSearchRequest?
        get() = intent.getParcelableExtra(EXTRA_FLIGHT_REQUEST)

    /**
     * The search id the screen was opened with, else the one of the search it started.
     */
    private val searchId: String?
        get() = intent.getStringExtra(EXTRA_SEARCH_ID) ?: viewModel.flightSearchState.value?.searchId

    /**
     * Passes the states of the search the screen started (opened by a result id only) to the view model.
     */
    private val searchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getParcelableExtra<FlightSearchState>("StreamingFlightSearchService.EXTRA_SEARCH_STATE")
                ?: return
            viewModel.onSearchUpdated(state)
            fetchDetailsFromSearch(state)
        }
    }

    /**
     * The provider list of the result, bound to the view model's details. Opened with the result at hand, the screen
     * fetches its details at once; opened by a result id only, it first starts the search of its request and fetches
     * the details once that search holds the result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FlightsDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.initialize(intent)

        binding.newProviders.initialize()
        binding.newProviders.setTabClickedListener(this)
        // The branded fares button opens the fares' carousel over the details; the fare picked there is the button's
        // and the provider list's.
        binding.brandedFaresInfoButton.setClickListener(this)
        supportFragmentManager.setFragmentResultListener(FlightFaresCarouselFragment.REQUEST_KEY_SELECTED_FARE_FAMILY, this) { _, result ->
            val fareFamilyId = result.getString(FlightFaresCarouselFragment.RESULT_SELECTED_FARE_FAMILY) ?: return@setFragmentResultListener
            binding.brandedFaresInfoButton.setFareFamilyTextFromId(fareFamilyId)
            binding.newProviders.setSelectedFareFamilyByCode(fareFamilyId)
        }
        viewModel.flightDetailState.observe(this) { showDetails(it) }
        viewModel.selfTransferBanner.observe(this) { binding.layoutSelfTransferBanner.model = it }
        viewModel.action.observe(this) { it.execute(this, null) }
        clickOutViewModel.proceedBookingProcess.observe(this) { viewModel.selectedProvider?.let { openProvider(it) } }

        val request = request ?: return
        val result = intent.getParcelableExtra<MergedFlightSearchResult>(EXTRA_MERGED_FLIGHT_RESULT)
        val searchId = intent.getStringExtra(EXTRA_SEARCH_ID)
        val resultId = viewModel.targetResultId
        if (result != null && searchId != null && resultId != null) {
            showLegs(request, result)
            if (savedInstanceState == null) {
                viewModel.fetchFlightDetails(FlightDetailsRequest(request, result, searchId, resultId, "intent"))
            }
        } else {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(searchReceiver, IntentFilter("StreamingFlightSearchService.ACTION_FLIGHT_SEARCH_BROADCAST"))
            if (savedInstanceState == null) {
                viewModel.startSearch(request)
            }
        }
        if (savedInstanceState == null) {
            viewModel.trackChangedPageView(searchId, intent.getParcelableExtra<LannenexActivityInfo>(EXTRA_CALLER_ACTIVITY_INFO))
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(searchReceiver)
        super.onDestroy()
    }

    /**
     * The first search state that holds the target result fetches its details; later states don't fetch again.
     */
    private fun fetchDetailsFromSearch(state: FlightSearchState) {
        if (!viewModel.isFirstFetchingFromPolling) return
        val request = request ?: return
        val searchId = state.searchId ?: return
        val resultId = viewModel.targetResultId ?: return
        val result = state.responseAdapter?.getAllMergedResults()?.firstOrNull { it.resultId == resultId } ?: return
        viewModel.updateFirstFetchingCalled()
        showLegs(request, result)
        viewModel.fetchFlightDetails(FlightDetailsRequest(request, result, searchId, resultId, "polling"))
    }

    private fun showLegs(request: StreamingFlightSearchRequest, result: MergedFlightSearchResult) {
        binding.legs.configure(request, result, false)
        legsConfigured = true
    }

    /**
     * The details fill the provider list and the sections that read them (legs, warnings, branded fares, display message, CO2).
     */
    private fun showDetails(state: FlightDetailsState) {
        binding.loadingShimmerProviders.visibility = if (state is FlightDetailsState.Loading) View.VISIBLE else View.GONE
        when (state) {
            is FlightDetailsState.Success -> {
                val response = state.response
                if (legsConfigured) {
                    binding.legs.readDetailsResponse(response, false)
                }
                binding.basicEconomy.readDetailsResponse(response)
                binding.governmentApproval.readDetailsResponse(response)
                binding.studentValidation.readDetailsResponse(response)
                binding.brandedFaresInfoButton.readDetailsResponse(response)
                binding.displayMessageBanner.viewModel = FlightDisplayMessageBanner(response.displayMessage)
                binding.carbonEmissionLayout.viewModel = response.co2Info?.let { CarbonEmissionDetailsViewModel(this, i18NUtils, it) }
                binding.newProviders.updateStateAndUIFromFlightDetails(
                    response,
                    // Opened by a result id only, the search the screen started says whether bag fees are included.
                    intent.getBooleanExtra(EXTRA_HAS_BAGS_INCLUDED, viewModel.flightSearchState.value?.bagFeesEnabled() == true),
                    request,
                )
            }
            FlightDetailsState.Error -> {
                binding.basicEconomy.showError()
                binding.governmentApproval.showError()
                binding.studentValidation.showError()
                binding.brandedFaresInfoButton.showError()
                binding.newProviders.showError()
            }
            FlightDetailsState.Loading -> Unit
        }
    }

    /**
     * The fare options' baggage policy link: shows the provider's baggage policy dialog.
     */
    fun onBaggagePolicyClick(provider: FlightProvider) {
        FlightDatailsBaggagePolicyDialogFragment.show(supportFragmentManager, provider)
    }

    /**
     * Asks for approval of the booking: the approver is picked on the next screen, which sends the request.
     */
    override fun onLanvoLorRequested(providerId: String) {
        binding.newProviders.setLanvoLorPending()
        val params = RequestApprovalParameters(
            searchId = searchId.orEmpty(),
            resultId = viewModel.targetResultId.orEmpty(),
            bookingId = providerId,
            activeTripId = intent.getStringExtra(EXTRA_ACTIVE_TRIP_ID),
        )
        startActivity(SelectTripApproverActivity.createIntent(this, params))
    }

    /**
     * A provider's book button: tracked, then the provider's booking page, after the click-out sheet when the
     * interstitial is on.
     */
    override fun onProviderClick(flightProvider: FlightProvider, index: Int) {
        viewModel.trackClickedProvider(index)
        if (viewModel.isInterstitialClickOutEnabled()) {
            viewModel.openClickOutSheet(flightProvider)
        } else {
            openProvider(flightProvider)
        }
    }

    /**
     * Opens the provider's booking path, made a complete URL, in the web view or custom tab its params name.
     */
    private fun openProvider(provider: FlightProvider) {
        val bookingPath = provider.bookingPath ?: return
        searchId?.let { viewModel.trackWhiskyPageView(provider, it) }
        lifecycleScope.launch(handleException()) {
            val url = urlHelper.generateCompleteURL(bookingPath).subscribeOn(Schedulers.io()).await()
            openUrl(viewModel.getWebViewParams(provider, url))
        }
    }

    /**
     * A provider's fare breakdown (receipt); the rows pass whether the provider is bookable here (its book button, or a
     * whisky provider) as isLoggedIn. The multi-traveler form when the search has more than one traveler.
     */
    override fun onReceiptInfoClick(flightProvider: FlightProvider, isLoggedIn: Boolean, tripIndex: Int) {
        FlightReceiptDialogFragment.show(
            supportFragmentManager,
            flightProvider,
            isLoggedIn,
            tripIndex,
            request?.isMultipleTravelers == true,
        )
    }

    /**
     * The screen keeps no saved (cart) item, so the book buttons stay enabled.
     */
    override fun isItemSaved(): Boolean = false

    override fun onBrandedFaresButtonClicked(fareFamilyId: String) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, FlightFaresCarouselFragment.newInstance(fareFamilyId)).addToBackStack(null).commit()
    }

    override fun viewFaresClicked() {
        viewModel.trackClickedFareFees()
    }

    override fun expandProvidersClicked(isExpand: Boolean) {
        viewModel.trackClickedExpandProviders(isExpand)
    }

    /**
     * A fare family tab of the provider list: the details as the user sees them, with that provider display.
     */
    override fun onTabClickedListener(providerDisplaysCode: String, providerDisplaysIndex: Int?) {
        viewModel.trackFlightResultsDetailsSnapshot(null, providerDisplaysIndex)
    }
}

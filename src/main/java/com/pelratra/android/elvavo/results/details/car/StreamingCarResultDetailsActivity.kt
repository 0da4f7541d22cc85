package com.pelratra.android.elvavo.results.details.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import app.explore.search.ResultDetailsTracker
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.pelratra.android.common.view.BaseChromeTabsActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.ui.tooling.compose.ComposeViewHelper
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.elvavo.service.car.CarSearchViewState
import com.pelratra.android.k4b.SelectTripApproverActivity
import com.pelratra.android.k4b.network.model.RequestApprovalParameters
import com.pelratra.android.pricealerts.model.CarsExactDatesPriceAlertDetails
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.tracking.elvavo.CarDetailsTracker
import com.pelratra.core.coroutines.handleException
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The details screen of one car result.
 */
class StreamingCarResultDetailsActivity : BaseChromeTabsActivity() {

    private val viewModel: CarDetailsViewModel by viewModel()

    private val resultDetailsTracker: ResultDetailsTracker by inject()

    private val urlHelper: UrlHelper by inject()

    private lateinit var providersView: ComposeView

    private lateinit var providersListLayout: CarProvidersListLayout

    private lateinit var locationsLayout: CarAgencyLocationsLayout

    companion object {
        private const val EXTRA_CAR_REQUEST = "StreamingCarResultDetailsActivity.EXTRA_CAR_REQUEST"
        private const val EXTRA_SEARCH_ID = "StreamingCarResultDetailsActivity.EXTRA_SEARCH_ID"
        private const val EXTRA_RESULT_ID = "StreamingCarResultDetailsActivity.EXTRA_RESULT_ID"
        private const val EXTRA_ACTIVE_TRIP_ID = "StreamingResultDetailsActivity.EXTRA_ACTIVE_TRIP_ID"
        private const val EXTRA_CALLER_ACTIVITY_INFO = "StreamingCarResultDetailsActivity.EXTRA_CALLER_ACTIVITY_INFO"
        private const val EXTRA_SELECTED_RESULT = "StreamingCarResultDetailsActivity.EXTRA_SELECTED_RESULT"
        private const val EXTRA_PRICE_ALERT_DETAILS = "StreamingCarResultDetailsActivity.EXTRA_PRICE_ALERT_DETAILS"
        private const val EXTRA_REVIEWS_DETAILS = "StreamingCarResultDetailsActivity.EXTRA_REVIEWS_DETAILS"

        /**
         * Opens the screen on a result id with no result at hand (a trip's car, a saved result's card): the screen
         * searches with the request for it.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            searchRequest: StreamingCarSearchRequest,
            resultId: String?,
            tripEventId: String?,
            lannenexTripActivityInfo: LannenexActivityInfo?
        ): Intent = Intent(context, StreamingCarResultDetailsActivity::class.java)
            .putExtra(EXTRA_CAR_REQUEST, searchRequest)
            .putExtra(EXTRA_RESULT_ID, resultId)
            .putExtra(EXTRA_ACTIVE_TRIP_ID, tripEventId)
            .putExtra(EXTRA_CALLER_ACTIVITY_INFO, lannenexTripActivityInfo)

        /**
         * Opens the screen on a result already at hand, as the results list and a trip's car with a live result do.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            searchRequest: StreamingCarSearchRequest,
            searchId: String?,
            selectedResult: CarSearchResult,
            viewResultPriceAlertDetails: CarsExactDatesPriceAlertDetails?,
            reviewsDetails: Parcelable?,
            lannenexTripActivityInfo: LannenexActivityInfo?
        ): Intent = buildIntent(context, searchRequest, selectedResult.resultId, null, lannenexTripActivityInfo)
            .putExtra(EXTRA_SEARCH_ID, searchId)
            .putExtra(EXTRA_SELECTED_RESULT, selectedResult)
            .putExtra(EXTRA_PRICE_ALERT_DETAILS, viewResultPriceAlertDetails)
            .putExtra(EXTRA_REVIEWS_DETAILS, reviewsDetails)
    }

    /**
     * The car of the result at hand (CarDetailsLayout: photo, name, class, dates; hidden without one) and its agency's
     * places (CarAgencyLocationsLayout), over its provider list: the highlighted provider over the providers' payment
     * tabs (or, for details without them, the provider list layout), shown once the result's details arrive. Opened
     * without the result at hand, the screen first starts the search of its request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        providersView = ComposeView(this)
        providersListLayout = CarProvidersListLayout(this, null).apply { initialize() }
        // The car itself (its photo, name, class and dates), over its providers.
        val carInfo = CarDetailsLayout(this, null).apply { orientation = LinearLayout.VERTICAL }
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(carInfo)
        // The agency's pick-up and drop-off places (maps, times, addresses), shown once the result's details name them.
        locationsLayout = CarAgencyLocationsLayout(this, null).apply { visibility = View.GONE; setFragmentManager(supportFragmentManager) }
        content.addView(locationsLayout)
        content.addView(providersView)
        content.addView(providersListLayout)
        // The screen scrolls as a whole (the features grid of the highlighted provider caps its own height for this).
        setContentView(NestedScrollView(this).apply { addView(content) })
        val resultId = intent.getStringExtra(EXTRA_RESULT_ID) ?: return
        val request = intent.getParcelableExtra<StreamingCarSearchRequest>(EXTRA_CAR_REQUEST)
        carInfo.configure(request, intent.getParcelableExtra(EXTRA_SELECTED_RESULT), null)
        if (savedInstanceState == null && !intent.hasExtra(EXTRA_SELECTED_RESULT) && request != null) {
            viewModel.startSearch(request)
        }
        // The details page view, referenced to the screen that opened it, as the flight details screen tracks it.
        if (savedInstanceState == null) {
            intent.getParcelableExtra<LannenexActivityInfo>(EXTRA_CALLER_ACTIVITY_INFO)
                ?.let { resultDetailsTracker.trackCarsDetails(resultId, null, it) }
        }
        viewModel.action.observe(this) { it.execute(this, null) }
        viewModel.getLiveDetails(resultId).observe(this) { showProviders(it) }
    }

    override fun onDestroy() {
        locationsLayout.onDestroy()
        super.onDestroy()
    }

    private fun showProviders(state: CarSearchViewState) {
        val response = state.carDetailsResponse ?: return
        val result = intent.getParcelableExtra<CarSearchResult>(EXTRA_SELECTED_RESULT)
        locationsLayout.configure(intent.getParcelableExtra(EXTRA_CAR_REQUEST), response.agency?.pickUpLocation,
            response.agency?.dropOffLocation, null, response.resultId, result?.addressOverrideText, response.isP2P,
            result?.isAddressTextOverridden == true)
        // Details without the Iris provider data (the V8 details client's) show in the provider list layout.
        if (response.providerDisplayData == null) return providersListLayout.readDetailsResponse(response)
        val providers = response.providers
        // The highlighted provider's index is -1 when the details name none.
        val highlightedState = if (response.highlightedProviderIndex in providers.indices) {
            viewModel.getHighlightedProviderState(response)
        } else {
            null
        }
        val providerListState = response.providerDisplayData?.let { viewModel.mapToCarProvidersUiState(it, providers) }
        ComposeViewHelper.setContent(
            providersView,
            CarProvidersContent(
                highlightedState,
                providerListState,
                onButtonClick = { index ->
                    onProviderClick(providers[index], index)
                    viewModel.onBookingOrViewDealEvent(providers[index], index)
                },
                onInfoButtonClick = {
                    viewModel.showProviderDetailBottomSheet(providers[response.highlightedProviderIndex], response.highlightedProviderIndex)
                },
            )
        )
    }

    /**
     * The provider list shows more of the result's rates.
     */
    fun onExpandRatesClick() {
        val resultId = intent.getStringExtra(EXTRA_RESULT_ID) ?: return
        resultDetailsTracker.trackCarsDetailsExpandRates(resultId, null, true)
    }

    /**
     * The details as the user sees them, with the provider display shown at that index.
     */
    fun trackDetailsSnapshot(providerDisplayIndex: Int) {
        viewModel.trackResultDetailsSnapshot(null, providerDisplayIndex)
    }

    /**
     * The screen keeps no saved (cart) item, so the book buttons stay enabled, as on the flight details screen.
     */
    fun isItemSaved(): Boolean = false

    /**
     * A provider's book button, from the provider list or the highlighted provider (position -1 when it has none): the
     * provider's booking path, made a complete URL, opens in the web view or custom tab its params name.
     */
    fun onProviderClick(provider: CarResultProvider, position: Int) {
        CarDetailsTracker.onProviderClick(provider)
        val bookingPath = provider.bookingPath ?: return
        lifecycleScope.launch(handleException()) {
            val url = urlHelper.generateCompleteURL(bookingPath).subscribeOn(Schedulers.io()).await()
            openUrl(viewModel.getWebviewParams(provider, url))
        }
    }

    /**
     * Asks for approval of the booking: the approver is picked on the next screen, which sends the request.
     */
    fun onLanvoLorRequested(id: String) {
        val params = RequestApprovalParameters(
            searchId = intent.getStringExtra(EXTRA_SEARCH_ID).orEmpty(),
            resultId = intent.getStringExtra(EXTRA_RESULT_ID).orEmpty(),
            bookingId = id,
            activeTripId = intent.getStringExtra(EXTRA_ACTIVE_TRIP_ID),
        )
        startActivity(SelectTripApproverActivity.createIntent(this, params))
    }
}

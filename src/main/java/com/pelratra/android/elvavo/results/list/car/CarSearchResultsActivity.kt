package com.pelratra.android.elvavo.results.list.car

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.pricing.PriceOptionsConfig
import app.trips.entry.EntryPoint
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.elvavo.params.inline.InlineCarSearchParamsDelegate
import com.pelratra.android.elvavo.params.inline.InlineSearchFormHost
import com.pelratra.android.elvavo.results.filters.FilterDataListener
import com.pelratra.android.elvavo.results.filters.car.CarFiltersActivityScope
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost
import com.pelratra.android.elvavo.results.details.car.StreamingCarResultDetailsActivity
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity
import com.pelratra.android.elvavo.results.list.common.PriceAlertsDelegate
import com.pelratra.android.elvavo.service.CaptchaVerificationDialog
import com.pelratra.android.elvavo.service.car.StreamingCarSearchBackgroundJob
import com.pelratra.android.k4b.SelectTripApproverActivity
import com.pelratra.android.k4b.network.model.RequestApprovalParameters
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.tracking.elvavo.CarResultsTracker
import com.pelratra.android.search.cars.data.iris.network.CarSearchRepository
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetDialog
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel
import java.util.UUID
import nc.CarSearchState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The car results list. It is the filter host of its sort bar and of the filter changes its view model dispatches.
 */
class CarSearchResultsActivity : PhoenixSearchResultsActivity(), StreamingCarFiltersHost, InlineSearchFormHost,
    PriceAlertsDelegate.PriceAlertsCallbacks {

    private val priceOptionsConfig: PriceOptionsConfig by inject()
    private val priceFormatter: PriceFormatter by inject()
    private val carSearchRepository: CarSearchRepository by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()

    /** The price alerts service's reports (an alert added, removed, fetched, failed) go to the view model while the screen shows. */
    private val alertsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = viewModel.handlePriceAlertUpdate(intent, viewModel.request)
    }
    private lateinit var priceAlertsDelegate: PriceAlertsDelegate

    /** A login asked for by the price alert toggle: once signed in, the alert is added. */
    private val priceAlertsLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null) viewModel.createPriceAlert()
    }

    private val inlineFormViewModel: InlineCarsSearchFormViewModel by viewModel()

    /** With save-to-trips, the trip a result is saved to (as the flight results pick theirs): one of the sheet's, or a new one. */
    private val selectTripViewModel: SelectTripBottomSheetViewModel by viewModel { parametersOf(lannenexSearchInfoBundle) }

    /**
     * The inline car search form over the results (InlineCarSearchFormView asks for it). It needs the screen's
     * toolbar and inline_search_form_view_stub: onCreate makes it once the content view is set.
     */
    val inlineCarSearchFormDelegate: InlineCarSearchParamsDelegate by lazy { InlineCarSearchParamsDelegate(this, inlineFormViewModel) }

    override fun logFormClosing() {
        CarResultsTracker.onInlineFormClosed()
    }

    override fun logFormOpening() {
        CarResultsTracker.onInlineFormOpened()
    }

    /** The map asks it whether location may be read. */
    val permissionsDelegate: PermissionsDelegate by inject()
    // The same instance that the list fragment takes with activityViewModel().
    private val viewModel: CarSearchResultViewModel by viewModel()

    companion object {
        private const val EXTRA_CAR_REQUEST = "StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST"
        private const val EXTRA_PRE_FILTERING = "StreamingCarSearchResultsActivity.EXTRA_PRE_FILTERING"
        private const val EXTRA_TRACKING_SEARCH_UID = "StreamingCarSearchResultsActivity.EXTRA_TRACKING_SEARCH_UID"
        private const val MAP_FRAGMENT_TAG = "CarSearchResultsActivity.MAP_FRAGMENT"
        private const val LIST_FRAGMENT_TAG = "CarSearchResultsActivity.LIST_FRAGMENT"
        private const val MAP_FRAGMENT_CLASS = "com.pelratra.android.elvavo.results.list.car.map.redux.CarSearchResultsMapFragment"
        private const val LIST_FRAGMENT_CLASS = "com.pelratra.android.elvavo.results.list.car.CarSearchResultsFragment"

        @JvmStatic
        fun newIntent(
            request: StreamingCarSearchRequest,
            context: Context,
            preFiltering: CarsFilterSelections?,
            trackingSearchId: UUID?
        ): Intent = Intent(context, CarSearchResultsActivity::class.java)
            .putExtra(EXTRA_CAR_REQUEST, request)
            .putExtra(EXTRA_PRE_FILTERING, preFiltering)
            .putExtra(EXTRA_TRACKING_SEARCH_UID, trackingSearchId)
    }

    override val searchVertical: SearchVertical = SearchVertical.CARS

    /**
     * The content (the toolbar, which BaseActivity makes the action bar, the content that the list and
     * the map take in turn, and the inline form's stub) is set first, then the inline form is made and
     * restored (the stored search, or the saved state); its driver age sheet opens, and its picked age
     * comes back, through its view model. First start: the view model takes the request of the intent
     * and starts the search (with the form's pre-filtering), and the results list is shown. A recreated
     * screen keeps its view model and fragment. The view model is initialized (the previous search
     * state cleared) before the search starts; the list fragment's own initialize() then does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.elvavo_cars_results_activity)
        inlineCarSearchFormDelegate.restoreInstanceState(savedInstanceState)
        inlineFormViewModel.action.observe(this) { it?.execute(this, null) }
        inlineFormViewModel.driverAgeChanged.observe(this, inlineCarSearchFormDelegate::onDriverAgeUpdated)
        observePriceAlerts(savedInstanceState)
        // A failed search (its ERROR state) shows the state's error dialog: failed, offline or search-start error.
        viewModel.showErrorDialog.observe(this) { cause -> cause?.let { addPendingAction { viewModel.currentSearchState?.showErrorDialog(supportFragmentManager, it) } } }
        // A search the server blocks (a captcha required) asks for the security check instead, as the flight results do.
        viewModel.showCaptchaDialog.observe(this) { addPendingAction { CaptchaVerificationDialog.showSimple(supportFragmentManager, R.string.SEARCH_BLOCKED_TITLE) } }
        viewModel.showUnexpectedErrorDialogCommand.observe(this) { showUnexpectedErrorDialog() }
        selectTripViewModel.currentVertical = searchVertical
        selectTripViewModel.showBottomSheetAction.observe(this) { SelectTripBottomSheetDialog().show(supportFragmentManager, "Tag") }
        selectTripViewModel.onTripSelectedAction.observe(this) {
            saveForLaterHandler.handleSaveForLaterClick(it.searchId, it.resultId, it.tripId, it.tripName, it.resultPosition)
        }
        if (savedInstanceState == null) {
            viewModel.initialize()
            startSearch(intent)
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, supportFragmentManager.fragmentFactory.instantiate(classLoader, LIST_FRAGMENT_CLASS), LIST_FRAGMENT_TAG)
                .commit()
        }
        showSearchInToolbar()
        // A search that is not server-driven runs in the background job: the view model takes its live state.
        if (!viewModel.isSearchServerDriven()) {
            StreamingCarSearchBackgroundJob.getLiveState().observe(this, viewModel::onNewBroadcastState)
        }
    }

    /** The view model's price alert commands (as the flight results take theirs): snackbars, retries, errors, the login. */
    private fun observePriceAlerts(savedInstanceState: Bundle?) {
        priceAlertsDelegate = PriceAlertsDelegate(this).apply { restoreInstanceState(savedInstanceState) }
        val frame = findViewById<View>(R.id.searchResultsFrame)
        viewModel.createSuccessfulCommand.observe(this) { priceAlertsDelegate.handleAlertSaved(getString(PriceAlertTrackingEvent.SAVED.message), frame, this) }
        viewModel.deleteSuccessfulCommand.observe(this) { priceAlertsDelegate.showRemovalSuccessSnackbar() }
        viewModel.retryCreatePriceAlertCommand.observe(this) { priceAlertsDelegate.showRetryCreatePriceAlertSnackbar(frame) }
        viewModel.retryDeletePriceAlertCommand.observe(this) { viewModel.getPriceAlert()?.let { priceAlertsDelegate.showRetryRemovePriceAlertSnackbar(it.id, frame) } }
        viewModel.alertStateErrorCommand.observe(this) { addPendingAction { it.showErrorDialog(this, supportFragmentManager) } }
        viewModel.command.observe(this) {
            if (it is CarResultsEvent.LaunchLoginChallenge) loginChallengeLauncher.launchLoginChallenge(this, it.cause, it.invoker, null, null, priceAlertsLogin)
        }
    }

    /** While the screen shows, it hears the price alerts service and asks it for the alerts (one of them may be this search's); the inline form runs what a permission answer left. */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(alertsReceiver, IntentFilter("PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST"))
        viewModel.checkAndFetchAlerts()
        inlineCarSearchFormDelegate.onResume()
    }

    /** The inline form's "current location" asks for the location permission: the answer goes to the form. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        inlineCarSearchFormDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults, EntryPoint.RESULTS_PAGE)
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(alertsReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.shareReceiver.value?.unregister(this)
    }

    override fun retryCreatePriceAlert() = viewModel.createPriceAlert()

    override fun retryDeletePriceAlert(priceAlertId: String) = viewModel.retryDeletePriceAlert(priceAlertId)

    /** The search forms start this screen single-top: a new search (the inline form's) comes here, is started, and the form shows it. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        startSearch(intent)
        showSearchInToolbar()
        intent.getParcelableExtra<StreamingCarSearchRequest>(EXTRA_CAR_REQUEST)?.let(inlineCarSearchFormDelegate::displayRequest)
    }

    /** The toolbar (a tap on it opens the inline form) names the search: its places, and its dates and hours. */
    private fun showSearchInToolbar() {
        supportActionBar?.apply {
            setCustomView(R.layout.elvavo_cars_results_toolbar_with_arrow_icon)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            customView.findViewById<TextView>(R.id.customTitle).text = viewModel.buildTitle()
            customView.findViewById<TextView>(R.id.dateSubtitle).text = viewModel.request?.buildDisplaySummary(this@CarSearchResultsActivity)
        }
    }

    private fun startSearch(intent: Intent) {
        viewModel.updateRequest(intent.getParcelableExtra(EXTRA_CAR_REQUEST))
        viewModel.updateTrackingSearchId(intent.getSerializableExtra(EXTRA_TRACKING_SEARCH_UID) as UUID?)
        viewModel.startSearch(intent.getParcelableExtra(EXTRA_PRE_FILTERING))
    }

    /** The inline form's place pickers (pick-up, drop-off) and date picker answer here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            resources.getInteger(R.integer.REQUEST_SMARTY_PICKUP), resources.getInteger(R.integer.REQUEST_SMARTY_DROPOFF) ->
                inlineCarSearchFormDelegate.handleSmartyResult(requestCode, resultCode, data)
            resources.getInteger(R.integer.REQUEST_CALENDAR_PICKER) -> inlineCarSearchFormDelegate.handleDatePickerResult(resultCode, data)
        }
    }

    /** Back closes an open inline form first. */
    override fun onBackPressed() {
        if (!inlineCarSearchFormDelegate.onBackPressed()) super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        inlineCarSearchFormDelegate.onSaveInstanceState(outState)
        priceAlertsDelegate.saveInstanceState(outState)
    }

    /** Whether results can be saved to trips (the saved-items button of the list and the map). */
    val isPriteNorEnabled: Boolean get() = appConfig.Feature_Save_To_Trips()

    /** With save-to-trips, a card's result is saved to the trip picked in the sheet (or the active trip). */
    override fun saveResult(searchId: String, resultId: String, resultPosition: Int?) =
        if (isPriteNorEnabled) selectTripViewModel.onSaveResultClicked(searchId, resultId, resultPosition) else super.saveResult(searchId, resultId, resultPosition)

    /** The reapplied-filters tooltip is asked for once per screen, by the list or the map. */
    var isReappliedFiltersTooltipRequested = false

    /** The map's filters button: the car filters screen opens. */
    fun openFilters() {
        CarFiltersActivityScope.execute(this, null)
    }

    /** The list or the map is shown: the toolbar's buttons follow it. */
    fun onContentFragmentChanged() {
        invalidateOptionsMenu()
    }

    /** The list and the map show or hide the toolbar. */
    fun setToolbarVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) supportActionBar?.show() else supportActionBar?.hide()
    }

    /** A distance with the unit label of the country setting, as the hotel results show it. */
    fun getFormattedDistance(distance: Double): String = getString(
        if (priceOptionsConfig.isImperialDistanceUnits) R.string.HOTEL_SEARCH_RESULT_DISTANCE_MILES else R.string.HOTEL_SEARCH_RESULT_DISTANCE_KILOMETERS,
        distance
    )

    /** "More info" on the currency conversion warning: the dialog that explains the conversion. */
    fun onCurrencyConversionMoreInfoClick() {
        CurrencyConversionInfoDialog.showWith(supportFragmentManager)
    }

    /** A car card tapped: the result's details open. The position is what the card tracks. */
    fun onCardClicked(request: StreamingCarSearchRequest, searchId: String?, result: CarSearchResult, resultPosition: Int?) {
        startActivity(StreamingCarResultDetailsActivity.buildIntent(this, request, searchId, result, null, null, null))
    }

    /** The approval badge of a card: the approver is picked on the next screen, which sends the request. */
    fun requestLanvoLor(searchId: String, resultId: String, bookingId: String) {
        val params = RequestApprovalParameters(searchId = searchId, resultId = resultId, bookingId = bookingId)
        startActivity(SelectTripApproverActivity.createIntent(this, params))
    }

    /** Back to the car search form (the results' empty view, a failed search); finishCurrent also closes the results. */
    override fun goToSearchForm(finishCurrent: Boolean) {
        FrontDoorHelper.goToSearchForm(this, SearchVertical.CARS)
        if (finishCurrent) finish()
    }

    override val filterData: CarFilterData? get() = viewModel.getFilterData()

    override val searchState: CarSearchState? get() = viewModel.currentSearchState

    override fun getCurrencyCode(): String? = viewModel.getCurrentCurrencyCode()

    override fun getFormattedPrice(price: Int): String = priceFormatter.formatPriceRounded(price, viewModel.getCurrencyCodeOrDefault())

    override fun getYourFilters(): List<StreamingPollYourFiltersEntry?> = viewModel.getYourFilters()

    override fun isDualPane(): Boolean = false

    /** A filter or the sort changed (sort bar, car-sharing banner): the changed search state is stored, and the results follow it. */
    override fun onFilterStateChanged() {
        viewModel.currentSearchState?.let { carSearchRepository.updateCarSearchState(it) }
    }

    /** The shown list or map hears of new filter data. */
    override fun notifyFragments() {
        (supportFragmentManager.findFragmentById(R.id.content) as? FilterDataListener)?.onFilterDataChanged()
    }

    override fun openFragment(fragment: DialogFragment) {
        fragment.show(supportFragmentManager, fragment.javaClass.name)
    }

    override fun setFilterTitle(titleResId: Int) {
        supportActionBar?.setTitle(titleResId)
    }

    /** Pull to refresh (UpdateCarSearchAction): the search runs again. */
    override fun updateSearch() {
        viewModel.restartSearch()
    }

    /** ToggleMapAction: swaps the results list and the map. */
    fun toggleMap() {
        // The fragments are made by name through the fragment factory, as the fragment manager
        // does when it restores them.
        val showMap = supportFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) == null
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, if (showMap) MAP_FRAGMENT_CLASS else LIST_FRAGMENT_CLASS)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment, if (showMap) MAP_FRAGMENT_TAG else LIST_FRAGMENT_TAG)
            .commit()
    }

    /** RemovePriceAlertAction: asks before the search's price alert is deleted. */
    fun confirmRemovePriceAlert() {
        val alert = viewModel.getPriceAlert() ?: return
        AlertDialog.Builder(this)
            .setMessage(R.string.PRICE_ALERTS_CONFIRM_DELETE_SEARCH_MESSAGE)
            .setNegativeButton(R.string.CANCEL, null)
            .setPositiveButton(R.string.PRICE_ALERTS_REMOVE_BUTTON) { _, _ -> viewModel.deletePriceAlert(alert.id) }
            .show()
    }

    /** The share button of a car card: the result's sharing URL goes to the share sheet. */
    fun onShareResultClicked(resultId: String, url: String, resultPosition: Int?) {
        viewModel.shareResultCard(url, resultId, resultPosition, this)
    }
}

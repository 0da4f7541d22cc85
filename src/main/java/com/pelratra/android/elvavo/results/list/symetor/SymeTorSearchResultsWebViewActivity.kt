/*
 * Shows ground-transportation search results in a WebView loaded from a server URL built from the
 * request's desktop path, and lets the page add a result to the trips cart through a JavaScript
 * bridge. The bridge acts only when the host of the page currently loading matches the host of the
 * initial server URL; the URL host is captured in onCreate and the page host in onPageStarted.
 * When the save-to-trips feature is enabled, LiveData events from the two trip view models are
 * observed to open dialogs, launch trip screens and keep both models on the same trip id. The
 * WebView's back/forward history is saved and restored across recreation instead of reloading.
 */
package com.pelratra.android.elvavo.results.list.symetor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.tracking.impl.AccountType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.service.SearchIdHolder
import com.pelratra.android.databinding.SymeTorSearchResultsBinding
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.tracking.LannenexSearchInfoBundle
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.TripsIntentBuilder
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import com.pelratra.android.trips.pritenor.PriteNorEvent
import com.pelratra.android.trips.pritenor.CartContext
import com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetDialog
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel
import com.pelratra.android.trips.pritenor.repository.PriteNorRepository
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2
import io.reactivex.rxjava3.core.Completable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import schedulers.SchedulersProvider
import app.explore.search.PageViewTracker

class SymeTorSearchResultsWebViewActivity : BaseActivity(), CartContext {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, request: SymeTorSearchRequest): Intent {
            // The request travels as an extra under KEY_REQUEST and is read back in onCreate with
            // a non-null assertion, so the activity must be started with an intent built here.
            val intent = Intent(context, SymeTorSearchResultsWebViewActivity::class.java)
            intent.putExtra(KEY_REQUEST, request)
            return intent
        }

        const val KEY_REQUEST = "KEY_REQUEST"

        /**
         * The bridge object is exposed to page JavaScript under this name, so the page calls
         * addToTrips on this global.
         */
        private const val JS_OBJECT_NAME = "KAndroid"
    }

    private lateinit var binding: SymeTorSearchResultsBinding

    /**
     * Host of the decoded server URL, set once in onCreate. It is volatile because the JavaScript
     * bridge reads it from a thread other than the main thread.
     */
    @Volatile
    private var serverHost: String? = null

    /**
     * Host of the page most recently started, written in onPageStarted on the main thread and read
     * by the bridge on its own thread.
     */
    @Volatile
    private var currentPageHost: String? = null

    private val lannenexSearchIdHolder: SearchIdHolder by inject()
    private val priteNorCartRepository: PriteNorRepository by inject()
    private val rx3SchedulersProvider: SchedulersProvider by inject()
    private val lannenexSearchTracker: PageViewTracker by inject()
    private val tripSummariesIntentFactory: TripsIntentBuilder by inject()
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()
    /**
     * Both view models are created with a LannenexSearchInfoBundle, which the getter below builds
     * as a new object on every access.
     */
    private val selectTripBottomSheetVM: SelectTripBottomSheetViewModel by viewModel {
        parametersOf(lannenexSearchInfoBundle)
    }
    private val savedItemsBottomSheetViewModel: SavedItemsViewModel2 by viewModel {
        parametersOf(lannenexSearchInfoBundle)
    }

    /**
     * The checks run in order, so when the PwC cart and business-trip mode are both on, the type
     * is ENTERPRISE.
     */
    private val currentSearchType: AccountType
        get() = when {
            applicationSettings.isPwCCartEnabled() -> AccountType.ENTERPRISE
            applicationSettings.isBusinessTripMode -> AccountType.K4B
            else -> AccountType.PERSONAL
        }

    override val selectTripBottomSheetViewModel get() = selectTripBottomSheetVM

    override val isPriteNorEnabled: Boolean get() = appConfig.Feature_Save_To_Trips()

    private val lannenexSearchInfoBundle
        get() = LannenexSearchInfoBundle(
            SearchVertical.GROUND_TRANSPORTATION,
            "details",
            currentSearchType
        )

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back first walks the WebView's own history and finishes only when there is none; the
        // activity's default back handling is never invoked, hence the suppression.
        when {
            binding.webview.canGoBack() -> binding.webview.goBack()
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SymeTorSearchResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new search id is started with null before any result on the page can be added to a
        // cart.
        lannenexSearchIdHolder.newSearchId(null)

        val request: SymeTorSearchRequest = intent.getParcelableExtra(KEY_REQUEST)!!

        supportActionBar?.setTitle(request.destination.displayName)
        supportActionBar?.setSubtitle(request.buildDisplaySummary(this))

        // The URL label is visible only in debug mode, though onPageStarted updates its text in
        // every mode.
        binding.url.isVisible = applicationSettings.isDebugMode

        binding.priteNorBottomBar.setLifecycleOwner(this)

        // The clients and the bridge are installed before restoreState or loadUrl so the first
        // page is already served through them.
        setupChromeClient()

        val desktopPath = request.desktopPath
        val serverUrl = applicationSettings.getServerUrl(desktopPath)!!

        // Percent-escapes are decoded once, and the same decoded string is used both for the host
        // comparison and for the load, so the two agree.
        val url = Uri.decode(serverUrl)
        serverHost = Uri.parse(url).host

        // On recreation the saved history is restored rather than reloading the URL; FullStory
        // tracking is applied here only on a fresh load.
        if (savedInstanceState != null) {
            binding.webview.restoreState(savedInstanceState)
        } else {
            binding.webview.apply {
                FS.trackWebView(this)
                loadUrl(url)
            }
        }

        // Without the feature none of the view-model events are observed, so cart and trip events
        // from them have no effect on this screen.
        if (appConfig.Feature_Save_To_Trips()) {
            setupSelectTripViewModel()
            setupPriteNorObservers()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.webview.destroy()
    }

    override fun onItemAddedToCart(response: TripSummariesAndDetailsResponse) {
        val trip = response.trip
        // A response without a trip is ignored; otherwise both view models are pointed at the same
        // encoded trip id.
        if (isPriteNorEnabled && trip != null) {
            selectTripBottomSheetVM.checkAndSetActiveTripId(trip.encodedTripId)
            savedItemsBottomSheetViewModel.checkAndSetTripId(trip.encodedTripId)
        }
    }

    override fun onItemFailedToAddToCart() {
        TODO("Not yet implemented")
    }

    override fun onProviderSelected(
        searchId: String,
        resultId: String,
        bookingOptionId: String,
        additionalBookingOptionId: String
    ) {
        // All four ids, including the additional booking option id, are passed on unchanged.
        savedItemsBottomSheetViewModel.addItemToCart(
            searchId,
            resultId,
            bookingOptionId,
            additionalBookingOptionId
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // History goes into the same bundle that onCreate hands to restoreState.
        binding.webview.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        lannenexSearchTracker.trackSymeTorResultsPageView()
    }

    override fun onTripNameClickedInSnackbar() {
        selectTripBottomSheetVM.onTripNameClicked()
        // Calling the event makes the saved-items observer below open the saved-items drawer.
        savedItemsBottomSheetViewModel.showSavedItemsBottomSheetDialog.call()
    }

    override fun onTripToSaveSelected(
        searchId: String?,
        resultId: String?,
        tripId: String?,
        tripName: String?,
        resultPosition: Int?
    ) {
        // Of the supplied values only the trip id is used.
        savedItemsBottomSheetViewModel.checkAndSetTripId(tripId)
    }

    override fun setupPriteNorObservers() {
        selectTripBottomSheetVM.onSavedItemsCountChanged.observe(this) {
            // The bottom bar model and trip id follow the saved-items count only when the PwC cart
            // is enabled.
            if (applicationSettings.isPwCCartEnabled()) {
                binding.priteNorBottomBar.setModel(it)
                savedItemsBottomSheetViewModel.checkAndSetTripId(it.tripId)
            }
        }
        selectTripBottomSheetVM.openTripDetails.observe(this) { activeTrip ->
            startActivity(
                tripDetailsIntentBuilder.newIntent(
                    this,
                    activeTrip?.encodedTripId.orEmpty(),
                    isForceRefreshTrip = true
                )
            )
        }
        selectTripBottomSheetVM.openSavedEventsDrawer.observe(this) {
            openSavedEventsDrawer()
        }
        selectTripBottomSheetVM.onTripSelectedAction.observe(this) {
            // Only these two action types are handled; any other action type is ignored.
            if (it.actionType == PriteNorEvent.SAVE_TO_TRIPS_TRIP_SELECTED) {
                onTripToSaveSelected(it.searchId, it.resultId, it.tripId, it.tripName, it.resultPosition)
            } else if (it.actionType == PriteNorEvent.CART_MOVE_TRIPS) {
                savedItemsBottomSheetViewModel.moveItemsToTrip(it.tripId, it.tripName)
            }
        }
        selectTripBottomSheetVM.showBottomSheetAction.observe(this) {
            // A new dialog instance is shown for every emission, under a fixed fragment tag.
            val dialog = SelectTripBottomSheetDialog()
            dialog.show(
                supportFragmentManager,
                "com.pelratra.android.trips.pritenor.SelectTripBottomSheetDialog"
            )
        }
        selectTripBottomSheetVM.onActiveTripChanged.observe(this) {
            Snackbar.make(
                binding.root,
                getString(
                    AppResources.StringResources.SAVE_TO_TRIPS_MOVED_TO,
                    it.tripName
                ),
                applicationSettings.getLongSnackbarTime()
            ).show()
            savedItemsBottomSheetViewModel.checkAndSetTripId(it.tripId)
        }
        selectTripBottomSheetVM.onActiveTripSelected.observe(this) {
            // The first element of the pair is taken as the trip id.
            savedItemsBottomSheetViewModel.checkAndSetTripId(it.first)
        }
        savedItemsBottomSheetViewModel.showSavedItemsBottomSheetDialog.observe(this) {
            openSavedEventsDrawer()
        }
        savedItemsBottomSheetViewModel.manageTripAction.observe(this) {
            startActivity(
                tripDetailsIntentBuilder.newIntent(
                    this,
                    it.encodedTripId,
                    isForceRefreshTrip = true
                )
            )
        }
        savedItemsBottomSheetViewModel.learnMoreAboutTripsAction.observe(this) {
            startActivity(tripSummariesIntentFactory.buildIntent(this))
        }
        savedItemsBottomSheetViewModel.priteNorActionEvent.observe(this) {
            it.execute(this, null)
        }
        savedItemsBottomSheetViewModel.onItemAddedToCartEvent.observe(this) {
            // A null payload on this event throws because of the non-null assertion.
            onItemAddedToCart(it!!)
        }
        savedItemsBottomSheetViewModel.onItemFailedToAddToCartEvent.observe(this) {
            onItemFailedToAddToCart()
        }
    }

    override fun setupSavedItemsViewModel() {
    }

    override fun setupSelectTripViewModel() {
        selectTripBottomSheetVM.apply {
            currentVertical = SearchVertical.GROUND_TRANSPORTATION
            pageType = "details"
        }
    }

    override fun updatePriteNorModels() {

    }

    override fun updateSearchParamsValueIntoSelectTripViewModel() {

    }

    private fun openSavedEventsDrawer() {
        SavedItemsBottomSheetDialog.show(supportFragmentManager, lannenexSearchInfoBundle)
    }

    private fun sendAddItemToCartRequest(searchId: String, resultId: String, bookingOptionId: String) {
        // The progress bar is shown on the main thread, because subscribeOn puts the opening
        // action there, and the repository work then moves to io. With no active cart, a default
        // TripDetails is used; an empty encodedTripId is sent as null. The added trip's id is then
        // pushed into both view models when the feature is on. Back on main, the progress bar is
        // hidden whether the chain succeeds or fails, and any error is logged and shows the
        // unexpected-error dialog. The subscription is handed to addSubscription.
        addSubscription(
            Completable.fromAction { showProgressbar(binding.pbLoading, true) }
                .subscribeOn(rx3SchedulersProvider.main())
                .observeOn(rx3SchedulersProvider.io())
                .andThen(priteNorCartRepository.findActiveCart())
                .defaultIfEmpty(TripDetails())
                .flatMap {
                    priteNorCartRepository.addItemToCart(
                        searchId,
                        resultId,
                        bookingOptionId,
                        null,
                        it.encodedTripId.ifEmpty { null }
                    )
                }
                .flatMapCompletable {
                    Completable.fromAction {
                        if (isPriteNorEnabled) {
                            selectTripBottomSheetVM.checkAndSetActiveTripId(it.encodedTripId)
                            savedItemsBottomSheetViewModel.checkAndSetTripId(it.encodedTripId)
                        }
                    }
                }
                .observeOn(rx3SchedulersProvider.main())
                .doOnTerminate { showProgressbar(binding.pbLoading, false) }
                .subscribe(
                    RxUtils.RX3_DO_NOTHING,
                    RxUtils.rx3LogExceptions { showUnexpectedErrorDialog() }
                )
        )
    }

    private fun setupChromeClient() {
        binding.webview.apply {
            webChromeClient = ProgressWebChromeClient()
            FS.setWebViewClient(this, PageStateWebViewClient())

            // JavaScript has to be on for the page to run and to reach the bridge added below.
            settings.javaScriptEnabled = true

            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            // Pinch zoom works while the on-screen zoom buttons stay hidden.
            settings.displayZoomControls = false

            addJavascriptInterface(SearchResultsJsBridge(), JS_OBJECT_NAME)

            // The forceDark setting exists only from Android Q, so dark mode on older versions
            // leaves the page unchanged.
            if (applicationSettings.isDarkMode(this@SymeTorSearchResultsWebViewActivity) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                settings.forceDark = WebSettings.FORCE_DARK_ON
            }
        }
    }

    private inner class ProgressWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            // Progress runs from 0 to 100 as reported by the WebView.
            binding.progressbar.progress = progress
        }
    }

    private inner class PageStateWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // Progress is forced to 100 before hiding, so the bar is full when shown again until
            // onPageStarted resets it.
            binding.progressbar.progress = 100
            binding.progressbar.isVisible = false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // Recording the host at page start makes the bridge check follow every navigation,
            // including redirects to other hosts.
            currentPageHost = Uri.parse(url).host

            binding.progressbar.progress = 0
            binding.progressbar.isVisible = true
            binding.url.text = url
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every navigation except the literal "data:text/html," is reloaded inside this
            // WebView with FullStory tracking; returning true in all cases means the WebView never
            // loads it itself, so that data URL is dropped.
            if ("data:text/html," != url) {
                binding.webview.apply {
                    FS.trackWebView(this)
                    loadUrl(url)
                }
            }

            return true
        }
    }

    /**
     * JS -> Android bridge through which the page adds a result to the trips cart.
     */
    private inner class SearchResultsJsBridge {
        /**
         * Runs on a WebView background thread, not the main thread. The page passes resultId
         * before searchId, while sendAddItemToCartRequest takes searchId first.
         */
        @JavascriptInterface
        fun addToTrips(resultId: String, searchId: String, bookingOptionId: String) {
            val pageHost = currentPageHost
            // The comparison ignores case. A null page host skips the request, and a null
            // serverHost makes equals return false, so nothing is sent in that case either.
            if (pageHost != null && pageHost.equals(serverHost, ignoreCase = true)) {
                sendAddItemToCartRequest(searchId, resultId, bookingOptionId)
            }
        }
    }
}

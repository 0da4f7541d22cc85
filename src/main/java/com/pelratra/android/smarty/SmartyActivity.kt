/*
 * Reads the search kind and options from the launching intent and uses them to build a request
 * handler and a recent-locations store. Both feed one adapter that lists recent selections,
 * popular destinations and search results. Each change to the search box drops the search still
 * running and starts a new one, and its filtered results replace the list; an empty box clears the
 * results instead. A handled pick, from any of the click handlers or from Done with custom text,
 * finishes the screen with RESULT_OK and an intent built by SmartyResults. smartyKind is assigned
 * first in onCreate, and isFlightStyle and the request handler depend on it.
 */
package com.pelratra.android.smarty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.frontdoor.SearchRegion
import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch
import com.pelratra.android.account.history.model.AccountHistoryItem
import com.pelratra.android.account.history.model.AccountHistorySymeTorSearch
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.databinding.SmartyLocationActivityBinding
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.PopularDestinationsRepository
import com.pelratra.android.smarty.net.SmartyRequestHandler
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory
import com.pelratra.android.smarty.net.po.PopularDestinationResult
import com.pelratra.android.smarty.net.po.PopularFlightDestination
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import schedulers.SchedulersProvider
import ui.action.ActionDispatcher
import ui.action.UiAction
import user.resources.UserResources

/**
 * The Smarty location search screen that [SmartyIntentBuilder] opens: what is typed is searched as
 * the intent's [SmartySearchType], and the picked location, recent location or current location
 * goes back to the caller as a [SmartyResults] result.
 */
class SmartyActivity : BaseActivity(), SearchFormState, ActionDispatcher {

    /**
     * These are resolved through Koin on first use, not at construction.
     */
    private val schedulers: SchedulersProvider by inject()
    private val userResources: UserResources by inject()
    private val popularDestinations: PopularDestinationsRepository by inject()

    /**
     * All of these are assigned in onCreate; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SmartyLocationActivityBinding
    private lateinit var smartyKind: SmartySearchType
    private lateinit var requestHandler: SmartyRequestHandler
    private lateinit var recentLocations: SmartyRecentLocations
    private lateinit var adapter: SmartyAdapter
    /**
     * This holds the search in flight, so the next call to runSmarty can dispose it before
     * starting its own.
     */
    private var smartyDisposable: Disposable? = null

    override val currentLocationConfig: CurrentLocationConfig
        get() = SmartyIntentBuilder.getCurrentLocationConfig(intent)
    override val isHideMulticityHistory: Boolean
        get() = SmartyIntentBuilder.isHideMulticityHistory(intent)
    /**
     * This is true only for the four kinds in FLIGHT_KINDS, and it decides whether popular flights
     * or popular hotels are loaded.
     */
    override val isFlightStyle: Boolean
        get() = smartyKind in FLIGHT_KINDS
    override val originCityNameForPopularResults: String?
        get() = SmartyIntentBuilder.getOriginCityNameForPopularResults(intent)
    /**
     * A null company means a non-business user, and runSmarty passes that to the request handler.
     */
    override val currentK4BCompany: Company?
        get() = userResources.currentUserProfile?.company
    override val textInSearchBox: String
        get() = binding.smartySearchText.text.toString()

    override fun hasTextInSearchBox(): Boolean = textInSearchBox.isNotEmpty()

    override fun shouldUpsellSearchHistory(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The kind is read first because the handler and the recent-locations store on the next
        // two lines are built for it.
        smartyKind = SmartyIntentBuilder.getSmartyKind(intent)
        requestHandler = SmartyRequestHandler(smartyKind)
        recentLocations = SmartyRecentLocations(this, smartyKind)
        binding = SmartyLocationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = SmartyAdapter(SmartyContext(this, SmartyActivityEventDispatcher(this), this))
        binding.smartyLocationRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.smartyLocationRecyclerView.adapter = adapter
        // The recent list is filled only when the caller enabled it, from the store for this
        // search kind.
        if (SmartyIntentBuilder.isRecentLocationsEnabled(intent)) {
            adapter.setRecentSelections(SmartyIntentBuilder.getRecentLocationsTitle(intent), recentLocations.getRecentLocations())
        }
        if (SmartyIntentBuilder.isShowPopularDestinations(intent)) {
            loadPopularDestinations()
        }

        binding.smartySearchText.setHint(SmartyIntentBuilder.getSmartyHint(intent))
        // A null Editable becomes an empty query, which clears the results rather than searching.
        binding.smartySearchText.doAfterTextChanged { runSmarty(it?.toString().orEmpty()) }
        binding.smartySearchText.setOnEditorActionListener { _, actionId, _ ->
            // Typed text is taken as it is only where the caller allows custom text.
            val customText = actionId == EditorInfo.IME_ACTION_DONE && SmartyIntentBuilder.isCustomTextEnabled(intent) && hasTextInSearchBox()
            if (customText) finishWithResult(SmartyResults.createCustomTextResult(textInSearchBox))
            // Returning true consumes the Done action, so the keyboard's default handling runs
            // only when no custom-text result was sent.
            customText
        }
        // Setting empty text fires doAfterTextChanged, so runSmarty("") then hides the clear
        // button and the spinner and empties the results.
        binding.smartySearchClear.setOnClickListener { binding.smartySearchText.setText("") }
    }

    /**
     * Flight-style kinds fetch popular flights and all other kinds fetch popular hotels. The fetch
     * runs on the io scheduler and its result reaches the adapter on the main thread, while errors
     * are only logged.
     */
    private fun loadPopularDestinations() {
        addSubscription(
            if (isFlightStyle) {
                popularDestinations.getSmartyPopularFlights(intent)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ adapter.setPopularFlightsDestinations(it) }, RxUtils.rx3LogExceptions())
            } else {
                popularDestinations.getSmartyPopularHotels(intent)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ adapter.setPopularHotelsDestinations(it) }, RxUtils.rx3LogExceptions())
            }
        )
    }

    /**
     * Typing "pa" and then "par" makes the second call dispose the first, so the late results for
     * "pa" cannot replace those for "par".
     */
    private fun runSmarty(query: String) {
        smartyDisposable?.dispose()
        binding.smartySearchClear.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        // An empty query stops here without a request and leaves the list with no search results.
        if (query.isEmpty()) {
            binding.progress.visibility = View.GONE
            adapter.setSearchResults(null)
            return
        }
        binding.progress.visibility = View.VISIBLE
        val isBusiness = currentK4BCompany != null
        val disposable = requestHandler.startRequest(query, SmartyIntentBuilder.getCityIds(intent), isBusiness)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnError {
                binding.progress.visibility = View.GONE
                if (networkStateManager.isDeviceOffline) adapter.showNetworkError() else adapter.setSearchResults(null)
            }
            .onErrorResumeNext { Single.never() }
            .map { requestHandler.filterResults(it) }
            .subscribe(
                {
                    binding.progress.visibility = View.GONE
                    adapter.setSearchResults(it)
                },
                RxUtils.rx3LogExceptions()
            )
        // The disposable is kept for the next query and also registered with the activity's
        // subscriptions.
        smartyDisposable = disposable
        addSubscription(disposable)
    }

    /**
     * Every pick ends here, with RESULT_OK and the built intent returned to the caller.
     */
    private fun finishWithResult(result: Intent) {
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * The action runs against this activity, with null as its second argument.
     */
    override fun dispatch(action: UiAction) {
        action.execute(this, null)
    }

    fun handleCurrentLocationClicked() {
        finishWithResult(SmartyResults.createCurrentLocationResult())
    }

    fun onExploreOptionClicked(region: SearchRegion?) {
        finishWithResult(SmartyResults.createExploreResult(Intent()))
    }

    /**
     * The location is saved to the recent store before finishing, so it is among the recent
     * locations the next time this kind of search opens.
     */
    fun onSmartyLocationItemClicked(location: SmartyResultBase, loggingMode: SmartyKind, itemIndex: Int?, isRecentLocation: Boolean) {
        recentLocations.saveRecentLocation(location)
        finishWithResult(SmartyResults.createSmartyItemResult(location, null, itemIndex, isRecentLocation))
    }

    fun onPopularFlightDestinationClicked(destination: PopularFlightDestination) {
        finishWithResult(SmartyResults.createSmartyPopularFlightDestinationItemResult(destination))
    }

    fun onPopularHotelDestinationClicked(destination: PopularDestinationResult) {
        finishWithResult(SmartyResults.createSmartyPopularHotelDestinationItemResult(destination))
    }

    fun onSearchHistoryItemClicked(item: AccountHistoryItem) {
        // The result factory is chosen by the item's type; an item of any other type leaves the
        // screen open with nothing returned.
        when (item) {
            is AccountHistoryFlightSearch -> finishWithResult(SmartyResults.createFlightHistoryResult(item))
            is AccountHistoryHotelSearch -> finishWithResult(SmartyResults.createHotelHistoryResult(item))
            is AccountHistoryCarSearch -> finishWithResult(SmartyResults.createCarHistoryResult(item))
            is AccountHistorySymeTorSearch -> finishWithResult(SmartyResults.createSymeTorHistoryResult(item))
            is ApiPackageSearchHistory -> finishWithResult(SmartyResults.createPackageHistoryResult(item))
            else -> {}
        }
    }

    fun clearUsersRecentLocations() {
        recentLocations.clearRecentLocations()
        // The list is read back from the store after clearing, so the adapter shows whatever the
        // store now holds.
        adapter.setRecentSelections(recentLocations.getRecentLocations())
    }

    fun clearUsersSearchHistory() {
        // This empties only the adapter's list of previous searches.
        adapter.setPreviousSearches(emptyList())
    }

    companion object {
        /**
         * FLIGHT_V2, for example, is in this set and gets popular flights, while any kind not
         * listed gets popular hotels.
         */
        private val FLIGHT_KINDS = setOf(
            SmartySearchType.FLIGHT,
            SmartySearchType.FLIGHT_V2,
            SmartySearchType.FLIGHT_WITH_REGION,
            SmartySearchType.FLIGHT_WITH_REGION_V2,
        )
    }
}

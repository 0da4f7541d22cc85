/*
 * Shows the user's trips list: an RxJava chain loads trip items, adds travel stats, onboarding and
 * email-connection items, and hands the result to the swipeable adapter. Refreshes start from many
 * places, such as resume, pull-to-refresh, search text, the filter toggle, local broadcasts from
 * the refresh service and flight database, and commands posted on the shared activity view model,
 * and most of them call refreshTripsListAdapter. skipRefreshOnResume stops onResume from repeating
 * a refresh another path just started, and isRefreshing blocks repeated pull-to-refresh until a
 * result or error clears it. Search state, refresh state and list scroll position are kept across
 * recreation through the saved instance bundle.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import app.intent.registerForStartActivityForResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking4.UserConditionTracker
import app.tracking4.TrackingEvent as UserCondition
import functions.ActionTwoArgs
import com.pelratra.android.R
import com.pelratra.android.account.trips.AccountTripsSettingsActivity
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.databinding.TripSummariesFragmentBinding
import com.pelratra.android.directory.DirectoryActivity
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.navigation.CrossModuleAction
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity
import com.pelratra.android.push.NotificationHelper
import com.pelratra.android.trips.common.TripsServiceException
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.common.jobs.TripRefreshJob
import com.pelratra.android.trips.common.service.TripsRefreshIntents
import com.pelratra.android.trips.common.service.TripsRefreshRequestType
import com.pelratra.android.trips.controllers.ConnectYourInboxController
import com.pelratra.android.trips.details.TripEditActivity
import com.pelratra.android.trips.dialogs.TripsBaseDialogFragment
import com.pelratra.android.trips.dialogs.TripsErrorDialog
import com.pelratra.android.trips.model.UserTravelStatViewModel
import com.pelratra.android.trips.share.controllers.TripSharingApi
import com.pelratra.android.trips.summaries.TripSummariesItemAnimator
import com.pelratra.android.trips.summaries.activities.AdapterChangeObserver
import com.pelratra.android.trips.summaries.activities.TravelStatsActivity
import com.pelratra.android.trips.summaries.activities.TripSummariesViewModel
import com.pelratra.android.trips.summaries.adapters.TripSummariesAdapter
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import com.pelratra.android.trips.summaries.adapters.items.CaltaRixItem
import com.pelratra.android.trips.summaries.adapters.items.TripsStatsItem
import com.pelratra.android.trips.util.TripEventUtils
import decorations.TripsDividerDecoration
import decorations.TripsItemDecoration
import app.network.NetworkErrors.isRetrofitError
import app.extensions.falseIfNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import trips.tracking.TravelStatsTracker
import app.tracking3.TrackingEvent
import trips.tracking.TripsTracker
import java.io.IOException

class TripSummariesFragment : TripSwipeableFragment(), TripsBaseDialogFragment.DialogOkListener {

    private val appRatingConditionTracker by inject<UserConditionTracker>()
    private val appConfig by inject<AppConfig>()
    private val tripsConnectYourInboxController by inject<ConnectYourInboxController>()
    private val tripsPreferences by inject<TripsPreferences2>()
    private val tripShareController by inject<TripSharingApi>()

    private val userTravelStatsViewModel by viewModel<UserTravelStatViewModel>()

    private val activityViewModel by activityViewModel<TripSummariesViewModel>()

    private var _binding: TripSummariesFragmentBinding? = null
    /**
     * Throws outside the view's lifetime, so code reached from late Rx callbacks or broadcasts
     * fails here if the view is gone.
     */
    private val binding: TripSummariesFragmentBinding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    private var searchMenuItem: MenuItem? = null
    private var tripsFiltersMenuItem: MenuItem? = null
    private var isRefreshing = false
    /**
     * Stays false until the first list is shown, so the full-screen progress replaces the list
     * only on that first load; a login resets it.
     */
    private var isTripsAdapterItemsWereDisplayed = false
    private var searchActionExpanded = false
    private var searchQuery: String? = null
    /**
     * Set by paths that have just started their own refresh; the next onResume clears it instead
     * of refreshing a second time.
     */
    private var skipRefreshOnResume = false
    /**
     * Scroll state read from the saved bundle, applied once when the first list is displayed and
     * then cleared.
     */
    private var recyclerViewSavedState: Parcelable? = null
    /**
     * These two flags keep the last values read from the preferences overview and are reused when
     * a later response has no overview.
     */
    private var emailSyncEnabled = false
    private var emailSyncRejected = false

    /**
     * Each animation flag is true while its swipe demo animation has not yet been shown, and
     * adapter events are routed to onTripsEvent.
     */
    private val tripSummariesAdapterDelegate by inject<TripSummariesView> {
        parametersOf(
            requireActivity(),
            TripsAnimationConfig(!tripsPreferences.wishlistSwipeDemoAnimationHasBeenShown(), !tripsPreferences.swipeDemoAnimationHasBeenShown()),
            ::onTripsEvent
        )
    }
    internal val tripsSummariesAdapter by lazy { tripSummariesAdapterDelegate.adapter }

    /**
     * Only a result that carries data counts as a created trip.
     */
    private val createTripLauncher = registerForStartActivityForResult {
        if (it.data != null) {
            activityViewModel.onTripCreated()
        }
    }

    private val tripRefreshListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // On error the cached list is redrawn, and the server message is shown only to
            // logged-in users.
            if (TripsRefreshIntents.hasError(intent)) {
                refreshTripsListAdapter(false)
                if (isUserLoggedIn) {
                    val errorMessage = TripsRefreshIntents.getErrorResponse(intent).payload
                    showErrorDialog(errorMessage)
                }
            } else {
                val request = TripsRefreshIntents.getRequest(intent)
                // The list is redrawn for an offline error or for summaries, details or
                // summaries-with-details requests; any other request type leaves it as is.
                val isClearCaches = TripsRefreshIntents.hasOfflineError(intent) || request == TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS || request == TripsRefreshRequestType.TRIP_DETAILS || request == TripsRefreshRequestType.TRIP_SUMMARIES
                // Travel stats are flagged for refresh only for the two detail request types, not
                // for summaries alone.
                if (request == TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS || request == TripsRefreshRequestType.TRIP_DETAILS) {
                    userTravelStatsViewModel.setTravelStatsRefreshRequired(true)
                }
                if (isClearCaches) {
                    refreshTripsListAdapter(false)
                }
            }
        }
    }

    private val caltaRixChangeListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any flight tracker database update redraws the list.
            refreshTripsListAdapter(false)
        }
    }

    private val travelStatsViewListener = object : TripsStatsItem.TripsStatsListener {
        override fun onSeeAllStatsPressed() {
            TravelStatsTracker.onViewAllClicked()
            startActivity(Intent(requireContext(), TravelStatsActivity::class.java))
            appRatingConditionTracker.triggerUserCondition(UserCondition.BROWSED_TRIP_STATS, TrackingCategory.TRIPS)
        }
    }

    /**
     * The mapper reads this through the fragment and attaches it to the refresh item it builds.
     */
    internal val refreshEmailConnectionViewListener = EmailConnectionViewListener(this)
    /**
     * First argument is the inserted position. An insert at the top while the top item is fully
     * visible scrolls back one card height; an insert outside the fully visible range, say
     * position 7 with 2 to 5 visible, scrolls by ADAPTER_INSERTED_DELTA_Y.
     */
    private val onAdapterItemInserted = ActionTwoArgs<Int, Int> { position, _ ->
        binding.run {
            val layoutManager = tripsSummariesRecyclerView.layoutManager
            if (layoutManager != null) {
                layoutManager as LinearLayoutManager
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                val last = layoutManager.findLastCompletelyVisibleItemPosition()
                if (position == ITEM_POSITION_ZERO) {
                    if (first == ITEM_POSITION_ZERO) {
                        val offset = -requireContext().resources.getDimensionPixelSize(R.dimen.trips_summaries_card_height)
                        tripsSummariesRecyclerView.smoothScrollBy(0, offset, AccelerateDecelerateInterpolator())
                    }
                } else if (position < first || last < position) {
                    tripsSummariesRecyclerView.smoothScrollBy(0, ADAPTER_INSERTED_DELTA_Y)
                }
            }
        }
    }

    private val onAdapterItemRemoved = ActionTwoArgs<Int, Int> { position, _ ->
        binding.run {
            val layoutManager = tripsSummariesRecyclerView.layoutManager
            if (layoutManager != null) {
                layoutManager as LinearLayoutManager
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                val last = layoutManager.findLastCompletelyVisibleItemPosition()
                // Scrolls only when the list is not at its top and the removed position lies
                // outside the fully visible range.
                if (first != ITEM_POSITION_ZERO && (position < first || last < position)) {
                    tripsSummariesRecyclerView.smoothScrollBy(0, ADAPTER_REMOVED_DELTA_X)
                }
            }
        }
    }

    override val adapter: TripSummariesAdapter
        get() = tripsSummariesAdapter

    override val recyclerView: RecyclerView
        get() = binding.tripsSummariesRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A child bottom sheet reports a connected inbox here; the list is force-refreshed, the
        // event is passed on through the view model and the next resume refresh is skipped.
        childFragmentManager.setFragmentResultListener("InboxConnected", this) { _, _ ->
            refreshTripsListAdapter(true)
            activityViewModel.inboxConnectedCommand.postValue(Unit)
            skipRefreshOnResume = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actionbar_trips_list, menu)
        searchMenuItem = menu.findItem(R.id.search)
        tripsFiltersMenuItem = menu.findItem(R.id.actionbar_trips_filter)

        val searchView = searchMenuItem?.actionView as? SearchView

        searchView?.queryHint = getString(R.string.TRIPS_SEARCH_BAR_HINT)
        // Expanding the search hides the track-a-flight item; collapsing rebuilds the menu, which
        // shows it again.
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                searchActionExpanded = true
                menu.findItem(R.id.actionbar_track_a_flight).isVisible = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                searchActionExpanded = false
                requireActivity().invalidateOptionsMenu()
                return true
            }
        })

        // After recreation the search box is reopened only when it was expanded and had a
        // non-empty query.
        if (searchActionExpanded && !TextUtils.isEmpty(searchQuery)) {
            searchMenuItem?.expandActionView()
            searchView?.setQuery(searchQuery, false)
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false
            // Every keystroke re-runs the full list refresh with the new query.
            override fun onQueryTextChange(newText: String): Boolean {
                searchQuery = newText
                refreshTripsListAdapter(false)
                return true
            }
        })

        if (!isUserLoggedIn) {
            menu.findItem(R.id.actionbar_trips_add).isVisible = false
        }
        // The directory entry is visible only in admin mode.
        menu.findItem(R.id.actionbar_trips_directory).isVisible = applicationSettings.isAdminMode
        updateFilterToggleVisibility()

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.actionbar_track_a_flight -> {
                TripsTracker.onAddFlightFromMenu()
                startActivity(Intent(requireContext(), CaltaRixSearchActivity::class.java))
            }

            item.itemId == R.id.actionbar_trips_filter -> {
                val email = userEmail
                // Flips the show-all-trips preference stored for the current email, then redraws
                // with the new filter.
                tripsPreferences.setShowAllTrips(!tripsPreferences.isShowingAllTrips(email), email)
                refreshTripsListAdapter(false)
            }

            item.itemId == R.id.actionbar_trips_add -> {
                createTripLauncher.launch(Intent(requireActivity(), TripEditActivity::class.java))
            }

            item.itemId == R.id.actionbar_trips_preferences -> AccountTripsSettingsActivity.launch(requireContext())
            item.itemId == R.id.actionbar_trips_directory -> DirectoryActivity.launch(requireContext())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        // Receivers are registered on every resume and removed in onPause, so broadcasts are only
        // handled while the fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(tripRefreshListener, IntentFilter("TripsRefreshService.TRIPS_REFRESH_NOTIFICATION"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(caltaRixChangeListener, IntentFilter("CaltaRixDbDelegate.FLIGHT_TRACKER_DATABASE_UPDATED"))
        if (skipRefreshOnResume) {
            skipRefreshOnResume = false
        } else {
            refreshTripsListAdapter(false)
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(tripRefreshListener)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(caltaRixChangeListener)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionbar_trips_add).isVisible = isUserLoggedIn
        menu.findItem(R.id.actionbar_trips_preferences).isVisible = isUserLoggedIn
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()

        // The check runs after observers are set up; finish is requested and the rest of the setup
        // still runs.
        if (appConfig.Feature_Server_NoPersonalData()) {
            AppLog.error(message = "Should not be launching this w/ login disabled")
            requireActivity().finish()
        }

        // Registered before the adapter is attached, so the search item and travel stats
        // visibility follow every data change.
        tripsSummariesAdapter.registerAdapterDataObserver(object : AdapterChangeObserver() {
            override fun onDataChanged() = updateDependentViewsVisibility()
        })
        initAndRestoreData(savedInstanceState)
        initViews()

        // Only on a first creation, not after recreation, does it start a trip refresh job and
        // clear stale check-in notifications.
        if (savedInstanceState == null) {
            val trackingEvent = TrackingEvent.TRIP_FRONT_DOOR_VIEW
            TripRefreshJob.refreshTrips(trackingEvent)
            clearStaleShownCheckInNotifications()
        }

        if (isUserLoggedIn) {
            // Fetched on io with the result discarded; errors are only logged.
            val disposable = tripShareController.getSharingRecipients()
                .subscribeOn(schedulersProvider.io())
                .subscribe({ RxUtils.doNothingWith(it) }, RxUtils.rx3LogExceptions())
            addSubscription(disposable)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val recyclerViewState = _binding?.tripsSummariesRecyclerView?.layoutManager?.onSaveInstanceState()
        // Saved as refreshing when either the swipe spinner or the full-screen progress is
        // showing; null-safe calls allow a save after the view is gone.
        val isRefreshing = _binding?.tripsSummariesSwipeRefresh?.isRefreshing.falseIfNull() || _binding?.tripsSummariesProgress?.visibility == View.VISIBLE
        outState.putBoolean(KEY_SWIPE_REFRESHING, isRefreshing)
        outState.putParcelable(KEY_RECYCLER_VIEW_STATE, recyclerViewState)
        outState.putBoolean(KEY_SEARCH_ACTION_EXPANDED, searchActionExpanded)
        outState.putString(KEY_SEARCH_QUERY, searchQuery)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TripSummariesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDialogOK(dialogTag: String) {
        if (dialogTag == "TripsErrorDialogFragment") {
            // Acknowledging the trips error dialog closes the activity only when the adapter holds
            // no trips.
            if (tripsSummariesAdapter.hasNoTrips()) {
                requireActivity().finish()
            }
        }
    }

    private fun onClearFiltersAndRefresh() {
        searchQuery = ""
        requireActivity().invalidateOptionsMenu()
        refreshTripsListAdapter(false)
    }

    /**
     * Emptiness check on io, spinner update on main, preferences and trip items on io, then stats
     * and onboarding added on main before display; forceRefresh only reaches getPreferences. Any
     * failure along the chain goes to handleError.
     */
    fun refreshTripsListAdapter(forceRefresh: Boolean) {
        val disposable = tripsSummariesController.isTripsSummariesListEmpty()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSuccess {
                // The list is swapped for the full-screen progress only when no items exist yet
                // and none have been shown before.
                if (it && !isTripsAdapterItemsWereDisplayed) {
                    binding.tripsSummariesSwipeRefresh.visibility = View.GONE
                    binding.tripsSummariesProgress.visibility = View.VISIBLE
                }
            }
            .observeOn(schedulersProvider.io())
            .flatMap { isListEmpty -> tripsController.getPreferences(forceRefresh) }
            .doOnSuccess {
                // An empty optional or missing overview leaves both email sync flags at their
                // previous values.
                if (!it.isEmpty() && it.get().overview != null) {
                    emailSyncEnabled = it.get().overview.hasInboxScrapers()
                    emailSyncRejected = it.get().overview.isEmailSyncRejected
                }
            }
            .flatMapObservable {
                // A null search query is sent as an empty string, and the mapper may append the
                // refresh-email-connection item.
                tripsController.getTripsAdapterItems(searchQuery.orEmpty(), tripsConnectYourInboxController.isEmailSyncSupported(), emailSyncEnabled, emailSyncRejected)
                    .map(RefreshEmailConnectionItemMapper(this, it))
            }
            .observeOn(schedulersProvider.main())
            .map(::addTravelStatsItem)
            .map {
                // Onboarding items depend on the email sync flags and on the list view's measured
                // height.
                val shouldAddOnBoarding = TripEventUtils.createOnBoardingItemsIfNeeded(requireActivity() as BaseActivity, it, tripsConnectYourInboxController.isEmailSyncSupported(), emailSyncEnabled, emailSyncRejected, binding.tripsSummariesRecyclerView.measuredHeight)
                if (shouldAddOnBoarding.isNotEmpty()) {
                    val list = ArrayList<AbstractTripItem>()
                    list.addAll(it)
                    // Inserted before the first item that is not a trip summary, after copying so
                    // the emitted list is not changed.
                    list.addAll(getOnBoardingItemsPosition(it), shouldAddOnBoarding)
                    list
                } else {
                    it
                }
            }
            .subscribe(::displayTripsListItems, ::handleError)
        addSubscription(disposable)
    }

    private fun addTravelStatsItem(adapterItems: List<AbstractTripItem>): List<AbstractTripItem> {
        var updatedItems: List<AbstractTripItem> = adapterItems
        // Prepends one stats item only for a logged-in user with a non-empty list that has no
        // stats item yet; for example [A, B] becomes [Stats, A, B], and an empty list stays empty.
        if (isUserLoggedIn && adapterItems.isNotEmpty() && adapterItems.filterIsInstance<TripsStatsItem>().isEmpty()) {
            val itemsWithStats = ArrayList<AbstractTripItem>(ITEMS_COUNT_ZERO)
            itemsWithStats.add(tripsController.addTripsStatsItem(travelStatsViewListener, userTravelStatsViewModel))
            itemsWithStats.addAll(adapterItems)
            updatedItems = itemsWithStats
        }
        return updatedItems
    }

    private fun clearStaleShownCheckInNotifications() {
        val disposable = tripsController.clearStaleShownCheckInNotifications()
            .subscribeOn(schedulersProvider.io())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        addSubscription(disposable)
    }

    private fun initAndRestoreData(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            searchActionExpanded = false
            searchQuery = ""
            // A fresh start resets search state and checks the activity's launch intent for a push
            // notification.
            NotificationHelper.checkForPushNotification(parentFragmentManager, requireActivity().intent)
        } else {
            isRefreshing = savedInstanceState.getBoolean(KEY_SWIPE_REFRESHING)
            // API 33 and later use the typed getParcelable overload.
            recyclerViewSavedState = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable(KEY_RECYCLER_VIEW_STATE, Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable(KEY_RECYCLER_VIEW_STATE)
            }
            searchActionExpanded = savedInstanceState.getBoolean(KEY_SEARCH_ACTION_EXPANDED)
            searchQuery = savedInstanceState.getString(KEY_SEARCH_QUERY)
        }
    }

    private fun initViews() {
        binding.tripsSummariesSwipeRefresh.setOnRefreshListener { this.onRefresh() }
        binding.tripsSummariesSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.swipeRefreshIconColor))

        val recyclerView = binding.tripsSummariesRecyclerView
        val orientation = LinearLayoutManager.VERTICAL
        val linearLayoutManager = LinearLayoutManager(requireContext(), orientation, false)

        recyclerView.addItemDecoration(TripsItemDecoration())
        recyclerView.addItemDecoration(TripsDividerDecoration(requireContext()))
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = TripSummariesItemAnimator()
        recyclerView.adapter = tripsSummariesAdapter
    }

    private fun onRefresh() {
        // Offline, the no-internet dialog is shown and the spinner stopped at once, leaving
        // isRefreshing unchanged.
        if (!networkStateManager.isDeviceOnline) {
            showNoInternetDialog()
            binding.tripsSummariesSwipeRefresh.isRefreshing = false
            return
        }

        // isRefreshing is cleared only by displayTripsListItems or handleError, so pulls before a
        // result arrives are ignored.
        if (!isRefreshing) {
            TripsTracker.onPullDownToRefreshList()
            isRefreshing = true
            // Logged-in users start the background job, whose broadcast later redraws the list;
            // logged-out users refresh locally and redraw when that completes.
            if (isUserLoggedIn) {
                TripRefreshJob.refreshTrips(TrackingEvent.TRIP_FRONT_DOOR_REFRESH)
            } else {
                refreshLoggedOutUserTrips()
            }
            // Tracked flights are refreshed in both cases.
            activityViewModel.refreshTrackedFlights(true, TrackingEvent.TRIP_FRONT_DOOR_REFRESH)
        }
    }

    /**
     * Using the when as an expression makes it exhaustive. A new TripSummariesEvent subtype will not
     * compile until it is handled here.
     */
    private fun onTripsEvent(tripsEvent: TripSummariesEvent) {
        when (tripsEvent) {
            is TripSummariesEvent.TripSummariesEventOne -> activityViewModel.onNoThanksPressed()
            is TripSummariesEvent.TripSummariesEventTwo -> onClearFiltersAndRefresh()
            is TripSummariesEvent.TripSummariesEventThree -> activityViewModel.navigateTo(CrossModuleAction.ToTrips())
        }.let { }
    }

    private fun refreshLoggedOutUserTrips() {
        val disposable = tripsController.refreshUpcomingTripsDetailsForNotLoggedInUser(requireContext())
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ refreshTripsListAdapter(false) }, RxUtils.rx3LogExceptions { handleError(it) })
        addSubscription(disposable)
    }

    private fun setupObservers() {
        // The command's value is passed as forceRefresh.
        activityViewModel.tripUpdateCommand.observe(viewLifecycleOwner) { refreshTripsListAdapter(it) }
        activityViewModel.inboxConnectedCommand.observe(viewLifecycleOwner) {
            refreshTripsListAdapter(true)
            skipRefreshOnResume = true
        }

        activityViewModel.afterLoginCommand.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
            // Reset so the full-screen progress can show again while the new user's list loads.
            isTripsAdapterItemsWereDisplayed = false
            refreshTripsListAdapter(true)
            skipRefreshOnResume = true
        }
        // Unlike login, logout does not set skipRefreshOnResume, so the next resume refreshes
        // again.
        activityViewModel.afterLogoutCommand.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
            searchQuery = ""
            tripsSummariesAdapter.hideTravelStats()
            resetLastSwipedItemIfAny()
            refreshTripsListAdapter(true)
        }
        activityViewModel.clearSearchAndRefreshTripsListCommand.observe(viewLifecycleOwner) { onClearFiltersAndRefresh() }
        activityViewModel.tripCreatedCommand.observe(viewLifecycleOwner) {
            refreshTripsListAdapter(true)
            skipRefreshOnResume = true
        }
        activityViewModel.caltaRixNetworkErrorCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        activityViewModel.caltaRixUpdateFailedCommand.observe(viewLifecycleOwner) {
            SimpleDialog.SimpleDialogBuilder(requireActivity() as BaseActivity)
                .title(getString(R.string.FLIGHT_STATUS_REFRESH_FAILED_TITLE))
                .message(getString(R.string.WATCH_LIST_FLIGHT_TRACKER_COULD_NOT_UPDATE_FLIGHTS_ERROR_DIALOG_MESSAGE))
                .showWithPendingAction()
        }
        activityViewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        activityViewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            TripsErrorDialog.Builder(this)
            .setTitle(getString(R.string.TRIPS_ERROR_TITLE))
                .setMessage(it?.let { resId -> getString(resId) })
            .showWithPendingAction()
        }
        activityViewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        activityViewModel.featuresUpdateLiveData.observe(viewLifecycleOwner) { onFeaturesChanged() }
    }

    private fun getOnBoardingItemsPosition(adapterItems: List<AbstractTripItem>): Int {
        // Example: [trip, trip, flight] gives 2; [trip, trip] has no such item and gives its size,
        // 2; an empty list gives 0.
        val firstIndexOfNonTripSummaryItem = adapterItems.indexOfFirst { it !is TripSummaryItem }
        return if (firstIndexOfNonTripSummaryItem == -1) adapterItems.size else firstIndexOfNonTripSummaryItem
    }

    /**
     * Being offline is checked first, so an IOException while offline shows the no-internet dialog
     * rather than the error dialog.
     */
    private fun handleError(throwable: Throwable) {
        // Branches are tried in order and only the first match runs; a TripsServiceException while
        // online matches none and shows no dialog.
        when {
            networkStateManager.isDeviceOffline -> showNoInternetDialog()
            // An IOException while online shows the error dialog, and the spinners below are reset.
            throwable is IOException -> {
                showErrorDialog(getString(R.string.UNEXPECTED_ERROR_BODY))
            }
            isRetrofitError(throwable) -> {
                showErrorDialog(getString(R.string.UNEXPECTED_ERROR_BODY))
            }

            throwable !is TripsServiceException -> UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity)
                .showWithPendingAction()
        }
        // Every error path stops both spinners and releases the pull-to-refresh guard.
        isRefreshing = false
        binding.tripsSummariesSwipeRefresh.isRefreshing = false
        binding.tripsSummariesProgress.visibility = View.GONE
    }

    private fun displayTripsListItems(adapterItems: List<AbstractTripItem>) {
        isRefreshing = false
        binding.tripsSummariesSwipeRefresh.visibility = View.VISIBLE
        binding.tripsSummariesSwipeRefresh.isRefreshing = isRefreshing
        binding.tripsSummariesProgress.visibility = View.GONE
        // The inherited itemToRemove and the two scroll callbacks go with the items, and the
        // callbacks adjust scrolling as rows are inserted or removed.
        tripsSummariesAdapter.setItems(adapterItems, itemToRemove, onAdapterItemInserted, onAdapterItemRemoved)
        isTripsAdapterItemsWereDisplayed = true
        if (recyclerViewSavedState != null) {
            binding.tripsSummariesRecyclerView.layoutManager?.onRestoreInstanceState(recyclerViewSavedState)
            recyclerViewSavedState = null
        }
        // Filter toggle visibility, swipe state and travel stats are refreshed after every
        // display.
        updateFilterToggleVisibility()
        resetLastSwipedItemIfAny()
        if (isUserLoggedIn) {
            userTravelStatsViewModel.fetchBasicUserTravelStats()
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        TripsErrorDialog.Builder(this)
            .setTitle(getString(R.string.TRIPS_ERROR_TITLE))
            .setMessage(errorMessage)
            .showWithPendingAction()
    }

    private fun updateDependentViewsVisibility() {
        // Example: one trip shows stats for a logged-in user but hides search; two or more trips
        // also show search.
        val anyTripsAvailable = tripsSummariesAdapter.items.count { it is TripSummaryItem } > ITEMS_COUNT_ZERO
        val showSearchView = anyTripsAvailable && tripsSummariesAdapter.items.count { it is TripSummaryItem } > 1
        searchMenuItem?.isVisible = showSearchView

        if (anyTripsAvailable && isUserLoggedIn) {
            tripsSummariesAdapter.showTravelStats()
        } else {
            tripsSummariesAdapter.hideTravelStats()
        }
    }

    private fun updateFilterToggleVisibility() {
        val disposable = tripsController.canShowTripsScreenFilterToggle()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                // When the toggle may not be shown, the preference is forced to show all trips, so
                // no hidden filter stays active.
                if (!it) {
                    tripsPreferences.setShowAllTrips(true, userEmail)
                }
                // The menu item is null until the options menu is created, and then only the
                // preference is updated.
                tripsFiltersMenuItem?.let { toggleMenuItem ->
                    toggleMenuItem.isVisible = it
                    if (it) {
                        // The title names the other choice: while all trips are shown it offers
                        // showing only your trips.
                        toggleMenuItem.setTitle(if (tripsPreferences.isShowingAllTrips(userEmail)) R.string.TRIPS_MENU_OPTION_FILTER_SHOW_ONLY_YOUR_TRIPS else R.string.TRIPS_MENU_OPTION_FILTER_SHOW_ALL_TRIPS)
                    }
                }
            }, RxUtils.rx3LogExceptions())
        addSubscription(disposable)
    }

    override fun updateOnBoardingStateIfAppropriate() {
        // The current items are kept only when at least one trip summary or flight item exists;
        // otherwise the rebuild starts from an empty list.
        val hasDividableTripsContent = tripsSummariesAdapter.items.any { it is TripSummaryItem || it is CaltaRixItem }
        val adapterItemsAfterRemovingOnBoarding = ArrayList<AbstractTripItem>()
        if (hasDividableTripsContent) {
            adapterItemsAfterRemovingOnBoarding.addAll(tripsSummariesAdapter.items)
        }
        // The position is taken before onboarding items are added, so they go ahead of the first
        // non-trip-summary item.
        val onBoardingItemsPosition = getOnBoardingItemsPosition(adapterItemsAfterRemovingOnBoarding)
        val shouldAddOnBoarding = TripEventUtils.createOnBoardingItemsIfNeeded(requireActivity() as BaseActivity, adapterItemsAfterRemovingOnBoarding, tripsConnectYourInboxController.isEmailSyncSupported(), emailSyncEnabled, emailSyncRejected, binding.tripsSummariesRecyclerView.measuredHeight)
        adapterItemsAfterRemovingOnBoarding.addAll(onBoardingItemsPosition, shouldAddOnBoarding)
        tripsSummariesAdapter.setItems(adapterItemsAfterRemovingOnBoarding, itemToRemove, onAdapterItemInserted, onAdapterItemRemoved)

        if (isUserLoggedIn) {
            userTravelStatsViewModel.fetchBasicUserTravelStats()
        }
    }

    companion object {

        const val TAG: String = "com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesFragment"

        /**
         * Scroll distances in pixels: negative scrolls toward the top after an off-screen insert,
         * positive scrolls down after an off-screen removal.
         */
        private const val ADAPTER_INSERTED_DELTA_Y = -100

        private const val ADAPTER_REMOVED_DELTA_X = 100

        private const val ITEM_POSITION_ZERO = 0

        private const val ITEMS_COUNT_ZERO = 0

        /**
         * Bundle keys for the state written in onSaveInstanceState and read in initAndRestoreData.
         */
        private const val KEY_SWIPE_REFRESHING = "TripsSummaries.KEY_SWIPE_REFRESHING"

        private const val KEY_RECYCLER_VIEW_STATE = "TripsSummaries.KEY_RECYCLER_VIEW_STATE"

        private const val KEY_SEARCH_ACTION_EXPANDED = "TripsSummaries.KEY_SEARCH_ACTION_EXPANDED"

        private const val KEY_SEARCH_QUERY = "TripsSummaries.KEY_SEARCH_QUERY"
    }
}

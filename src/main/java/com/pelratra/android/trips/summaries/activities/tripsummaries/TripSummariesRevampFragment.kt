/*
 * Shows the signed-in user's trips on a tab pager, or a list of onboarding items, and drives both
 * from two view models: its own, and one scoped to the hosting activity that carries the shared
 * search text, refresh commands and error commands. onCreateView inflates the binding, and
 * onViewCreated wires the views and observers, starting a refresh only when there is no saved
 * state. Observers turn view model state into tab visibility, tab counts, dialogs and menu item
 * state. The action bar menu is rebuilt through invalidateOptionsMenu whenever login, logout or
 * search collapse changes what it should show, and each rebuild reapplies visibility stored in the
 * view model.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.R
import com.pelratra.android.account.trips.AccountTripsSettingsActivity
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.TripSummariesFragmentBinding2
import com.pelratra.android.directory.DirectoryActivity
import com.pelratra.android.navigation.CrossModuleAction
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.controllers.ConnectYourInboxController
import com.pelratra.android.trips.details.TripEditActivity
import com.pelratra.android.trips.summaries.activities.TripSummariesViewModel as TripSummariesActivityViewModel
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import com.pelratra.android.trips.util.TripEventUtils
import app.intent.registerForStartActivityForResult
import app.tracking3.TrackingEvent
import onboarding.OnboardingItemsState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import trips.tracking.TripsTracker

/**
 * The trips screen with the wishlist feature: upcoming and past trips on two tabs
 * ([TripSummariesPagerAdapter]), each a [TripSummariesListFragment]. With neither trips nor tracked flights the tabs
 * are hidden and the onboarding items are listed instead.
 */
class TripSummariesRevampFragment : BaseFragment() {

    /**
     * Scoped to this fragment; it holds the search and filter menu state that must outlive each
     * menu rebuild.
     */
    private val viewModel: TripSummariesRevampViewModel by viewModel()
    /**
     * Scoped to the hosting activity through Koin, so any other fragment of the same activity that
     * asks for it gets the same instance and its commands.
     */
    private val activityViewModel: TripSummariesActivityViewModel by activityViewModel()
    private val tripsPreferences: TripsPreferences2 by inject()
    private val tripsConnectYourInboxController: ConnectYourInboxController by inject()

    /**
     * Lists the onboarding items while the tabs are hidden.
     */
    private val onboardingAdapterDelegate: TripSummariesView by inject {
        // The activity, an animation config and onTripsEvent are handed to the injected view, so
        // events raised by onboarding items come back through onTripsEvent.
        parametersOf(requireActivity(), TripsAnimationConfig(), ::onTripsEvent)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private var _binding: TripSummariesFragmentBinding2? = null
    /**
     * Reading this outside the view's lifetime throws with the message below, rather than
     * returning a stale binding.
     */
    private val binding: TripSummariesFragmentBinding2
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    /**
     * Null until onCreateOptionsMenu runs; observers that fire earlier skip the menu update, and
     * the menu later reads its state from the view model.
     */
    private var searchMenuItem: MenuItem? = null
    private var tripsFiltersMenuItem: MenuItem? = null

    /**
     * Only a result that carries a data intent counts as a created trip; a result with no data
     * intent triggers nothing.
     */
    private val createTripLauncher = registerForStartActivityForResult {
        if (it.data != null) {
            activityViewModel.onTripCreated()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TripSummariesFragmentBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupObservers()
        // Only on first creation, so recreation does not start another background refresh.
        if (savedInstanceState == null) {
            // Refreshes trips through this fragment's view model; the tracked flights are
            // refreshed on pull-to-refresh.
            viewModel.refreshTrips()
            viewModel.clearStaleShownCheckInNotifications()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the trips count is checked again each time the screen returns
        // to the foreground.
        viewModel.checkForTripsCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        // One page per list type; the tab mediator below derives the tabs from this adapter's
        // pages.
        binding.tripsPager.adapter = TripSummariesPagerAdapter(this)
        // Tab titles follow TripsListType order, like the pages; the counts come with tripCountChangeCommand.
        TabLayoutMediator(binding.tripsTabs, binding.tripsPager) { tab, position ->
            tab.text = tabTitle(TripsListType.values()[position], 0)
        }.attach()

        // A pull goes through onRefresh, which checks the network before anything is refreshed.
        binding.tripsSummariesSwipeRefresh.setOnRefreshListener { onRefresh() }
        binding.tripsSummariesSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.swipeRefreshIconColor))

        binding.tripsSummariesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The onboarding list shares the screen with the pager; showOnboardingOrTabs decides which
        // of them is visible.
        binding.tripsSummariesRecyclerView.adapter = onboardingAdapterDelegate.adapter
        // Hidden until showOnboardingOrTabs knows whether the user is signed in and whether
        // onboarding is shown.
        binding.travelStatsContainer.root.isVisible = false
    }

    private fun tabTitle(type: TripsListType, count: Int): String {
        // Any type other than UPCOMING uses the past plural.
        val plural = if (type == TripsListType.UPCOMING) R.plurals.UPCOMING_TRIPS_SECTION_HEADER else R.plurals.PAST_TRIPS_SECTION_HEADER
        // The count both picks the plural form and fills the format, e.g. 3 gives the text for
        // three upcoming trips.
        return resources.getQuantityString(plural, count, count)
    }

    private fun onRefresh() {
        // Offline, the pull only shows a dialog; the spinner the pull started is stopped here,
        // since no refresh follows to hide it.
        if (!networkStateManager.isDeviceOnline) {
            showNoInternetDialog()
            binding.tripsSummariesSwipeRefresh.isRefreshing = false
            return
        }
        // Trips and tracked flights are refreshed together, with the refresh logged as a
        // front-door event.
        TripsTracker.onPullDownToRefreshList()
        viewModel.initiateTripsRefresh()
        activityViewModel.refreshTrackedFlights(true, TrackingEvent.TRIP_FRONT_DOOR_REFRESH)
    }

    private fun onTripsEvent(tripsEvent: TripSummariesEvent) {
        // Each onboarding event maps to a single activity view model action: declining, clearing
        // and reloading the list, or navigating to the trips screen.
        when (tripsEvent) {
            is TripSummariesEvent.TripSummariesEventOne -> activityViewModel.onNoThanksPressed()
            is TripSummariesEvent.TripSummariesEventTwo -> activityViewModel.clearAndRefreshTripsList()
            is TripSummariesEvent.TripSummariesEventThree -> activityViewModel.navigateTo(CrossModuleAction.ToTrips())
        }
    }

    private fun setupObservers() {
        // A null state shows the tabs.
        viewModel.showOnboardingItemsAndHideTabs.observe(viewLifecycleOwner) { showOnboardingOrTabs(it) }
        // Ends both kinds of loading at once: the pull-to-refresh spinner and the full-screen
        // progress.
        viewModel.hideLoadingCommand.observe(viewLifecycleOwner) {
            binding.tripsSummariesSwipeRefresh.isRefreshing = false
            binding.tripsSummariesProgress.visibility = View.GONE
        }
        // When the menu is not created yet the update is dropped here; onCreateOptionsMenu then
        // reads the latest value itself.
        viewModel.filterMenuItem.observe(viewLifecycleOwner) { uiState ->
            tripsFiltersMenuItem?.let {
                it.isVisible = uiState.isVisible
                it.title = uiState.title
            }
        }
        // The activity decides whether the filter toggle may show; this fragment's view model
        // turns that into filterMenuItem.
        activityViewModel.filterToggleVisible.observe(viewLifecycleOwner) { viewModel.updateFilterToggleState(it) }
        // The tab at the list type's ordinal is renamed, matching the order the mediator used when
        // creating the tabs; a missing tab is skipped.
        activityViewModel.tripCountChangeCommand.observe(viewLifecycleOwner) { event ->
            binding.tripsTabs.getTabAt(event.tripsListType.ordinal)?.text = tabTitle(event.tripsListType, event.count)
        }
        activityViewModel.afterLoginCommand.observe(viewLifecycleOwner) {
            // Rebuilds the menu so the items shown only to signed-in users appear.
            requireActivity().invalidateOptionsMenu()
            // The tabs' lists reload the signed-in user's trips, showing their progress again.
            activityViewModel.tripRefreshWithLoadingCommand.value = true to true
        }
        // A new trip reloads the lists through the same command as login, with false as the second
        // value instead of true.
        activityViewModel.tripCreatedCommand.observe(viewLifecycleOwner) { activityViewModel.tripRefreshWithLoadingCommand.value = true to false }
        activityViewModel.caltaRixNetworkErrorCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        activityViewModel.caltaRixUpdateFailedCommand.observe(viewLifecycleOwner) {
            // The activity is cast to BaseActivity, which the dialog builder requires.
            SimpleDialog.SimpleDialogBuilder(requireActivity() as BaseActivity)
                .title(getString(R.string.FLIGHT_STATUS_REFRESH_FAILED_TITLE))
                .message(getString(R.string.WATCH_LIST_FLIGHT_TRACKER_COULD_NOT_UPDATE_FLIGHTS_ERROR_DIALOG_MESSAGE))
                .showWithPendingAction()
        }
        // The activity's network errors and the CaltaRix network error both end in the same
        // no-internet dialog.
        activityViewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        activityViewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
        activityViewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        activityViewModel.afterLogoutCommand.observe(viewLifecycleOwner) {
            // Empties the shared query, so the lists stop filtering, before the menu is rebuilt
            // without the signed-in items.
            activityViewModel.searchText.value = ""
            requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * A null state, or one without onboarding, shows the tabs.
     */
    private fun showOnboardingOrTabs(state: OnboardingItemsState?) {
        // Null, or a state without onboarding, becomes false, which shows the tabs.
        val showOnboarding = state?.showOnboarding == true
        binding.tripsTabs.isVisible = !showOnboarding
        binding.tripsPager.isVisible = !showOnboarding
        binding.tripsSummariesRecyclerView.isVisible = showOnboarding
        // Travel stats are for signed-in users with trips, as in TripSummariesFragment.
        binding.travelStatsContainer.root.isVisible = isUserLoggedIn && !showOnboarding
        // The progress is hidden in both cases, as the state means loading has finished.
        binding.tripsSummariesProgress.visibility = View.GONE
        // Kept in the view model, because onCreateOptionsMenu may run later or again and must
        // apply the same visibility; the next line applies it to an existing menu.
        viewModel.searchActionVisible = !showOnboarding
        searchMenuItem?.isVisible = viewModel.searchActionVisible
        // Items are built only while onboarding is shown; when the tabs show, the adapter keeps
        // whatever items it had.
        if (state != null && showOnboarding) {
            // Starts from a fresh empty list and passes the recycler's measured height at this
            // moment.
            val items = TripEventUtils.createOnBoardingItemsIfNeeded(
                requireActivity() as BaseActivity,
                ArrayList<AbstractTripItem>(),
                state.showConnectCardView,
                state.showTitle,
                state.showPartnerView,
                binding.tripsSummariesRecyclerView.measuredHeight
            )
            // The items are copied into a new list before being handed to the adapter.
            onboardingAdapterDelegate.adapter.setItems(ArrayList(items), null, null, null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actionbar_trips_list, menu)
        searchMenuItem = menu.findItem(R.id.search)
        tripsFiltersMenuItem = menu.findItem(R.id.actionbar_trips_filter)
        // Reapplies state stored in the view model, because this method runs again on each
        // invalidateOptionsMenu.
        searchMenuItem?.isVisible = viewModel.searchActionVisible
        viewModel.filterMenuItem.value?.let {
            tripsFiltersMenuItem?.isVisible = it.isVisible
            tripsFiltersMenuItem?.title = it.title
        } ?: run { tripsFiltersMenuItem?.isVisible = false }

        val searchView = searchMenuItem?.actionView as? SearchView
        searchView?.queryHint = getString(R.string.TRIPS_SEARCH_BAR_HINT)
        // This listener is set before the possible expandActionView below, so restoring an
        // expanded search also runs onMenuItemActionExpand.
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                viewModel.searchActionExpanded = true
                // Track a flight is hidden only while the search is expanded; it has no other
                // hiding here.
                menu.findItem(R.id.actionbar_track_a_flight).isVisible = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                viewModel.searchActionExpanded = false
                // The rebuild recreates the menu with track a flight visible again, and since the
                // flag is now false the search is not re-expanded.
                requireActivity().invalidateOptionsMenu()
                return true
            }
        })
        val searchText = activityViewModel.searchText.value
        // A search is restored only if it was expanded and still has text; an expanded search with
        // an empty query comes back collapsed.
        if (viewModel.searchActionExpanded && !searchText.isNullOrEmpty()) {
            searchMenuItem?.expandActionView()
            // The query is set before the text listener is attached, so restoring it does not
            // write searchText again; false means it is not submitted.
            searchView?.setQuery(searchText, false)
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's own handling; filtering already
            // follows every change.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke goes to the activity-wide search text, which the lists observe.
                activityViewModel.searchText.value = newText
                return true
            }
        })

        menu.findItem(R.id.actionbar_trips_add).isVisible = isUserLoggedIn
        menu.findItem(R.id.actionbar_trips_preferences).isVisible = isUserLoggedIn
        // The directory item is shown only in admin mode, independent of login.
        menu.findItem(R.id.actionbar_trips_directory).isVisible = applicationSettings.isAdminMode
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionbar_track_a_flight -> {
                TripsTracker.onAddFlightFromMenu()
                startActivity(Intent(requireContext(), CaltaRixSearchActivity::class.java))
            }
            R.id.actionbar_trips_filter -> {
                val email = userEmail
                // Flips the show-all setting of the current user, keyed by their email, e.g.
                // showing all trips becomes showing fewer, and back.
                tripsPreferences.setShowAllTrips(!tripsPreferences.isShowingAllTrips(email), email)
                viewModel.updateFilterToggleState(true)
                // The filter menu state is updated first, then the lists are cleared and reloaded
                // under the new setting.
                activityViewModel.clearAndRefreshTripsList()
            }
            // The result of the trip editor comes back through createTripLauncher.
            R.id.actionbar_trips_add -> createTripLauncher.launch(Intent(requireActivity(), TripEditActivity::class.java))
            R.id.actionbar_trips_preferences -> AccountTripsSettingsActivity.launch(requireContext())
            R.id.actionbar_trips_directory -> DirectoryActivity.launch(requireContext())
            else -> return super.onOptionsItemSelected(item)
        }
        // Every item matched above counts as handled; any other goes to the superclass.
        return true
    }
}

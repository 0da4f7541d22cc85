/*
 * Shows one kind of trip list, chosen by the list type stored in the fragment arguments, in a
 * swipe-to-refresh RecyclerView. The per-list view model emits adapter items, and
 * updateTripSummaries hands them to the adapter with insert and remove callbacks that nudge the
 * scroll position. A view model scoped to the host activity is shared both ways: its refresh,
 * search and clear commands are forwarded to the list view model, and trip counts and navigation
 * go back to it. The binding exists only from onCreateView to onDestroyView, and onViewCreated
 * sets up views, then observers, then navigation. Local broadcast receivers are registered in
 * onResume and unregistered in onPause.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.databinding.TripSummariesListFragmentBinding
import com.pelratra.android.navigation.CrossModuleAction
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.dialogs.TripsErrorDialog
import com.pelratra.android.trips.emailsync.TripsConnectYourInboxBottomSheet
import com.pelratra.android.trips.summaries.activities.TripSummariesViewModel as TripSummariesActivityViewModel
import com.pelratra.android.trips.summaries.adapters.TripSummariesAdapter
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import com.pelratra.android.trips.summaries.adapters.items.TripSimpleHeaderItem
import com.pelratra.android.trips.summaries.adapters.items.TripsWishlistHeaderItem
import com.pelratra.android.trips.summaries.TripSummariesItemAnimator
import decorations.HeaderActionHandler
import decorations.SpacingItemDecoration
import app.tracking3.TrackingEvent
import functions.ActionTwoArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uicomponents.stickylinearlayoutmanager.StickyLinearLayoutManager

/* Lists the users trips, with the option to scroll and filter/refresh the list */
class TripSummariesListFragment : TripSwipeableFragment(), NavigationHost by NavigationDelegate() {

    /**
     * ADAPTER_REMOVED_DELTA_X is passed as the vertical (dy) argument of smoothScrollBy, like
     * ADAPTER_INSERTED_DELTA_Y, so both are pixel amounts along the list's scroll axis.
     */
    companion object {
        private const val KEY_TRIPS_TYPE = "TripSummariesListFragment.KEY_TRIPS_TYPE"
        private const val ADAPTER_INSERTED_DELTA_Y = -100
        private const val ADAPTER_REMOVED_DELTA_X = 100
        private const val ITEM_POSITION_ZERO = 0

        /**
         * Creates a new instance of [TripSummariesListFragment].
         */
        @JvmStatic
        fun newInstance(tripsType: TripsListType): TripSummariesListFragment {
            val args = Bundle()
            // The enum's name is stored so that the viewModel delegate can rebuild the value with
            // TripsListType.valueOf.
            args.putString(KEY_TRIPS_TYPE, tripsType.name)
            val fragment = TripSummariesListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: TripSummariesViewModel by viewModel {
        // When the key is absent the type falls back to "PAST"; valueOf throws
        // IllegalArgumentException if the stored string is not a TripsListType constant name.
        parametersOf(TripsListType.valueOf(requireArguments().getString(KEY_TRIPS_TYPE, "PAST")!!))
    }
    private var _binding: TripSummariesListFragmentBinding? = null
    /**
     * Lazy because requireContext only works once the fragment is attached; the single instance is
     * added in initViews and later given unspaced positions by updateTripSummaries.
     */
    private val spacingItemDecoration by lazy { SpacingItemDecoration(requireContext()) }

    private val appConfig: AppConfig by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val tripsPreferences: TripsPreferences2 by inject()

    private val activityViewModel: TripSummariesActivityViewModel by activityViewModel()

    /**
     * Each animation flag is true while its swipe demo has not been shown yet; the preferences are
     * read once, on first access of the delegate.
     */
    private val tripSummariesAdapterDelegate: TripSummariesView by inject {
        parametersOf(
            requireActivity(),
            TripsAnimationConfig(
                !tripsPreferences.wishlistSwipeDemoAnimationHasBeenShown(),
                !tripsPreferences.swipeDemoAnimationHasBeenShown()
            ),
            ::onTripsEvent
        )
    }

    override val adapter: TripSummariesAdapter by lazy { tripSummariesAdapterDelegate.adapter }

    /**
     * The adapter calls this after inserting an item, and the second argument is ignored. An
     * insert at position 0 while position 0 is fully visible scrolls up by one card height so the
     * new card comes into view. Any other insert outside the fully visible range scrolls by -100
     * px; for example, with positions 3 to 6 visible, an insert at 8 scrolls up 100 px.
     */
    private val onAdapterItemInserted = ActionTwoArgs { itemPosition: Int, _: Int ->
        val layoutManager = binding.tripsSummariesRecyclerView.layoutManager
        if (layoutManager == null) {
            return@ActionTwoArgs
        }
        // Whatever layout manager initViews installed must be a LinearLayoutManager or a subclass
        // of it, or this cast throws ClassCastException.
        layoutManager as LinearLayoutManager
        // Both calls return RecyclerView.NO_POSITION (-1) when no item is fully visible, so any
        // non-negative itemPosition then counts as off-screen.
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (itemPosition == ITEM_POSITION_ZERO) {
            if (firstVisiblePosition == ITEM_POSITION_ZERO) {
                val tripsSummariesCardHeight =
                    requireContext().resources.getDimensionPixelSize(AppResources.Dimen.trips_summaries_card_height)
                binding.tripsSummariesRecyclerView.smoothScrollBy(
                    0,
                    -tripsSummariesCardHeight,
                    AccelerateDecelerateInterpolator()
                )
            }

        } else if (itemPosition < firstVisiblePosition || lastVisiblePosition < itemPosition) {
            binding.tripsSummariesRecyclerView.smoothScrollBy(
                0,
                ADAPTER_INSERTED_DELTA_Y
            )
        }
    }

    /**
     * A removal scrolls down by 100 px only when the list is not resting with item 0 fully visible
     * and the removed position lies outside the fully visible range. For example, with 4 to 7
     * visible, removing item 2 scrolls; with 0 to 3 visible, nothing moves.
     */
    private val onAdapterItemRemoved = ActionTwoArgs { itemPosition: Int, _: Int ->
        val layoutManager = binding.tripsSummariesRecyclerView.layoutManager
        if (layoutManager == null) {
            return@ActionTwoArgs
        }
        layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (firstVisiblePosition != ITEM_POSITION_ZERO && (itemPosition < firstVisiblePosition || lastVisiblePosition < itemPosition)) {
            binding.tripsSummariesRecyclerView.smoothScrollBy(
                0,
                ADAPTER_REMOVED_DELTA_X
            )
        }
    }

    private val binding: TripSummariesListFragmentBinding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    override val recyclerView: RecyclerView
        get() = binding.tripsSummariesRecyclerView

    private fun initViews() {
        binding.tripsSummariesSwipeRefresh.apply {
            setOnRefreshListener { viewModel.onRefresh() }
            setColorSchemeColors(ContextCompat.getColor(requireContext(), AppResources.ColorIds.swipeRefreshIconColor))
        }

        val tripsSummariesAdapter = adapter

        with(binding.tripsSummariesRecyclerView) {
            // The feature flag picks one of two setups. When off, a header decoration with touch
            // handling and a plain vertical manager are used; when on, a sticky-header manager
            // driven by the adapter is used instead.
            val shouldShowNewDesign = appConfig.Feature_Trips_Wishlist()
            addItemDecoration(spacingItemDecoration)
            if (!shouldShowNewDesign) {
                val headerActionHandler = HeaderActionHandler()
                addItemDecoration(headerActionHandler)
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    // Returning true intercepts the gesture, so the touched child does not receive
                    // it; the handler alone decides based on the event.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                        headerActionHandler.executeHeaderActionIfAppropriate(e)

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                }
                )
            }
            itemAnimator = TripSummariesItemAnimator()
            layoutManager = if (!shouldShowNewDesign) {
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            } else {
                StickyLinearLayoutManager(requireContext(), tripsSummariesAdapter).apply {
                    setStickyHeadersEnabled(true)
                }
            }
            // The adapter is attached last, after the decorations, animator and layout manager are
            // in place.
            adapter = tripsSummariesAdapter
        }
    }

    /**
     * Adapter-originated events are routed either to the activity view model (navigation, decline)
     * or to the list view model (clear and reload).
     */
    private fun onTripsEvent(tripSummariesEvent: TripSummariesEvent) = when (tripSummariesEvent) {
        is TripSummariesEvent.TripSummariesEventThree -> activityViewModel.navigateTo(CrossModuleAction.ToTrips())
        is TripSummariesEvent.TripSummariesEventTwo -> viewModel.clearAndRefreshTripList()
        is TripSummariesEvent.TripSummariesEventOne -> { activityViewModel.onNoThanksPressed() }
    }

    private fun refreshTripsList(skipPrefCache: Boolean, shouldShowLoading: Boolean) {
        // This flag is set before the fetch so that the view model already knows whether a loading
        // state should be shown when results arrive.
        viewModel.isTripsAdapterItemsDisplayed = !shouldShowLoading
        viewModel.fetchTripSummaries(skipPrefCache)
    }

    private fun setupObserver() {
        // The list type travels with the count so the activity can tell which list it came from.
        viewModel.tripCount.observe(viewLifecycleOwner) { tripCount ->
            activityViewModel.tripCountChangeCommand.value =
                TripCountChangeEvent(
                    tripCount,
                    viewModel.tripsListType
                )
        }
        viewModel.adapterItems.observe(viewLifecycleOwner) { updateTripSummaries(it) }
        viewModel.openExploreEvent.observe(viewLifecycleOwner) { cityCode ->
            viewModel.navigateToExplore(cityCode)
        }
        viewModel.snackbarMessageCommand.observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it.text, it.duration.length).show()
        }
        viewModel.openSignInEvent.observe(viewLifecycleOwner) {
            loginChallengeLauncher.launchLoginChallenge(
                this,
                LoginChallengeType.TRIPS,
                LannenexLoginPayloadEventInvoker.TRIPS
            )
        }
        // The progress view and the swipe-refresh spinner always follow the same flag.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.tripsSummariesProgress.isVisible = it
            binding.tripsSummariesSwipeRefresh.isRefreshing = it
        }
        viewModel.refreshCaltaRixFromNetwork.observe(viewLifecycleOwner) {
            activityViewModel.refreshTrackedFlights(true, TrackingEvent.TRIP_FRONT_DOOR_REFRESH)
        }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        viewModel.showConnectYourInboxEvent.observe(viewLifecycleOwner) { TripsConnectYourInboxBottomSheet.show(childFragmentManager, true) }

        // The command's value goes to fetchTripSummaries as its only argument, the same argument
        // refreshTripsList passes as skipPrefCache, and the loading state is suppressed.
        activityViewModel.tripUpdateCommand.observe(viewLifecycleOwner) { updateToTripPage ->
            viewModel.isTripsAdapterItemsDisplayed = true
            viewModel.fetchTripSummaries(updateToTripPage)
        }
        // The pair holds skipPrefCache first and shouldShowLoading second.
        activityViewModel.tripRefreshWithLoadingCommand.observe(viewLifecycleOwner) { tripRefreshEvent ->
            refreshTripsList(tripRefreshEvent.first, tripRefreshEvent.second)
        }
        activityViewModel.searchText.observe(viewLifecycleOwner) { searchText ->
            viewModel.filterTrips(searchText)
        }
        activityViewModel.clearAndRefreshTripsListCommand.observe(viewLifecycleOwner) {
            viewModel.clearAndRefreshTripList()
        }
        viewModel.showErrorDialogEvent.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
        // Removes the head item straight from the adapter's list and notifies it, without going
        // through setItems; removeAt throws IndexOutOfBoundsException when the list is empty.
        viewModel.removeFirstItem.observe(viewLifecycleOwner) {
            adapter.items.removeAt(ITEM_POSITION_ZERO)
            adapter.notifyItemRemoved(0)
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        TripsErrorDialog.Builder(this)
            .setTitle(getString(AppResources.StringResources.TRIPS_ERROR_TITLE))
            .setMessage(errorMessage)
            .showWithPendingAction()
    }

    /**
     * Each item directly after a header is marked as unspaced. For [header, trip, trip, header,
     * trip] the positions are [1, 4]; a header in last place adds a position one past the end.
     */
    private fun updateTripSummaries(adapterItems: List<AbstractTripItem>) {
        val unSpacedItemsPositions: MutableList<Int> = mutableListOf()
        adapterItems.forEachIndexed { index, abstractTripItem ->
            if (abstractTripItem is TripSimpleHeaderItem || abstractTripItem is TripsWishlistHeaderItem) {
                unSpacedItemsPositions.add(index + 1)
            }
        }
        spacingItemDecoration.setUnSpacedItemsPositions(unSpacedItemsPositions)
        // itemToRemove comes from the swipeable base class and is passed along so the adapter can
        // account for a pending swipe removal.
        adapter.setItems(adapterItems, itemToRemove, onAdapterItemInserted, onAdapterItemRemoved)
        resetLastSwipedItemIfAny()
        // Filter toggle visibility is recomputed after every new item list, since it may depend on
        // what is shown.
        activityViewModel.updateFilterToggleVisibility()
    }

    override fun updateOnBoardingStateIfAppropriate() {
        // An onboarding change always reloads bypassing the preference cache, without a loading
        // indicator.
        refreshTripsList(true, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TripSummariesListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference after super lets the binding getter reject later access to the
        // destroyed view.
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Unregistering here pairs with the registration in onResume, so receivers only run while
        // the fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(viewModel.tripRefreshListener)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(viewModel.caltaRixChangeListener)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            viewModel.tripRefreshListener, IntentFilter(
                "TripsRefreshService.TRIPS_REFRESH_NOTIFICATION"
            )
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            viewModel.caltaRixChangeListener, IntentFilter(
                "CaltaRixDbDelegate.FLIGHT_TRACKER_DATABASE_UPDATED"
            )
        )
        // Every resume also fetches without skipping the preference cache, so returning to the
        // screen reloads from cache first.
        viewModel.fetchTripSummaries(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupObserver()
        // Navigation is registered last, after the observers are attached to viewLifecycleOwner.
        registerNavigation(this, viewModel)
    }
}

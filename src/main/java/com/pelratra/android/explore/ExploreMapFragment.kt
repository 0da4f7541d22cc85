/*
 * Hosts the Explore map screen. It inflates a data-bound layout, attaches an activity-shared
 * ExploreViewModel and several fragment-scoped detail view models to it, and swaps child fragments
 * (horizontal filters, list view, country destinations) in and out of fixed containers. Explore
 * state arrives as local broadcasts to an inner receiver, which is registered only between
 * onResume and onPause. That receiver stores the state in the view model, then drives the loading
 * overlay, fatal-error handling, list updates and marker refresh through the injected map
 * controller. Commands from the view models are dispatched in handleExploreCommand, while the
 * isNewSearch, isResuming, shouldFetchResults and isParamsUpdated flags live in the view model's
 * uiState and are reset after each response.
 */
package com.pelratra.android.explore

import app.intent.registerForStartActivityForResult
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.fullstory.FS
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.databinding.ExploreMapFragmentBinding
import com.pelratra.android.errors.NoInternetDialog
import com.pelratra.android.explore.covid.ExploreMapLegendBottomSheet
import com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel
import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel
import com.pelratra.android.explore.details.ExploreDetailsViewModel
import com.pelratra.android.explore.details.PriceTrendBarChart
import com.pelratra.android.explore.details.ScheduleAvailabilityBarChart
import com.pelratra.android.explore.details.WeatherGraphSheet
import com.pelratra.android.explore.details.ExploreCityGalleryViewModel
import com.pelratra.android.explore.details.CovidInfoViewModel
import com.pelratra.android.explore.details.UpcomingDeparturesViewModel
import com.pelratra.android.explore.filters.ExploreHorizontalFiltersFragment
import com.pelratra.android.explore.map.ExploreMapController
import com.pelratra.android.explore.model.ExploreDestination
import com.pelratra.android.explore.model.ExplorePlace
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.explore.net.ExploreDisplayState
import com.pelratra.android.explore.net.ExploreErrorType
import com.pelratra.android.explore.net.ExploreUIState
import com.pelratra.android.explore.viewmodels.ExploreCommand
import com.pelratra.android.explore.viewmodels.ExploreListViewModel
import com.pelratra.android.explore.viewmodels.ExploreViewModel
import com.pelratra.android.navigation.CrossModuleAction
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultDeserializer
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.trips.wishlist.repository.WishlistStatus
import com.pelratra.android.userprompts.UserPromptManager
import com.pelratra.android.explore.ExploreOptions.DatesMode
import app.extensions.falseIfNull
import explore.filters.ExploreFiltersViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import lannenex.wishlist.WishlistViewSource
import app.lannenex.LannenexIntentFactory
import wishlist.WishlistSnackbar

/**
 * Fragment that shows the Explore feature
 */
class ExploreMapFragment :
    BaseFragment(),
    NavigationHost by NavigationDelegate() {
    // ViewBinding
    private var _binding: ExploreMapFragmentBinding? = null

    // ViewModels
    val viewModel: ExploreViewModel by activityViewModel()
    /**
     * Koin's viewModel() scopes these to this fragment, so they are recreated with it, whereas the
     * activityViewModel() ones (viewModel, filtersViewModel, listViewModel) are shared with any
     * other fragment of the same activity that requests them.
     */
    val topCardViewModel: ExploreCardViewModel by viewModel()
    val photoGalleryViewModel: ExploreCityGalleryViewModel by viewModel()
    val covidInfoViewModel: CovidInfoViewModel by viewModel()
    val priceChangeViewModel: PriceTrendBarChart by viewModel()
    val weatherViewModel: WeatherGraphSheet by viewModel()
    val cheapestDatesViewModel: ExploreDetailsViewModel by viewModel()
    val scheduleInfoViewModel: ScheduleAvailabilityBarChart by viewModel()
    val upcomingDeparturesViewModel: UpcomingDeparturesViewModel by viewModel()
    val hotelsViewModel: ExploreDetailsHotelsViewModel by viewModel()
    val priceAlertViewModel: ExploreDetailsPriceAlertViewModel by viewModel()
    val filtersViewModel: ExploreFiltersViewModel by activityViewModel()
    val listViewModel: ExploreListViewModel by activityViewModel()

    // Arguments
    private val args: ExploreMapFragmentArgs by navArgs()

    // BroadcastReceiver for explore state updates
    private var receiver: ExploreStateReceiver? = null

    // Map Delegate
    private val mapDelegate: ExploreMapController by inject { parametersOf(this) }
    /**
     * Both controllers are injected lazily through Koin with this fragment as a parameter, so each
     * is created on first access and bound to this fragment instance.
     */
    private val originDetailOverlayDelegate: OriginDetailController by inject { parametersOf(this) }

    // Utilities
    private val lannenexSmartyBundle: LannenexIntentFactory by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    /**
     * A result without a data intent is dropped; otherwise handleNewAirportIntent reads the chosen
     * airport. The result code is not checked here.
     */
    private val smartyLauncher: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult { result ->
            result.data?.let { handleNewAirportIntent(it) }
        }
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. On RESULT_OK it replays the pending price alert save with the
     * origin and result pair held in priceAlertViewModel; a cancelled login or a null pair does
     * nothing.
     */
    private val loginIntentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // If the login is successful, save the result
            if (result.resultCode == Activity.RESULT_OK) {
                priceAlertViewModel.originAirportAndExploreResult.value?.let {
                    val origin = it.first
                    val selectedExploreResult = it.second
                    priceAlertViewModel.saveResult(requireView(), origin, selectedExploreResult)
                }
            }
        }

    // region Fragment Lifecycle Overrides
    override fun onAttach(context: Context) {
        // The theme is set on the context before super.onAttach, so views inflated later from this
        // context use the Explore map theme.
        context.setTheme(R.style.ExploreMapFragmentTheme)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // registerNavigation comes from the NavigationDelegate that NavigationHost is delegated
        // to. Setting lifecycleOwner lets LiveData expressions in the layout refresh.
        _binding = ExploreMapFragmentBinding.inflate(layoutInflater).also {
            registerNavigation(this, viewModel, it)
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }

        // setupBinding reads the binding getter, so _binding must already be assigned above or it
        // throws.
        setupBinding(binding)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // All of these setup steps touch binding, viewLifecycleOwner or the arguments, so they run
        // here once the view exists rather than in onCreateView.
        setupObservers()
        setupMenu()
        setupListeners()
        setupFilters(savedInstanceState)
        setupBackPress()

        // Update UI
        viewModel.updateUiState(
            isResuming = savedInstanceState != null,
            shouldFetchResults = shouldFetchResults(savedInstanceState),
            isParamsUpdated = false,
        )

        // Map
        mapDelegate.restoreInstanceState(savedInstanceState)
        // Runs after the map controller restores its saved state and on every view creation,
        // including restores. setupFilters sets the same id, but only on a fresh start with a
        // request.
        mapDelegate.setSelectedDestinationId(args.exploreRequest?.destinationId)

        // Lannenex
        viewModel.setLannenexSearchFormData(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The map is checked on every resume against the child SupportMapFragment, which is null
        // when this fragment is not added.
        mapDelegate.ensureMapSetUp(mapFragment)

        // The receiver object is created once and kept across pause and resume cycles, so the same
        // instance is registered and unregistered each time.
        if (receiver == null) {
            receiver = ExploreStateReceiver()
        }

        // Only this action is received. The receiver then uses ExploreDisplayState to tell loading
        // broadcasts from results broadcasts.
        val filter = IntentFilter("ExploreService.ACTION_EXPLORE_BROADCAST")
        receiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(it, filter)
        }

        // Runs after the receiver is registered, so a broadcast sent in response to this check can
        // already be received.
        checkCurrencyFetchOrBroadcastResults()
    }

    override fun onPause() {
        super.onPause()
        // While paused, broadcasts are not delivered here. onResume registers the receiver again
        // and repeats the currency check.
        receiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map controller writes its own state. The original search form data is stored under
        // the companion key and comes back to setLannenexSearchFormData through
        // savedInstanceState.
        mapDelegate.saveInstanceState(outState)
        outState.putSerializable(KEY_ORIGINAL_LANNENEX_SEARCH_FORM_DATA, viewModel.originalLannenexSearchFormData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding getter throws, so any callback that fires after
        // onDestroyView must not touch binding or pageToggleButton.
        _binding = null
    }

    // endregion

    private fun checkCurrencyFetchOrBroadcastResults() {
        // Passes the navigation request to the shared view model; the request may be null.
        viewModel.checkCurrency(args.exploreRequest)
    }

    /**
     * requireNotNull throws IllegalArgumentException with this message when the view does not
     * exist.
     */
    private val binding: ExploreMapFragmentBinding
        get() = requireNotNull(_binding) {
            "This property is only valid between onCreateView and onDestroyView."
        }

    /**
     * Looked up by tag on every access instead of being cached. It is null when this fragment is
     * not added or no fragment has that tag. The tag strings here must match the ones used in the
     * commit methods.
     */
    private val horizontalFiltersFragment: ExploreHorizontalFiltersFragment?
        get() = childFragmentManagerOrNull()?.findFragmentByTag("ExploreHorizontalFiltersFragment.TAG") as? ExploreHorizontalFiltersFragment

    private val listViewFragment: ExploreListViewFragment?
        get() = childFragmentManagerOrNull()?.findFragmentByTag("ExploreListViewFragment.TAG") as? ExploreListViewFragment

    /**
     * The map fragment lives in the R.id.map container, so it is found by id rather than by tag.
     */
    private val mapFragment: SupportMapFragment?
        get() = childFragmentManagerOrNull()?.findFragmentById(R.id.map) as? SupportMapFragment

    /**
     * Returns null early when not added, because childFragmentManager throws if the fragment is
     * not attached.
     */
    val exploreCountryDestinationsFragment: ExploreCountryDestinationsFragment?
        get() {
            if (isAdded.not()) {
                return null
            }
            return childFragmentManager.findFragmentByTag("ExploreCountryDestinationsFragment.TAG") as? ExploreCountryDestinationsFragment
        }

    /**
     * Reads through binding, so it throws once the view is destroyed.
     */
    private val pageToggleButton: View
        get() {
            return binding.pageToggleButton
        }

    // region Observers
    private val showCountryDestinationsObserver =
        Observer<ExploreDestination> {
            // A Country destination opens the country destinations panel for that country name;
            // any other destination closes it. In both cases the title, menu, toggle button and
            // filter bar are refreshed afterwards.
            when (it) {
                is ExploreDestination.Country -> {
                    commitExploreCountryDestinationsFragment(countryName = it.country)
                }
                else -> {
                    removeExploreCountryDestinationsFragment()
                }
            }
            onListViewFragmentChanged()
        }

    /**
     * Shared by the top card and list view models. Only SAVED shows a snackbar, anchored to the
     * root view, whose action tracks the click and navigates to trips; other statuses are ignored.
     */
    private val wishlistActionMessageStateEventObserver = Observer<WishlistStatus> { state ->
        val mapCoordinatorLayout = binding.root
        when (state) {
            WishlistStatus.SAVED -> WishlistSnackbar(requireContext()) {
                viewModel.trackWishlistViewClicked(WishlistViewSource.EXPLORE)
                viewModel.navigateTo(CrossModuleAction.ToTrips())
            }.show(mapCoordinatorLayout)

            else -> {}
        }
    }

    /**
     * While the map is visible, the marker is updated at once. While the list is visible, updates
     * are held in uiState keyed by airport coordinates and toggled. For example, saving and then
     * unsaving the same airport in list view adds and then removes the entry, leaving nothing to
     * apply. onToggleButtonClicked flushes these pending updates.
     */
    private val updateMapMarkerForExploreResultObserver = Observer<ExploreResult> { exploreResult ->
        if (listViewFragment == null) {
            mapDelegate.updateMarkerForExploreResult(exploreResult)
        } else {
            // Toggle the result in the pending map marker updates
            val mapMarkerExploreResults = viewModel.uiState.value.mapMarkerExploreResults
            val coordinates = exploreResult.airport.coordinates
            val mapMarker = mapMarkerExploreResults[coordinates]
            mapMarker?.let {
                // Filters by value equality, so every entry equal to the stored result is dropped,
                // not only the one at these coordinates.
                viewModel.updateUiState(mapMarkerExploreResults = mapMarkerExploreResults.filter { it.value != mapMarker })
            } ?: run {
                viewModel.updateUiState(
                    mapMarkerExploreResults = mapMarkerExploreResults.toMutableMap().apply {
                        put(exploreResult.airport.coordinates, exploreResult)
                    },
                )
            }
        }
    }
    // endregion

    // region Private
    private fun setupBinding(binding: ExploreMapFragmentBinding) {
        // Each view model is assigned to its layout variable so that binding expressions in the
        // layout can read it.
        binding.viewModel = viewModel
        binding.topCardViewModel = topCardViewModel
        binding.photoGalleryViewModel = photoGalleryViewModel
        binding.covidInfoViewModel = covidInfoViewModel
        binding.priceChangeViewModel = priceChangeViewModel
        binding.weatherViewModel = weatherViewModel
        binding.cheapestDatesViewModel = cheapestDatesViewModel
        binding.scheduleInfoViewModel = scheduleInfoViewModel
        binding.upcomingDeparturesViewModel = upcomingDeparturesViewModel
        binding.hotelsViewModel = hotelsViewModel
        binding.priceAlertViewModel = priceAlertViewModel
    }

    private fun setupObservers() {
        // Each connectivity change is forwarded together with the navigation request, which may be
        // null.
        viewModel.networkStateLiveData.observe(viewLifecycleOwner) { networkState ->
            viewModel.onNetworkStateChanged(networkState, args.exploreRequest)
        }

        // Every command from the shared view model goes through handleExploreCommand while the
        // view exists.
        viewModel.command.observe(viewLifecycleOwner) { command ->
            handleExploreCommand(command)
        }
        hotelsViewModel.logHotelsSearchFormCommand.observe(viewLifecycleOwner) { searchForm ->
            viewModel.logHotelsSearchForm(searchForm)
        }

        // A tap on save for a price alert asks for push permission if it is missing, attributed to
        // the Explore source.
        priceAlertViewModel.saveResultClicked.observe(viewLifecycleOwner) {
            UserPromptManager.presentPushAuthorizationScreenIfUserPermissionMissing(
                requireActivity(),
                PushNotificationSource.EXPLORE,
            )
        }

        // A gated price alert launches a login challenge. Its result returns to
        // loginIntentResultLauncher, which completes the save.
        priceAlertViewModel.gatePriceAlert.observe(viewLifecycleOwner) {
            launchLoginChallenge()
        }

        listViewModel.showCountryDestinationsCommand.observe(
            viewLifecycleOwner,
            showCountryDestinationsObserver,
        )

        // When the sheet is expanded, a view is tracked with the airport location type and the
        // result's short name, or an empty name without a result. When it is hidden, the airport
        // list is hidden with a padding update.
        topCardViewModel.bottomSheetState.observe(viewLifecycleOwner) { state ->
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                val exploreResult = topCardViewModel.exploreResult.value
                val locationName = exploreResult?.airport?.shortName ?: ""
                val locationType = SmartyResultDeserializer.LocationType.AIRPORT
                viewModel.trackExploreBottomSheetView(locationType.locationTypeApiKey, locationName)
            }

            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                mapDelegate.hideAirportsList(
                    true,
                    pageToggleButton,
                )
            }
        }

        // The same observer instance serves both sources, so the snackbar behaves the same
        // whichever view model reports the save.
        topCardViewModel.wishlistActionMessageStateEvent.observe(viewLifecycleOwner, wishlistActionMessageStateEventObserver)
        listViewModel.wishlistActionMessageStateEvent.observe(viewLifecycleOwner, wishlistActionMessageStateEventObserver)

        // Both wishlist marker sources feed the same pending-marker toggle.
        listViewModel.updateMapMarkerForWishlistItem.observe(viewLifecycleOwner, updateMapMarkerForExploreResultObserver)
        topCardViewModel.updateMapMarkerForWishlistItem.observe(viewLifecycleOwner, updateMapMarkerForExploreResultObserver)
        topCardViewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
        listViewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
    }

    private fun setupListeners() {
        binding.pageToggleButton.setOnClickListener { onToggleButtonClicked() }
    }

    private fun setupBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // enabled, it takes every back press while registered.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val countryDestinationsFragment = exploreCountryDestinationsFragment
                    val horizontalFiltersFragment = horizontalFiltersFragment

                    // Checks run in priority order: the country panel first, then an expanded
                    // filter view, then leaving the screen when neither the results list nor the
                    // origin overlay is shown. Otherwise overlays are closed and pins deselected.
                    // For example, with the results list open and no panel, back closes the list
                    // instead of navigating away.
                    if (countryDestinationsFragment != null) {
                        listViewModel.onBackPressed()
                    } else if (filtersViewModel.atLeastOneFilterViewExpended() && horizontalFiltersFragment != null) {
                        horizontalFiltersFragment.hideExpendedFilterView()
                    } else if (!mapDelegate.isResultListVisible() && !originDetailOverlayDelegate.isShown()) {
                        viewModel.navigateBack()
                    } else {
                        // Hide any views showing
                        closeDetailOverlayAndUnhilightSelectedPin()
                    }
                }
            },
        )
    }

    /**
     * Guards against childFragmentManager throwing when this fragment is not added.
     */
    private fun childFragmentManagerOrNull(): FragmentManager? {
        return if (isAdded) childFragmentManager else null
    }

    /**
     * Clears both result and origin selection on the map, hides the airport list with a padding
     * update, and hides the origin detail overlay.
     */
    fun closeDetailOverlayAndUnhilightSelectedPin() {
        mapDelegate.deselectResult()
        mapDelegate.hideAirportsList(true, pageToggleButton)
        mapDelegate.deselectOrigin()
        closeOriginDetailOverlay()
    }

    private fun closeOriginDetailOverlay() {
        originDetailOverlayDelegate.hide()
    }

    private fun handleExploreCommand(command: ExploreCommand) {
        // Maps each command to a UI action, most of them delegated to the map controller, the
        // origin overlay controller or the list view model.
        when (command) {
            ExploreCommand.ParamsUpdatedCommand -> checkCurrencyFetchOrBroadcastResults()
            ExploreCommand.CloseOriginDetailOverlayCommand -> closeOriginDetailOverlay()
            is ExploreCommand.HideAirportListCommand -> mapDelegate.hideAirportsList(
                command.updatePadding,
                pageToggleButton,
            )
            ExploreCommand.MapTouchedCommand -> onMapTouched()
            is ExploreCommand.OpenOriginDetailOverlayCommand -> openOriginDetailOverlay(command.explorePlace)
            ExploreCommand.ResultOpeningCommand -> onOpeningResult()
            ExploreCommand.ResultSelectedCommand -> showAirportList()
            is ExploreCommand.OnCovidSwitchCommand -> {
                // Markers are redrawn with the new COVID setting first. The params-updated flag is
                // then set before results are checked again.
                mapDelegate.setShowCovidInfo(command.isSelected, true)
                viewModel.updateUiState(isParamsUpdated = true)
                checkCurrencyFetchOrBroadcastResults()
            }
            is ExploreCommand.OnShowCovidInfoCommand -> ExploreMapLegendBottomSheet.show(childFragmentManager, command.travelAdvisory.activeCasesRanges)
            ExploreCommand.ClearListCommand -> listViewModel.clearList()
            // New results also empty the list. A plain filter change only notifies the list.
            ExploreCommand.DownloadNewResultsCommand -> {
                listViewModel.onFilterChanged()
                listViewModel.clearList()
            }
            ExploreCommand.UpdateFilterStateCommand -> listViewModel.onFilterChanged()
            is ExploreCommand.OnDatesSelectedCommand -> {
                // A date picker result is forwarded only when the filter bar exists and the
                // command carries an intent; otherwise it is dropped.
                horizontalFiltersFragment?.let { filter ->
                    command.intent?.let {
                        filter.handleDatePickerResult(data = it)
                    }
                }
            }
            // The other commands are not sent to this screen.
            else -> Unit
        }
    }

    /**
     * Adds the filter bar once, unless the current state is a fatal error; a null state counts as
     * not fatal. commitNowAllowingStateLoss runs synchronously and is permitted after state is
     * saved, so the tag lookup sees the fragment immediately.
     */
    private fun commitHorizontalFiltersFragmentIfNeeded() {
        if (horizontalFiltersFragment == null) {
            val exploreState = viewModel.exploreState.value
            if (exploreState == null || !exploreState.isFatalError) {
                val fragment = ExploreHorizontalFiltersFragment()
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.filtersFragment,
                        fragment,
                        "ExploreHorizontalFiltersFragment.TAG",
                    )
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * executePendingTransactions makes the commit take effect at once, so later tag lookups in the
     * same pass find the list fragment.
     */
    private fun commitListViewFragment() {
        if (listViewFragment == null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.listViewFragment, ExploreListViewFragment(), "ExploreListViewFragment.TAG")
                .commit()

            // Execute the transaction immediately
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Counterpart of the commit above. The filter bar is removed only when it exists and the
     * current state is present and fatal.
     */
    private fun removeHorizontalFiltersFragmentIfNeeded() {
        val fragment = horizontalFiltersFragment
        val exploreState = viewModel.exploreState.value
        if (fragment != null && exploreState != null && exploreState.isFatalError) {
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Runs synchronously, so onListViewFragmentChanged, which the observer calls right after,
     * already sees the panel gone and restores the title, toggle button and filter bar.
     */
    private fun removeExploreCountryDestinationsFragment() {
        val fragment = exploreCountryDestinationsFragment ?: return
        childFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()

        // Execute the transaction immediately
        childFragmentManager.executePendingTransactions()
    }

    private fun commitExploreCountryDestinationsFragment(countryName: String) {
        // Skipped without filter state or when a panel already exists, so repeated Country
        // commands do not stack panels; the observer's refresh still runs.
        if (viewModel.filterState == null || exploreCountryDestinationsFragment != null) {
            return
        }

        // The panel gets the country, the current airport params (possibly null), the filter state
        // and the COVID flag, with a null flag treated as false.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.destinationsFragment,
                ExploreCountryDestinationsFragment.newInstance(
                    countryName,
                    viewModel.exploreState.value?.selectedAirportParams,
                    viewModel.filterState,
                    mapDelegate.showCovidInfo().falseIfNull(),
                ),
                "ExploreCountryDestinationsFragment.TAG",
            )
            .commit()

        // Execute the transaction immediately
        childFragmentManager.executePendingTransactions()
    }

    /**
     * updateTitle returns early while a panel exists. Invalidating the menu re-runs onPrepareMenu,
     * which hides the edit item when a panel is present. The toggle button and filter bar are
     * shown only when there is no panel.
     */
    private fun onListViewFragmentChanged() {
        updateTitle()

        requireActivity().invalidateOptionsMenu()

        val countryDestinationsFragment = exploreCountryDestinationsFragment
        showPageToggleButton(shouldDisplay = countryDestinationsFragment == null)
        // postValue delivers the value later on the main thread, not during this call.
        filtersViewModel.horizontalFiltersVisibility.postValue(countryDestinationsFragment == null)
    }

    private fun onExploreResponse() {
        // The title, filter state, COVID markers and filter bar are refreshed only when both
        // filter state and results exist.
        if (viewModel.filterState != null && viewModel.hasResults()) {
            updateTitle()
            viewModel.exploreState.value?.let { filtersViewModel.setExploreState(it) }
            mapDelegate.showCovidMarkers()
            commitHorizontalFiltersFragmentIfNeeded()
        }
        // A new search refits the camera and then clears its flag. Any other response updates the
        // markers only, telling the controller whether this is a resume.
        if (viewModel.uiState.value.isNewSearch) {
            mapDelegate.updateMarkersAndCamera()
            viewModel.updateUiState(isNewSearch = false)
        } else {
            mapDelegate.updateMarkers(viewModel.uiState.value.isResuming)
        }
        // Cleared after the first response, so later responses are not treated as a resume.
        viewModel.updateUiState(isResuming = false)
        showOrHideNoResultsMessage()
        requireActivity().invalidateOptionsMenu()

        // Reset the fetch and filter flags
        viewModel.updateUiState(shouldFetchResults = false, isParamsUpdated = false)
    }

    /**
     * Update the title at the top of the screen with the "Explore" text and the airport code
     */
    private fun updateTitle() {
        // The title is left untouched while the country destinations panel is present.
        if (exploreCountryDestinationsFragment != null) {
            return
        }

        val exploreState = viewModel.exploreState.value
        if (exploreState != null) {
            // If we don't have results we use the airport code from the query
            val originDetailsName = (exploreState.uiState as? ExploreUIState.Success)?.origin?.shortName?.takeIf { name -> name.isNotBlank() }
            // Falls back to the query airport code when the success origin name is missing or
            // blank, for example in an error state.
            supportActionBar?.setTitle("${getString(R.string.MAIN_SCREEN_TILE_EXPLORE_OPTION_LABEL_WITH_AIRPORT_CODE, originDetailsName ?: exploreState.query.airportCode)}")

            // A null dates mode is shown the same as ANYTIME.
            when (exploreState.datesMode) {
                DatesMode.ANYTIME, null -> supportActionBar?.setSubtitle(R.string.EXPLORE_HORIZONTAL_FILTERS_ANY_TIME)
                else -> {
                    supportActionBar?.setSubtitle(exploreState.getFormattedDateString(requireContext()))
                }
            }
        } else {
            supportActionBar?.setTitle(R.string.MAIN_SCREEN_TILE_EXPLORE_OPTION_LABEL)
            supportActionBar?.setSubtitle(null)
        }
    }
    // endregion

    // region UI Updates
    private fun showPageToggleButton(shouldDisplay: Boolean) {
        // Hidden whenever a panel exists, whatever shouldDisplay says.
        if (exploreCountryDestinationsFragment != null || !shouldDisplay) {
            binding.pageToggleButton.visibility = View.GONE
        } else {
            binding.pageToggleButton.visibility = View.VISIBLE
        }
    }

    /**
     * The message shows for error states and for a success with an empty results list. With a null
     * state or uiState, nothing changes and the previous visibility stays.
     */
    private fun showOrHideNoResultsMessage() {
        val exploreState = viewModel.exploreState.value ?: return
        val uiState = exploreState.uiState ?: return
        val isError = uiState is ExploreUIState.Error
        val isNullResults = uiState is ExploreUIState.Success && uiState.results.isEmpty()

        if (isError || isNullResults) {
            binding.noResultsMessage.visibility = View.VISIBLE
        } else {
            binding.noResultsMessage.visibility = View.GONE
        }
    }

    /**
     * Resets the screen before a load starts or after a fatal error. Overlays close, the map is
     * cleared, the title, message and menu are refreshed, and the filter bar is removed if the
     * state is fatal.
     */
    private fun invalidateUI() {
        closeDetailOverlayAndUnhilightSelectedPin()
        mapDelegate.clearMap()
        updateTitle()
        showOrHideNoResultsMessage()

        requireActivity().invalidateOptionsMenu()

        // Remove the horizontal filters when the state has a fatal error
        removeHorizontalFiltersFragmentIfNeeded()
    }

    /**
     * Hides the overlay and stops whichever loading indicator the build flag selects: a frame
     * animation on an image, or looping on the Lottie view.
     */
    private fun hideNetworkingOverlay() {
        findViewById<View>(R.id.networkingOverlay)?.visibility = View.GONE

        if (buildConfigHelper.isMomondo) {
            (findViewById<ImageView>(R.id.loadingWheel)?.drawable as? AnimationDrawable)?.stop()
        } else {
            findViewById<LottieAnimationView>(R.id.animationView)?.loop(false)
        }
    }

    /**
     * Applied only on a fresh start that has a request; on restore these values are not reapplied
     * from the arguments.
     */
    private fun setupFilters(savedInstanceState: Bundle?) {
        val exploreRequest = args.exploreRequest

        if (savedInstanceState == null && exploreRequest != null) {
            mapDelegate.setShowCovidInfo(exploreRequest.isCovidMode, false)
            mapDelegate.setSelectedDestinationId(exploreRequest.destinationId)
            filtersViewModel.covidSwitchChecked.postValue(exploreRequest.isCovidMode)
            filtersViewModel.distanceFilterModel.covidModeEnabled = exploreRequest.isCovidMode
        }
    }

    /**
     * The provider is tied to the view lifecycle and active only while RESUMED. The edit item is
     * visible only without a panel and with an existing explore state; selecting it opens the
     * airport picker.
     */
    private fun setupMenu() {
        val menuProvider =
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    inflater: MenuInflater,
                ) = inflater.inflate(R.menu.actionbar_explore, menu)

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    fun triggerEditLocation(): Boolean {
                        selectNewAirport()
                        return true
                    }

                    return when (menuItem.itemId) {
                        R.id.edit -> triggerEditLocation()
                        else -> false
                    }
                }

                override fun onPrepareMenu(menu: Menu) {
                    menu.findItem(R.id.edit)?.let {
                        it.isVisible = exploreCountryDestinationsFragment == null && viewModel.exploreState.value != null
                    }
                }
            }
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Fetches on a fresh start, or on a restore when the shared view model holds no results. After
     * a rotation with results kept, no fetch is requested.
     */
    private fun shouldFetchResults(savedInstanceState: Bundle?): Boolean {
        return savedInstanceState == null || !viewModel.hasResults()
    }

    /**
     * Only a success state feeds the list and shows the toggle; other states hide it. A null COVID
     * flag is passed as false.
     */
    private fun updateListViewModel(exploreState: ExploreState) {
        when (val uiState = exploreState.uiState) {
            is ExploreUIState.Success -> {
                showPageToggleButton(shouldDisplay = true)
                listViewModel.update(
                    state = uiState,
                    airportParams = exploreState.selectedAirportParams,
                    showCovidInfo = mapDelegate.showCovidInfo().falseIfNull(),
                    onSearchFormLogCallback = viewModel::logSearchForm,
                )
            }
            else -> showPageToggleButton(shouldDisplay = false)
        }
    }
    // endregion

    // Public

    fun selectNewAirport() {
        BradeDor.onOriginAirportRowClicked()

        val exploreState = viewModel.exploreState.value
        val selectedAirportParam = exploreState?.selectedAirportParams
        // Built from the current airport params, which are null when there is no explore state.
        val lannenexDataBundle =
            lannenexSmartyBundle.fromExplore(
                params = selectedAirportParam,
            )
        // The picker is set up for flight search, resolves the current location immediately, and
        // shows the departing airport hint.
        val intent =
            SmartyIntentBuilder(requireContext()).setSmartyKind(SmartySearchType.FLIGHT_V2)
                .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
                .setSmartyHint(R.string.EXPLORE_HORIZONTAL_FILTERS_DEPARTING_AIRPORT_OR_CITY)
                .setLannenexDataBundle(lannenexDataBundle)
                .build()
        // The picked airport comes back through smartyLauncher to handleNewAirportIntent.
        smartyLauncher.launch(intent)
    }

    private fun handleNewAirportIntent(data: Intent) {
        // Nothing happens when the picker returns no item.
        val airport = SmartyResults.getSmartyItem(data) as SmartyResultAirport? ?: return
        val airportCode = airport.airportCode
        val exploreState = viewModel.exploreState.value
        // Ignored when there is no state or the code equals the current origin's code, so picking
        // the same airport again triggers no new search.
        if (exploreState == null || (exploreState.selectedAirportParams != null && airportCode == exploreState.selectedAirportParams?.airportCode)) {
            return
        }
        val selectedAirportParams = FlightSearchAirportParams.Builder.buildFrom(airport)
        // The current state object is updated in place. The params-updated and new-search flags then
        // cause a fetch and a camera refit.
        exploreState.selectedAirportParams = selectedAirportParams
        BradeDor.onNewOriginSelected()

        viewModel.updateUiState(isParamsUpdated = true, isNewSearch = true)
    }

    private fun onMapTouched() {
        horizontalFiltersFragment?.onMapTouched()
    }

    /**
     * Uses the contextual price alert challenge type. The outcome arrives at
     * loginIntentResultLauncher.
     */
    private fun launchLoginChallenge() {
        loginChallengeLauncher.launchLoginChallenge(
            requireActivity(),
            LoginChallengeType.CONTEXTUAL_PRICE_ALERT,
            LannenexLoginPayloadEventInvoker.PRICE_ALERTS,
            null,
            null,
            loginIntentResultLauncher,
        )
    }

    // Receives explore state updates broadcast by the explore service
    inner class ExploreStateReceiver : BroadcastReceiver() {
        /**
         * LocalBroadcastManager delivers on the main thread, so the view and the view model are
         * updated directly. The state extra may be null and is stored even then.
         */
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            val exploreState = intent.getParcelableExtra<ExploreState>("ExploreService.EXTRA_STATE")
            viewModel.updateExploreState(exploreState)

            // Generated only once, so the original form data survives later updates; this is the
            // value onSaveInstanceState writes.
            if (viewModel.originalLannenexSearchFormData == null) {
                viewModel.generateLannenexSearchFormData(null)
            }

            // Broadcasts matching neither the loading nor the results display state only update
            // the stored state.
            if (ExploreDisplayState.LOADING.matches(intent)) {
                onStartingNetworking()
            } else if (ExploreDisplayState.RESULTS.matches(intent)) {
                hideNetworkingOverlay()
                // On a fatal error, a refetch is marked as needed, the UI is reset and the error
                // dialog is queued through addPendingAction. Normal response handling is then
                // skipped.
                if (exploreState != null && exploreState.isFatalError) {
                    viewModel.updateUiState(shouldFetchResults = true)
                    invalidateUI()
                    addPendingAction { showErrorDialog() }
                    return
                }

                // A null state skips the list update, but onExploreResponse still runs.
                if (exploreState != null) {
                    updateListViewModel(exploreState)
                }

                onExploreResponse()
            }
        }
    }

    /**
     * Shows at most one dialog per state: the flag is set on the state and stored back. OFFLINE
     * gets the no-internet dialog; every other fatal type gets the general dialog.
     */
    private fun showErrorDialog() {
        val state = viewModel.exploreState.value ?: return
        if (state.isErrorDialogAlreadyShown) {
            return
        }

        if (state.fatal == ExploreErrorType.OFFLINE) {
            NoInternetDialog.showWith(childFragmentManager)
        } else {
            ExploreErrorDialog.showDialog(
                childFragmentManager,
                getString(R.string.EXPLORE_GENERAL_ERROR_DIALOG_TITLE),
                getString(R.string.EXPLORE_GENERAL_ERROR_DIALOG_MESSAGE),
            )
        }

        state.isErrorDialogAlreadyShown = true
        viewModel.updateExploreState(state)

        // Registered after each dialog is shown; FragmentManager keeps one listener per key, so
        // this replaces an earlier one. A true result starts a new download.
        childFragmentManager.setFragmentResultListener("ExploreErrorDialog.REQUEST_KEY", this) { _, bundle ->
            val wantsToRun = bundle.getBoolean("ExploreErrorDialog.RESULT_KEY")
            if (wantsToRun) {
                viewModel.downloadNewResults()
            }
        }
    }

    /**
     * Starts the loading indicator, shows the overlay and marks a new search so the next response
     * refits the camera, then resets the UI.
     */
    private fun onStartingNetworking() {
        if (buildConfigHelper.isMomondo) {
            (findViewById<ImageView>(R.id.loadingWheel)?.drawable as? AnimationDrawable)?.start()
        } else {
            findViewById<LottieAnimationView>(R.id.animationView)?.let {
                it.loop(true)
                it.playAnimation()
            }
        }

        findViewById<View>(R.id.networkingOverlay)?.visibility = View.VISIBLE

        viewModel.updateUiState(isNewSearch = true)
        invalidateUI()
    }

    /**
     * Switches between map and list. Going to the list hides the price disclaimer, the airport
     * list and the origin overlay, and sets the icon and label for returning to the map. Going
     * back to the map shows the disclaimer and removes the list.
     */
    private fun onToggleButtonClicked() {
        val drawableId: Int
        val titleId: Int
        if (listViewFragment == null) {
            filtersViewModel.priceDisclaimerVisibility.postValue(false)
            mapDelegate.hideAirportsList(true, pageToggleButton)
            closeOriginDetailOverlay()
            drawableId = R.drawable.ic_explore_map
            titleId = R.string.EXPLORE_MAP_VIEW
            commitListViewFragment()
        } else {
            filtersViewModel.priceDisclaimerVisibility.postValue(true)
            drawableId = R.drawable.ic_explore_list
            titleId = R.string.EXPLORE_LIST_VIEW
            removedListViewFragment()
        }
        viewModel.pageToggleButtonText.postValue(getString(titleId))
        FS.Resources_setImageResource(binding.toggleIcon, drawableId)

        // Checks for pin updates and updates the map to show correct selected item
        viewModel.uiState.value.let { uiState ->
            if (uiState.mapMarkerExploreResults.isNotEmpty()) {
                uiState.mapMarkerExploreResults.forEach { result ->
                    mapDelegate.updateMarkerForExploreResult(result.value)
                }
                viewModel.updateUiState(mapMarkerExploreResults = emptyMap())
            }
        }
    }

    /**
     * Committed without executePendingTransactions, so the fragment is removed when the
     * transaction runs later.
     */
    private fun removedListViewFragment() {
        val fragment = listViewFragment ?: return
        childFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
    }

    private fun openOriginDetailOverlay(origin: ExplorePlace) {
        originDetailOverlayDelegate.showOriginAirportDetail(origin)
    }

    private fun onOpeningResult() {
        originDetailOverlayDelegate.hide()
    }

    /**
     * Passes the current list and panel fragments, either of which may be null, to the map
     * controller.
     */
    private fun showAirportList() {
        val listViewFragment = listViewFragment
        val countryDestinationsFragment = exploreCountryDestinationsFragment
        mapDelegate.showAirportList(
            listViewFragment,
            countryDestinationsFragment,
            pageToggleButton,
        )
    }

    companion object {
        /**
         * Bundle key for the original search form data saved in onSaveInstanceState.
         */
        const val KEY_ORIGINAL_LANNENEX_SEARCH_FORM_DATA = "ExploreMap.KEY_ORIGINAL_LANNENEX_SEARCH_FORM_DATA"
    }
}

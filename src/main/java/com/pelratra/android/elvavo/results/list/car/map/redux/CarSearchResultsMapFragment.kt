/*
 * Shows car rental search results as price pins on a map, grouped by pickup coordinates and
 * clustered, with a bottom results list for the selected pin, plus office markers, an address
 * landmark and the device location. Each search-state broadcast runs onSearchStateBroadcast, which
 * builds a CarsMapStateUpdate off the main thread. onCarsMapStateUpdated then rebuilds the pins,
 * places the camera once and stores the outcome in the immutable CarsMapData held in data, and
 * refreshUi redraws the title, list, empty view, button offsets and map padding. Selection lives
 * both in data and in each CarMapMarkerItem's isSelected flag, and selectPin and
 * deselectCurrentPin keep the two in step. The map fragment, icon cache and cluster manager exist
 * only after onViewCreated attaches the map and onMapReady runs, so most code that uses them first
 * checks map.isInitialized or a nullable field.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import app.map.cluster.ClusterGroup
import app.map.cluster.ClusterManager
import app.map.cluster.ClusterClickListener as OnClusterClickListener
import app.map.cluster.ClusterItemClickListener as OnClusterItemClickListener
import com.pelratra.android.R
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout
import com.pelratra.android.appbase.ui.component.R9Toolbar
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.MapStyleApplier
import com.pelratra.android.common.view.PermissionExplanationDialogFragment
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.location.LocationLiveData
import com.pelratra.android.core.map.CameraMoveReason
import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds
import com.pelratra.android.core.map.LatLngBoundsBuilder
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.MapMarkerIconCache
import com.pelratra.android.core.map.MapPadding
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.MarkerIcon
import com.pelratra.android.core.map.MapUtils
import com.pelratra.android.core.map.MarkerOptions2
import com.pelratra.android.core.map.OnCameraIdleListener
import com.pelratra.android.core.map.OnCameraMoveStartedListener
import com.pelratra.android.core.map.OnMapClickListener
import com.pelratra.android.core.map.Removable
import com.pelratra.android.core.map.VisibleRegion
import com.pelratra.android.core.map.cluster.algorithm.LockingClusterAlgorithm
import com.pelratra.android.core.map.cluster.renderer.ClusterRenderer
import com.pelratra.android.core.map.impl.GoogleMapAdapter
import com.pelratra.android.core.map.impl.NaverMapAdapter
import com.pelratra.android.core.map.toLatLng
import com.pelratra.android.core.ui.tooling.view.dpToPx
import com.pelratra.android.core.ui.tooling.view.generateViewRect
import com.pelratra.android.core.ui.tooling.view.getScreenRect
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.PermissionUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor as LannenexActivityInfoExtractor
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.data.model.CarAgencyLocationDetails
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.AirportPickupType
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController
import com.pelratra.android.elvavo.results.filters.car.ActiveCarFiltersCounter
import com.pelratra.android.elvavo.results.list.car.CarSearchResultViewModel
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsCallbacks
import com.pelratra.android.elvavo.results.list.car.map.CarMapMarkerItem
import com.pelratra.android.elvavo.results.list.car.map.CarMapPinSorter
import com.pelratra.android.elvavo.results.list.common.MapOfficesViewModel
import com.pelratra.android.elvavo.results.list.common.MapSelectedOfficeState
import com.pelratra.android.elvavo.results.list.common.OfficesState
import com.pelratra.android.elvavo.results.list.common.ResultsViewBindings
import com.pelratra.android.elvavo.service.car.StreamingCarSearchBackgroundJob
import com.pelratra.android.tracking.elvavo.SearchResultTracker
import app.extensions.falseIfNull
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import app.map.style.CarsReduxMarkerResourceLoader
import app.map.style.CarsReduxMarkerResourceLoader.CarsReduxResources as CarsReduxMarkerResources
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tracking.events.PermissionTracker
import schedulers.SchedulersProvider
import nc.CarSearchState
import nc.CarSortOption
import app.explore.search.MapTracker
import app.explore.search.PageViewTracker as LannenexSearchTracker
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Collections

/**
 * Lifecycle order matters: onCreate picks the map adapter and loads the marker resources,
 * onCreateView binds views and restores saved state, and onViewCreated attaches the map fragment
 * whose callback runs onMapReady, which builds the icon cache and cluster manager and asks the
 * search job to rebroadcast.
 */
class CarSearchResultsMapFragment : BaseFragment(), CarSearchResultsCallbacks {

    private val locationLiveData: LocationLiveData by inject()

    private val darkModeStyleHelper: MapStyleApplier by inject()

    private val schedulersProvider: SchedulersProvider by inject()

    private val permissionsTracker: PermissionTracker by inject()

    private val appConfig: AppConfig by inject()

    private val storeToReapplyController: FilterReapplyController by inject()

    private val lannenexMapEventsTracker: MapTracker by inject()

    private val lannenexActivityInfoExtractor: LannenexActivityInfoExtractor by inject()

    private val naverMapFacade: NaverMapAdapter by inject()

    private val googleMapFacade: GoogleMapAdapter by inject()

    private val currencyRepository: CurrencyRepository by inject()

    private val lannenexSearchTracker: LannenexSearchTracker by inject()

    /**
     * Scoped to this fragment, unlike viewModel below, which is shared with the host activity and
     * supplies the current search state.
     */
    private val officeViewModel: MapOfficesViewModel by viewModel()

    private val viewModel: CarSearchResultViewModel by activityViewModel()

    private val carFilterUtils: ActiveCarFiltersCounter by inject()

    private lateinit var currentLocationButton: View
    /**
     * Holds the map's UI state as a single immutable value that is replaced with copy(...) on
     * every change and written to and read from the saved-instance bundle.
     */
    private var data = CarsMapData()
    private lateinit var emptyView: EmptyExplanationLayout
    /**
     * Zoom recorded when a camera move starts, so that the idle listener in onMapReady can tell a
     * pan (same zoom) from a zoom change.
     */
    private var currentZoom = 0.0

    private lateinit var map: MapAdapter
    private lateinit var resultsContainer: CarsMapReduxResultsView
    private var actionButtonsLayout: View? = null
    private var filters: View? = null
    private var topBar: R9Toolbar? = null
    private var savedEventsButton: View? = null
    /**
     * Null until onMapReady, so applyPins does nothing for state updates that arrive before the
     * map is ready.
     */
    private var mapClusterManager: ClusterManager<CarMapMarkerItem>? = null

    private var mapClusterManagerRenderer: CarMapClusterRenderer? = null

    /**
     * Pin coordinates restored from a saved bundle; consumed and selected once, by the first
     * onCarsMapStateUpdated after restore.
     */
    private var savedSelectedPin: LatLng? = null
    private var addressLandmarkMarker: Marker2? = null
    private var currentLocationMarker: Marker2? = null
    /**
     * Office markers keyed by office id, so handleSelectedOfficeState can swap the icon of one
     * office without redrawing the others.
     */
    private val officeMarkers = mutableMapOf<Int, Marker2>()

    /**
     * Built in onMapReady; getIcon dereferences it with !!, so it may only be called after that
     * point.
     */
    private var pinCache: MapMarkerIconCache? = null
    /**
     * Camera position restored from this fragment's own saved state; initCameraPosition uses it
     * once and then clears it.
     */
    private var savedCameraPosition: CameraPosition? = null

    private var debugVisibleRegionPolygon: Removable? = null
    private var debugVisibleRegionCenterMarker: Marker2? = null
    private var markerIconAssets: CarsReduxMarkerResourceLoader? = null
    /**
     * Number of filtered results in the last update, used for the plural toolbar title in
     * refreshUi.
     */
    private var visibleResultsCount = 0

    /**
     * Runs on the main thread with the result computed in onSearchStateUpdated. It keeps the
     * current selection only if some result's pickup coordinates still equal it, rebuilds and
     * places the pins, places the camera, then merges everything into data before refreshing the
     * UI.
     */
    private fun onCarsMapStateUpdated(carsMapStateUpdate: CarsMapStateUpdate) {
        val cameraInitialized = data.isCameraInitialized
        val searchIsSafeToShowRequest = carsMapStateUpdate.isSearchSuccessful
        val requestIsInResults = carsMapStateUpdate.emptyState != EmptyState.EMPTY_NO_RESULTS && carsMapStateUpdate.emptyState != EmptyState.EMPTY_ALL_FILTERED
        val list = carsMapStateUpdate.sortedFilteredResults
        var selectedCoordinates: LatLng? = null
        // Example: if the selected pin sat at an agency that the new filters removed, no result
        // matches, selectedCoordinates stays null and the pin comes back unselected.
        if (searchIsSafeToShowRequest && requestIsInResults && list.isNotEmpty()) {
            for (result in list) {
                val pickupLocation = result.agency.pickupLocation
                if (pickupLocation != null && getAgencyCoordinates(pickupLocation, carsMapStateUpdate.airportCoordinates) == data.selectedResultCoords) {
                    selectedCoordinates = data.selectedResultCoords
                    break
                }
            }
        }
        val pins = generatePins(carsMapStateUpdate, selectedCoordinates)
        applyPins(pins)
        val initialized = initCameraPosition(cameraInitialized, pins)
        val listVisible: Boolean
        // Example: list open and selection still present keeps the list open; list open but
        // selection gone closes it; a closed list stays closed.
        if (!data.isListVisible || selectedCoordinates != null) {
            listVisible = data.isListVisible
        } else {
            listVisible = false
        }
        // Captured before refreshUi, which reads it for the toolbar title.
        visibleResultsCount = carsMapStateUpdate.sortedFilteredResults.size
        // The searchId keeps its first non-null value, so a restored or earlier id is not replaced
        // by later updates.
        data = data.copy(
                selectedResultCoords = selectedCoordinates,
                isCameraInitialized = initialized,
                currentlyPlacedPins = pins,
                emptyState = carsMapStateUpdate.emptyState,
                isListVisible = listVisible,
                searchId = if (data.searchId == null) carsMapStateUpdate.searchId else data.searchId,
                agencyLogosByProviderCode = carsMapStateUpdate.agencyLogosByProviderCode,
                request = carsMapStateUpdate.request,
        )
        refreshUi()
        // Runs after refreshUi so that the restored pin is selected against the freshly placed
        // pins in data.currentlyPlacedPins.
        val pinToSelect = savedSelectedPin
        savedSelectedPin = null
        if (pinToSelect != null) {
            selectPin(pinToSelect)
        }
    }

    /**
     * Places the camera at most once per fragment state and returns the new initialized flag.
     * Priority: a position passed in arguments, then one restored from saved state, then a single
     * pin at zoom ZOOM_FOR_SINGLE_PIN, then bounds around all pins with MAP_EDGE_PADDING_DP
     * padding.
     */
    private fun initCameraPosition(isCameraInitialized: Boolean, pins: Map<LatLng, CarMapMarkerItem>): Boolean {
        var isCameraInitialized = isCameraInitialized
        val initCameraPosition: CameraPosition? = arguments?.getParcelable(KEY_CAMERA_POSITION)
        val internalCameraPosition: CameraPosition? = savedCameraPosition
        // Cleared on every call, so a restored camera position is offered to only the first update
        // after restore, even when the camera was already initialized.
        savedCameraPosition = null
        val hasPins: Boolean = pins.isNotEmpty()
        val singlePin: Boolean = pins.size == 1
        if (!isCameraInitialized && initCameraPosition != null) {
            map.moveCamera(map.cameraUpdateFactory.newCameraPosition(initCameraPosition))
        } else if (!isCameraInitialized && internalCameraPosition != null) {
            map.moveCamera(map.cameraUpdateFactory.newCameraPosition(internalCameraPosition))
        } else if (!isCameraInitialized && singlePin) {
            map.moveCamera(
                    map.cameraUpdateFactory.newLatLngZoom(
                            pins.values.first().position,
                            ZOOM_FOR_SINGLE_PIN,
                    ),
            )
        } else {
            // With no pins and no saved position the flag stays false, so a later update that
            // brings pins can still frame them.
            if (isCameraInitialized || !hasPins) {
                return isCameraInitialized
            }
            val boundsBuilder = LatLngBoundsBuilder()
            for (coords in pins.keys) {
                boundsBuilder.include(coords)
            }
            // Example: pins at two agencies in opposite corners of a city give bounds spanning
            // both, so both are visible inside the edge padding.
            val bounds: LatLngBounds = boundsBuilder.build()
            map.moveCamera(
                    map.cameraUpdateFactory.newLatLngBounds(
                            bounds,
                            MAP_EDGE_PADDING_DP.dpToPx,
                    ),
            )
        }
        isCameraInitialized = true
        return isCameraInitialized
    }

    /**
     * Builds a CarsMapStateUpdate from a snapshot of the search state on the computation scheduler
     * and hands it to onCarsMapStateUpdated on the main scheduler. The subscription is registered
     * with addSubscription.
     */
    private fun onSearchStateUpdated(searchState: CarSearchState?) {
        val pollResponse = searchState?.pollResponseDetails

        addSubscription(
                Single.fromCallable<CarsMapStateUpdate> {
                    // Without a poll response the day count falls back to DEFAULT_DAY_COUNT (1)
                    // for per-day price display.
                    val dayCount = pollResponse?.daysCount ?: DEFAULT_DAY_COUNT
                    val defaultCurrencyCode: String = searchState?.currencyCode ?: currencyRepository.selectedCurrencyCode
                    val searchId = searchState?.searchId
                    val agencyLogosByProviderCode = pollResponse?.agencyLogos ?: emptyMap()
                    val request = searchState?.request
                    // Always sorted cheapest first by MAP_RESULTS_SORT, independent of the sort
                    // chosen for the list screen.
                    val sortedFilteredResultsForMap = searchState?.getFilteredSortedResults(MAP_RESULTS_SORT) ?: emptyList()
                    val rawResultsCount = searchState?.rawResultsCount ?: 0
                    val cheapestResultIds = findCheapestResults(sortedFilteredResultsForMap, dayCount)

                    // Order matters. Any visible result means NOT_EMPTY. Raw results that were all
                    // filtered out mean EMPTY_ALL_FILTERED. A search that is not yet complete
                    // maps to EMPTY_SEARCH_RUNNING, which keeps the
                    // empty view hidden. Only the remaining case counts as no results.
                    val emptyState: EmptyState = when {
                        sortedFilteredResultsForMap.isNotEmpty() -> EmptyState.NOT_EMPTY
                        rawResultsCount > 0 -> EmptyState.EMPTY_ALL_FILTERED
                        searchState?.isSearchComplete() == false -> EmptyState.EMPTY_SEARCH_RUNNING
                        else -> {
                            SearchResultTracker.onNoResults()
                            EmptyState.EMPTY_NO_RESULTS
                        }
                    }
                    // Airport codes mapped to map coordinates, used by getAgencyCoordinates to
                    // place airport agencies on the airport's point.
                    val airportCodesToLatLngs = (pollResponse?.airportCoordinates ?: emptyMap())
                            .mapValues { (_, value) -> value.toLatLng() }
                    CarsMapStateUpdate(
                            searchState?.isSearchSafe().falseIfNull(),
                            dayCount,
                            defaultCurrencyCode,
                            searchId,
                            agencyLogosByProviderCode,
                            request,
                            sortedFilteredResultsForMap,
                            cheapestResultIds,
                            emptyState,
                            airportCodesToLatLngs
                    )
                }
                        .subscribeOn(schedulersProvider.computation())
                        .observeOn(schedulersProvider.main())
                        .subscribe(Consumer<CarsMapStateUpdate> { this.onCarsMapStateUpdated(it) }))

        // Runs right away on the calling thread, not after the background computation.
        updateAddressLandmarkMarker(searchState)
    }

    /**
     * Shows one landmark pin at the poll response's city center whenever the search has a
     * response. The pin is labelled with the pickup address only for address searches; otherwise
     * the label argument is null. The marker is created once, then updated in place, and removed
     * when there is no response.
     */
    private fun updateAddressLandmarkMarker(searchState: CarSearchState?) {
        val addressBasedSearchState = searchState.takeIf { it?.request?.isAddressSearch == true }

        if (searchState != null && searchState.hasResponse() && searchState.pollResponseDetails != null) {

            val addressLandmarkPinResId = markerIconAssets!!.carsReduxResources.addressLandmarkPinResId
            // Returns null before onMapReady has built pinCache, in which case no marker is
            // created or updated.
            val markerIcon: MarkerIcon? = pinCache?.generateIcon(addressLandmarkPinResId, addressBasedSearchState?.request?.pickupLocation?.address)
            val coords = searchState.pollResponseDetails?.cityCenter
            // With a response but a null center or icon, an existing marker is left untouched
            // rather than removed.
            if (addressLandmarkMarker == null && coords != null && markerIcon != null) {
                val markerOptions: MarkerOptions2 = map.createMarkerOptions().apply {
                    icon = markerIcon
                    position = coords
                    zIndex = ADDRESS_LANDMARK_ZINDEX
                    anchorU = ADDRESS_LANDMARK_PIN_ANCHOR_H
                    anchorV = ADDRESS_LANDMARK_PIN_ANCHOR_V
                }
                addressLandmarkMarker = map.addMarker(markerOptions).apply { tag = ADDRESS_LANDMARK_MARKER_TAG }
            } else if (addressLandmarkMarker != null && coords != null && markerIcon != null) {
                addressLandmarkMarker!!.setIcon(markerIcon)
                addressLandmarkMarker!!.position = coords
            }
        } else {
            addressLandmarkMarker?.remove()
            addressLandmarkMarker = null
        }
    }

    /**
     * Returns the ids of every result that shares the lowest display price under the user's price
     * display mode. Example: prices 30, 25, 25 and one without a price give the ids of both 25
     * results; the unpriced one is dropped.
     */
    private fun findCheapestResults(sortedFilteredResultsForMap: List<CarSearchResult>, dayCount: Int?): Set<String> {
        val selectedPriceOption: String = applicationSettings.selectedCarsPriceOption
        val priceDisplayMode: CarPriceDisplayMode = CarPriceDisplayMode.valueOf(selectedPriceOption)
        // Results without a display price get this placeholder and are left out
        val expensivePriceStandin: BigDecimal = BigDecimal(Int.MAX_VALUE)
        val priceByResultEntries = sortedFilteredResultsForMap
                .map { result ->
                    result to (priceDisplayMode.getDisplayPrice(result, dayCount ?: DEFAULT_DAY_COUNT, result.isTotalPriceFinal) ?: expensivePriceStandin)
                }
                .filter { (_, price) -> price != expensivePriceStandin }
                .sortedWith { a, b -> a.second.compareTo(b.second) }

        // An empty set means no pin is marked cheapest, for example when no result has a display
        // price.
        val findCheapestResults = if (priceByResultEntries.isEmpty()) {
            emptySet()
        } else {
            val lowestPrice = priceByResultEntries.first().second
            priceByResultEntries
                    .filter { (_, priceInEntry) -> priceInEntry == lowestPrice }
                    .map { (result, _) -> result.resultId }
                    .toSet()
        }
        return findCheapestResults
    }

    /**
     * Groups results by their effective pickup coordinates, so every agency at the same point, or
     * every agency at one airport, shares one pin. A pin is cheapest when any of its results is in
     * cheapestResultIds and selected when its coordinates equal the kept selection.
     */
    private fun generatePins(carsMapStateUpdate: CarsMapStateUpdate, selectedResultCoordinates: LatLng?): Map<LatLng, CarMapMarkerItem> {
        val context = context
        // An unsuccessful search or a detached fragment with no context yields no pins, which
        // clears the map in applyPins.
        if (carsMapStateUpdate.isSearchSuccessful && context != null) {
            return carsMapStateUpdate.sortedFilteredResults
                    .map { result ->
                        result to carsMapStateUpdate.cheapestResultIds.contains(result.resultId)
                    }
                    .groupBy {
                        // Expects every result here to carry a pickup location.
                        getAgencyCoordinates(it.first.agency.pickupLocation!!, carsMapStateUpdate.airportCoordinates)
                    }
                    .mapValues { (coords, resultCheapestPairs) ->
                        CarMapMarkerItem(
                                coords,
                                resultCheapestPairs.map { (result, _) -> result },
                                coords == selectedResultCoordinates,
                                resultCheapestPairs.any { (_, isCheapest) -> isCheapest },
                                carsMapStateUpdate.currencyCode,
                                carsMapStateUpdate.dayCount,
                                context
                        )
                    }
        } else {
            return emptyMap()
        }
    }

    /**
     * Airport agencies (AT_AIRPORT or NEAR_AIRPORT) are moved to their airport's coordinates when
     * the poll response lists that airport code; otherwise, and for all other categories, the
     * agency's own coordinates are used.
     */
    private fun getAgencyCoordinates(agency: CarAgencyLocationDetails, airportCoordinates: Map<String, LatLng>): LatLng {
        val coordinates = if ((agency.locationCategory != AirportPickupType.NEAR_AIRPORT && agency.locationCategory != AirportPickupType.AT_AIRPORT)) agency.coordinates else airportCoordinates[agency.airportCode] ?: agency.coordinates
        return coordinates
    }

    /**
     * Redraws all derived UI from data. Filter, action and location buttons slide by
     * getFilterCardOffset over OPEN_CLOSE_BOTTOM_CONTENT_ANIMATION_DURATION_MS, and the map
     * padding is recomputed only when the animation ends, so it is measured from the buttons'
     * final positions.
     */
    private fun refreshUi() {
        val set = AnimatorSet().apply {
            duration = OPEN_CLOSE_BOTTOM_CONTENT_ANIMATION_DURATION_MS
            playTogether(
                    listOfNotNull(
                            refreshFiltersListViewButtons(getFilterCardOffset()),
                            actionButtonsLayout?.let {
                                ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, getFilterCardOffset().toFloat()).apply {
                                    addListener(object : AnimatorListenerAdapter() {})
                                }
                            },
                            refreshCurrentLocationButtonPosition(getFilterCardOffset()),
                    )
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    refreshMapPadding()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        }

        // Plural string chosen by visibleResultsCount, so "1" and "5" results pick different
        // forms.
        topBar?.title = resources.getQuantityString(R.plurals.CAR_MAP_TITLE, visibleResultsCount, visibleResultsCount)

        adjustList()
        updateEmptyView()
        set.start()
        // Example: with a selected coordinate whose pin was removed by the latest update,
        // selectedPin is null and the list is cleared.
        val selectedPin = data.selectedResultCoords?.let { data.currentlyPlacedPins[it] }
        resultsContainer.setListData(
                if (data.request != null && selectedPin != null) CarsMapReduxListData(
                        data.request!!,
                        viewModel.currentSearchState,
                        data.agencyLogosByProviderCode,
                        selectedPin
                ) else null
        )
    }

    /**
     * Does nothing until handleCurrentLocationChange has placed a location marker, which only
     * happens near the searched city.
     */
    private fun centerOnUserLocation() {
        val center: Marker2? = currentLocationMarker
        if (center != null) {
            map.animateCamera(
                    map.cameraUpdateFactory.newLatLngZoom(
                            center.position,
                            DEFAULT_ZOOM_TO_LOCATION,
                    ),
            )
        }
    }

    /**
     * Reconciles the results container with data.isListVisible, calling show or hide only when the
     * current state differs. An empty state or a missing request always hides it.
     */
    private fun adjustList() {
        // No value yet counts as hidden, so a visible list state leads to show().
        val isHidden = resultsContainer.hiddenLiveData.value ?: true
        if (data.emptyState.isEmpty() || data.request == null) {
            resultsContainer.hide()
        } else if (data.isListVisible && isHidden) {
            resultsContainer.show()
        } else if (!data.isListVisible && !isHidden) {
            resultsContainer.hide()
        }
    }

    /**
     * Replaces the whole item set and reclusters, so pins removed from the results disappear from
     * the map.
     */
    private fun applyPins(pins: Map<LatLng, CarMapMarkerItem>) {
        mapClusterManager?.let {
            it.clearItems()
            for (pin in pins.values) {
                it.addItem(pin)
            }
            it.cluster()
        }
    }

    @SuppressLint("RestrictedApi")
    private fun getBitmapDescriptorFrom(@DrawableRes resourceId: Int): MarkerIcon? {
        val context = context
        val icon: Drawable? =
            if (context != null) AppCompatDrawableManager.get().getDrawable(context, resourceId) else null
        return icon?.let { map.markerIconFactory.generateMarkerIconFromDrawable(it) }
    }

    /**
     * Keeps the location marker and the center-on-me button in step with the device position, but
     * only while it lies within CURRENT_LOCATION_MAXIMUM_DISTANCE of the searched city center.
     */
    private fun handleCurrentLocationChange(location: Location?) {
        if (map.isInitialized) {
            val deviceLocation = location?.let(MapUtils::toLatLng)
            if (deviceLocation != null) {
                // We want to hide the "my location" button if the user is far away from the city we're searching, so we first figure out their distance from the city center
                var cityCenter: LatLng? = null
                val searchState = viewModel.currentSearchState
                val pollResponse = (searchState?.pollResponseDetails)
                if (searchState != null && pollResponse != null && pollResponse.cityCenter != null && searchState.isSearchSafe()) {
                    cityCenter = pollResponse.cityCenter
                }
                // Without a safe search and a known city center the distance is Float.MAX_VALUE,
                // so the marker is never shown. Example: 30 km from the center shows or moves the
                // marker; 60 km removes it.
                val distanceToCityCenter: Float = if (cityCenter != null) cityCenter.distanceInMetersTo(deviceLocation) else Float.MAX_VALUE
                val currentLocationMarker: Marker2? = currentLocationMarker
                if (distanceToCityCenter <= CURRENT_LOCATION_MAXIMUM_DISTANCE && currentLocationMarker != null) {
                    currentLocationMarker.position = deviceLocation
                    currentLocationButton.visibility = View.VISIBLE
                } else if (distanceToCityCenter <= CURRENT_LOCATION_MAXIMUM_DISTANCE) {
                    val currentLocationIconRes = markerIconAssets!!.carsReduxResources.currentLocationResId
                    val currentLocationIcon = getBitmapDescriptorFrom(currentLocationIconRes)
                    val markerOptions = map.createMarkerOptions().apply {
                        icon = currentLocationIcon
                        position = deviceLocation
                        zIndex = CURRENT_LOCATION_ZINDEX.toFloat()
                    }
                    this.currentLocationMarker = map.addMarker(markerOptions).apply { tag = CURRENT_LOCATION_MARKER_TAG }
                    currentLocationButton.visibility = View.VISIBLE
                } else if (currentLocationMarker != null) {
                    currentLocationMarker.remove()
                    this.currentLocationMarker = null
                    currentLocationButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only in debug mode with the debug map flag on: outlines the visible region and marks the
     * camera target, removing the previous outline and marker first so each padding refresh leaves
     * one of each.
     */
    private fun addDebugElementsToMap(googleMap: MapAdapter) {
        if (applicationSettings.isDebugMode && appConfig.Feature_Debug_Map_Active_Area()) {
            val visibleRegion: VisibleRegion = googleMap.visibleRegion
            if (debugVisibleRegionPolygon != null) {
                debugVisibleRegionPolygon!!.remove()
            }
            googleMap.addPolygon(
                    googleMap.createPolygonOptions().apply {
                        addPoints(visibleRegion.nearLeft, visibleRegion.nearRight, visibleRegion.farRight, visibleRegion.farLeft)
                        strokeColor = ContextCompat.getColor(requireContext(), R.color.brand_blue)
                    },
            ).also { debugVisibleRegionPolygon = it }

            if (debugVisibleRegionCenterMarker != null) {
                debugVisibleRegionCenterMarker!!.remove()
            }
            googleMap.addMarker(
                    googleMap.createMarkerOptions().apply {
                        position = googleMap.cameraPosition.target
                        icon = getBitmapDescriptorFrom(R.drawable.ic_close_black)
                        anchorU = FLOAT_HALF
                        anchorV = FLOAT_HALF
                    },
            ).also {
                it.tag = FLOAT_HALF
                debugVisibleRegionCenterMarker = it
            }
        }
    }

    /**
     * Updates the filter count badge and, once per activity, asks the reapply controller to show
     * the reapplied-filters popup after the search is safe and complete. Returns the action-button
     * slide animator without starting it; the caller starts it or adds it to a set.
     */
    private fun refreshFiltersListViewButtons(bottomDrawerOffset: Int): Animator? {
        val carsActivity = searchResultsActivity
        val activeFiltersCount = carFilterUtils.getActiveFiltersCount(carsActivity, resources, viewModel.getCurrentCurrencyCode())
        ResultsViewBindings.updateFiltersUi(filters, activeFiltersCount)
        val currentSearchState = viewModel.currentSearchState
        val carsSearchState: CarSearchState? = if (currentSearchState != null && currentSearchState.isSearchSafe() && currentSearchState.isSearchComplete()) currentSearchState else null
        val filterData = carsSearchState?.filterData

        if (filterData != null && carsActivity != null && !carsActivity.isReappliedFiltersTooltipRequested) {
            // Set before showing, so later refreshes do not request the popup again for this
            // activity.
            carsActivity.isReappliedFiltersTooltipRequested = true
            storeToReapplyController.showReappliedFiltersPopupIfNeeded(carsActivity, filters, filterData)
        }

        return actionButtonsLayout?.let {
            ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, bottomDrawerOffset.toFloat())
        }
    }

    /**
     * Uses the same key that initCameraPosition reads from arguments, so a bundle from here passed
     * as arguments restores the camera. Empty when the map is not yet initialized.
     */
    fun saveState(): Bundle {
        val bundle = Bundle()
        if (map.isInitialized) {
            bundle.putParcelable(KEY_CAMERA_POSITION, map.cameraPosition)
        }
        return bundle
    }

    /**
     * Draws single pins with the fragment's state-dependent icon and clusters with a count or
     * price badge. It reads markerIconAssets and pinCache, so it is only created in onMapReady.
     */
    class CarMapClusterRenderer(map: MapAdapter, private val pinCache: MapMarkerIconCache, private val fragment: CarSearchResultsMapFragment) : ClusterRenderer<CarMapMarkerItem>(
            map,
    ) {

        private val largeClusterString: String = fragment.getString(R.string.HOTEL_MAP_LARGE_CLUSTER)

        /**
         * Since the icon comes from getIcon, a pin that is redrawn after leaving a cluster shows
         * its current selected or visited state.
         */
        override fun onBeforeClusterItemRendered(item: CarMapMarkerItem, markerOptions: MarkerOptions2) {
            markerOptions.zIndex = item.zIndex
            markerOptions.icon = fragment.getIcon(item)
            markerOptions.anchorU = item.anchorHorizontal
            markerOptions.anchorV = item.anchorVertical
        }

        /**
         * Starts from the display price of the minimum item by CarMapMarkerItem's ordering. For
         * clusters of more than one item, a build configuration flag decides between a count (or
         * largeClusterString above LARGE_CLUSTER, e.g. 600 items) and the price inside
         * CAR_MAP_CLUSTER_SUFFIX.
         */
        private fun getClusterDisplayText(cluster: ClusterGroup<CarMapMarkerItem>): String {
            var clusterText: String = Collections.min(cluster.items).getDisplayPriceWithoutAirport(fragment.requireContext())
            if (cluster.items.size > 1) {
                if (fragment.buildConfigHelper.isMomondo) {
                    if (cluster.size > LARGE_CLUSTER) {
                        clusterText = largeClusterString
                    } else {
                        clusterText = cluster.size.toString()
                    }
                } else {
                    clusterText = fragment.getString(R.string.CAR_MAP_CLUSTER_SUFFIX, clusterText)
                }
            }
            return clusterText
        }

        override fun onBeforeClusterRendered(cluster: ClusterGroup<CarMapMarkerItem>, markerOptions: MarkerOptions2) {
            val clusterText: String = getClusterDisplayText(cluster)
            // A cluster gets the cheapest style if any pin inside it is cheapest.
            val hasCheapest: Boolean = cluster.items.any { it.isCheapest }
            val carsReduxResources = fragment.markerIconAssets!!.carsReduxResources
            val icon = if (hasCheapest) carsReduxResources.clusterCheapestResId else carsReduxResources.clusterRegularResId
            markerOptions.zIndex = CLUSTER_ZINDEX
            markerOptions.icon = pinCache.generateIcon(icon, clusterText)
            markerOptions.anchorU = CLUSTER_PIN_ANCHOR_H
            markerOptions.anchorV = CLUSTER_PIN_ANCHOR_V
            markerOptions.snippet = clusterText
        }
    }

    /**
     * Zooms the camera to fit every pin in a tapped cluster after clearing the selection and
     * closing the list.
     */
    private class ClusterClickListener(private val fragment: CarSearchResultsMapFragment) : OnClusterClickListener<CarMapMarkerItem> {

        private fun findAreaContainingAllClusteredPins(pins: Collection<CarMapMarkerItem>): LatLngBounds {
            val boundsBuilder = LatLngBoundsBuilder()
            for (pin in pins) {
                boundsBuilder.include(pin.position)
            }
            return boundsBuilder.build()
        }

        override fun onClusterClick(cluster: ClusterGroup<CarMapMarkerItem>): Boolean {
            fragment.deselectCurrentPin()
            fragment.refreshUi()
            val clusteredPins = cluster.items
            if (clusteredPins.isNotEmpty()) {
                fragment.map.animateCamera(
                        fragment.map.cameraUpdateFactory.newLatLngBounds(
                                findAreaContainingAllClusteredPins(clusteredPins),
                                MAP_EDGE_PADDING_DP.dpToPx,
                        ),
                )
            }
            // Returning true consumes the tap.
            return true
        }
    }

    private class ClusterItemClickListener(private val fragment: CarSearchResultsMapFragment) : OnClusterItemClickListener<CarMapMarkerItem> {

        /**
         * Tapping the already selected pin only reopens the list; any other pin goes through
         * selectPin. Either way the UI is redrawn, since selectPin does not do that itself.
         */
        override fun onClusterItemClick(item: CarMapMarkerItem): Boolean {
            if (item.position == fragment.data.selectedResultCoords) {
                fragment.data = fragment.data.copy(
                        isListVisible = true,
                )
            } else {
                fragment.selectPin(item.position)
            }
            fragment.refreshUi()
            return true
        }

    }

    /**
     * Null when detached or when the host cannot be cast to CarSearchResultsActivity; the cast
     * failure is logged, not thrown.
     */
    private val searchResultsActivity: CarSearchResultsActivity?
        get() {
            val activity = activity ?: return null
            return try {
                ContextUtils.castContextTo(activity, CarSearchResultsActivity::class.java)
            } catch (ex: Exception) {
                AppLog.error(null, null, ex)
                null
            }
        }

    /**
     * Resets the filters on the shared state and rebroadcasts it, which reaches
     * onSearchStateBroadcast through the live-state observer and rebuilds the pins.
     */
    private fun resetFilters() {
        val currentSearchState = viewModel.currentSearchState
        if (currentSearchState != null) {
            currentSearchState.resetFilters()
            StreamingCarSearchBackgroundJob.broadcastCurrentState()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refreshUi()
    }

    /**
     * markerIconAssets is created here, before any view or map code that dereferences it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        map = if (viewModel.isNaverEnabled()) naverMapFacade else googleMapFacade
        markerIconAssets = CarsReduxMarkerResourceLoader(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.elvavo_cars_map_redux_fragment, container, false)
        emptyView = view.findViewById(R.id.emptyView)
        this.currentLocationButton = view.findViewById<View>(R.id.currentLocationButton).apply {
            setOnClickListener {
                centerOnUserLocation()
            }
        }
        resultsContainer = view.findViewById(R.id.resultsContainer)
        actionButtonsLayout = view.findViewById(R.id.actionButtonsLayout)
        filters = view.findViewById<View>(R.id.filters)?.apply {
            setOnClickListener {
                (searchResultsActivity)?.openFilters()
            }
        }
        topBar = view.findViewById<R9Toolbar>(R.id.topBar)?.apply {
            setNavigationOnClickListener {
                (searchResultsActivity)?.toggleMap()
                lannenexMapEventsTracker.trackMapViewClose(lannenexActivityInfoExtractor.extractActivityInfo(requireActivity()))
            }
        }

        savedEventsButton = view.findViewById(R.id.savedItems)
        view.findViewById<View>(R.id.toggleMap)?.visibility = View.GONE
        view.findViewById<View>(R.id.toggleMapDivider)?.visibility = View.GONE

        // A hide of the container (for example a user dismissal) clears the pin selection and
        // redraws, so data.isListVisible never stays true while the list is hidden.
        resultsContainer.init(viewLifecycleOwner, viewModel)
        resultsContainer.hiddenLiveData.observe(viewLifecycleOwner) { hidden: Boolean ->
            if (hidden) {
                deselectCurrentPin()
                refreshUi()
            }
        }
        val hideToolbar = resources.getBoolean(R.bool.car_map_hide_toolbar)
        (searchResultsActivity)?.setToolbarVisibility(if (hideToolbar) View.GONE else View.VISIBLE)
        // Restored before the first refreshUi so the first draw uses the saved list visibility and
        // empty state; the pin and camera wait for the first state update.
        if (savedInstanceState != null) {
            data = CarsMapData.restoreInstanceState(savedInstanceState)
            savedSelectedPin = savedInstanceState.getParcelable(KEY_SAVED_SELECTED_PIN)
            savedCameraPosition = savedInstanceState.getParcelable(KEY_INTERNAL_CAMERA_POSITION)
        }
        refreshUi()
        locationLiveData.observe(viewLifecycleOwner) { this.handleCurrentLocationChange(it) }
        // The search job's broadcasts (each poll's state, and onMapReady's and resetFilters' again)
        // place the pins.
        StreamingCarSearchBackgroundJob.getLiveState().observe(viewLifecycleOwner) { onSearchStateBroadcast() }
        lannenexSearchTracker.trackCarsMapView(data.searchId)
        return view
    }

    /**
     * Clears any car or office selection, then, if a pin exists at coords, marks it selected and
     * visited, opens the list and adjusts padding. The visited key is appended only once. Callers
     * must call refreshUi afterwards.
     */
    private fun selectPin(coords: LatLng) {
        deselectCurrentPin()
        officeViewModel.deselectOffice()

        val clickedResultPin = data.currentlyPlacedPins[coords]
        if (clickedResultPin != null) {
            val visitedLocationKey = getVisitedKey(coords)
            val existingVisitedLocations = data.visitedLocations
            val visitedLocations: String
            // Example: selecting (1.5,2.5) twice leaves "(1.5,2.5)" in the string once.
            visitedLocations = if (!existingVisitedLocations.contains(visitedLocationKey, true)) (existingVisitedLocations + visitedLocationKey) else existingVisitedLocations
            clickedResultPin.isSelected = true
            refreshPinIcon(clickedResultPin)

            data = data.copy(selectedResultCoords = coords, visitedLocations = visitedLocations, isListVisible = true)

            lannenexMapEventsTracker.trackMapMarkerClick(lannenexActivityInfoExtractor.extractActivityInfo(requireActivity()))
            refreshMapPadding()

            // Only move the camera when the selected pin is outside the visible area
            val target = if (!map.projection.isWithinBounds(coords)) map else null
            target?.animateCamera(target.cameraUpdateFactory.newLatLng(coords))
        }
    }

    /**
     * Resets the icon of every selected pin and clears the selection and list visibility in data;
     * the UI is left for the caller to refresh.
     */
    private fun deselectCurrentPin() {
        for (carMapMarkerItem in data.currentlyPlacedPins.values) {
            if (carMapMarkerItem.isSelected) {
                carMapMarkerItem.isSelected = false
                refreshPinIcon(carMapMarkerItem)
            }
        }
        data = data.copy(
                selectedResultCoords = null,
                isListVisible = false,
        )
    }

    /**
     * Called once the map adapter is ready. With a host activity it styles the map, registers
     * every pin drawable in a new icon cache, builds the cluster manager with its renderer and
     * listeners, rebroadcasts the search state so the pins are drawn, and asks for location
     * permission when needed. Office loading and camera listeners are set up in all cases.
     */
    fun onMapReady() {
        val activity: CarSearchResultsActivity?
        activity = searchResultsActivity
        if (activity != null) {
            darkModeStyleHelper.applyDarkOrLightStyle(activity, map)
            val resources: CarsReduxMarkerResources = markerIconAssets!!.carsReduxResources
            val pinCache = MapMarkerIconCache(activity, map)
            pinCache.registerPinView(resources.regularMapPinResId)
            pinCache.registerPinView(resources.selectedMapPinResId)
            pinCache.registerPinView(resources.cheapestMapPinResId)
            pinCache.registerPinView(resources.regularVisitedMapPinResId)
            pinCache.registerPinView(resources.cheapestVisitedMapPinResId)
            val clusterSize: Int = resources.clusterWidthHeightPx
            // A positive cluster size gives both cluster drawables a fixed square size; otherwise
            // they keep their own size.
            if (clusterSize > 0) {
                pinCache.registerPinView(resources.clusterRegularResId, Rect(0, 0, clusterSize, clusterSize))
                pinCache.registerPinView(resources.clusterCheapestResId, Rect(0, 0, clusterSize, clusterSize))
            } else {
                pinCache.registerPinView(resources.clusterRegularResId)
                pinCache.registerPinView(resources.clusterCheapestResId)
            }
            pinCache.registerPinView(resources.regularAirportMapPinResId)
            pinCache.registerPinView(resources.regularVisitedAirportMapPinResId)
            pinCache.registerPinView(resources.selectedAirportMapPinResId)
            pinCache.registerPinView(resources.cheapestAirportMapPinResId)
            pinCache.registerPinView(resources.cheapestVisitedMapAirportPinResId)
            pinCache.registerPinView(resources.addressLandmarkPinResId)
            pinCache.registerPinView(resources.officeResId)
            pinCache.registerPinView(resources.officeResIdSelected)
            this.pinCache = pinCache

            val clusterRenderer = CarMapClusterRenderer(map, pinCache, this)
            this.mapClusterManagerRenderer = clusterRenderer
            val clusterManager = ClusterManager<CarMapMarkerItem>(map, clusterRenderer = clusterRenderer)
            clusterManager.setAnimationState(false)
            clusterManager.setAlgorithm(LockingClusterAlgorithm(CarMapPinSorter()))
            clusterManager.setOnClusterItemClickListener(ClusterItemClickListener(this))
            clusterManager.setOnClusterClickListener(ClusterClickListener(this))
            // The cluster manager is registered as a camera idle listener and also receives marker
            // taps through OfficeMarkerClickHandler, which is handed officeViewModel::selectOffice
            // for office markers.
            map.addOnCameraIdleListener(clusterManager)
            map.addOnMarkerClickListener(OfficeMarkerClickHandler(clusterManager, officeViewModel::selectOffice))
            mapClusterManager = clusterManager

            map.setOnMapClickListener(object : OnMapClickListener {
                override fun onMapClick(coordinates: LatLng) {
                    deselectCurrentPin()
                    resultsContainer.hide()
                }
            })
            map.initMapUIWithoutZoom()
            // Without this rebroadcast the pins would wait for the next poll, since any state seen
            // before the cluster manager existed placed no pins.
            StreamingCarSearchBackgroundJob.broadcastCurrentState()

            val permissionsDelegate = activity.permissionsDelegate
            // Asks only when location services are allowed in settings and permission is missing.
            // An explanation dialog is shown as a pending action when required; otherwise
            // permission is requested directly and tracked.
            if (applicationSettings.isLocationServicesAllowed && !permissionsDelegate.hasLocationPermission(activity)) {
                if (PermissionUtils.shouldExplainLocationPermission(activity)) {
                    val locationExplanation = getString(R.string.LOCATION_EXPLANATION_CAR_SORT, getString(R.string.BRAND_NAME))
                    addPendingAction {
                        PermissionExplanationDialogFragment.show(
                                this, parentFragmentManager, R.string.PERMISSION_LOCATION_TITLE, locationExplanation, 1
                        )
                    }
                } else {
                    PermissionUtils.requestFineLocationPermission(this)
                    permissionsTracker.trackPermissionRequested("location")
                }
            }
        }
        officeViewModel.onMapReady()
        officeViewModel.officesModel.observe(viewLifecycleOwner, ::handleOffices)
        officeViewModel.selectedOfficeState.observe(viewLifecycleOwner, ::handleSelectedOfficeState)
        map.addOnCameraIdleListener(object : OnCameraIdleListener {
            override fun onCameraIdle() {
                officeViewModel.onCameraIdle(map.projection)
                // Compares the zoom now with the zoom at move start to report a pan or a zoom.
                if (currentZoom == map.cameraPosition.zoom) {
                    lannenexMapEventsTracker.trackMapViewMove(lannenexActivityInfoExtractor.extractActivityInfo(requireActivity()))
                } else {
                    lannenexMapEventsTracker.trackMapViewZoom(lannenexActivityInfoExtractor.extractActivityInfo(requireActivity()))
                }
            }
        })
        map.setOnCameraMoveStartedListener(object : OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: CameraMoveReason) {
                currentZoom = map.cameraPosition.zoom
            }
        })
    }

    /**
     * Redraws all office markers on each successful state: old markers are removed, then offices
     * with a position are added with the selected or regular icon and anchor, tagged with
     * MARKER_TAG_OFFICE_PREFIX plus the id.
     */
    private fun handleOffices(state: OfficesState?) {
        if (state is OfficesState.Success) {
            val data = state.data
            if (data != null) {
                officeMarkers.values.forEach { it.remove() }
                data.filter { it.position != null }.map { office ->
                    val officeState: MapSelectedOfficeState? = officeViewModel.selectedOfficeState.value
                    val resourceId =
                            if (officeState is MapSelectedOfficeState.SelectedOffice &&
                                    office.id == officeState.office.id)
                                markerIconAssets?.carsReduxResources?.officeResIdSelected
                            else markerIconAssets?.carsReduxResources?.officeResId
                    val markerIcon = resourceId?.let { pinCache?.generateIcon(it, office.name) }

                    val options = map.createMarkerOptions()
                    // Offices without a position were filtered out above, so this branch is not
                    // expected to run.
                    options.position = office.position ?: throw IllegalArgumentException("Null position not filtered.")
                    options.icon = markerIcon
                    val isSelected = officeState is MapSelectedOfficeState.SelectedOffice && office.id == officeState.office.id
                    options.anchorU = if (isSelected) SELECTED_OFFICE_ANCHOR_H else OFFICE_ANCHOR_H
                    options.anchorV = if (isSelected) SELECTED_OFFICE_ANCHOR_V else OFFICE_ANCHOR_V
                    options.zIndex = OFFICE_ZINDEX
                    office to options
                }.forEach { (office, options) ->
                    val marker = map.addMarker(options)
                    marker.tag = "$MARKER_TAG_OFFICE_PREFIX${office.id}"
                    officeMarkers[office.id] = marker
                }
            }
        }
    }

    /**
     * Swaps one office's icon and anchor. Selecting an office also deselects any car pin,
     * mirroring selectPin, which deselects the office.
     */
    private fun handleSelectedOfficeState(state: MapSelectedOfficeState) {
        when (state) {
            is MapSelectedOfficeState.SelectedOffice -> {
                officeMarkers
                        .get(state.office.id)
                        ?.let { marker ->
                            marker.setIcon(
                                    markerIconAssets?.carsReduxResources?.officeResIdSelected?.let { pinCache?.generateIcon(it, state.office.name) })
                            marker.setAnchor(SELECTED_OFFICE_ANCHOR_H, SELECTED_OFFICE_ANCHOR_V)
                        }
                deselectCurrentPin()
            }
            is MapSelectedOfficeState.UnselectedOffice -> {
                officeMarkers
                        .get(state.office.id)
                        ?.let { marker ->
                            marker.setIcon(
                                    markerIconAssets?.carsReduxResources?.officeResId?.let { pinCache?.generateIcon(it, state.office.name) })
                            marker.setAnchor(OFFICE_ANCHOR_H, OFFICE_ANCHOR_V)
                        }
            }
        }
    }

    /**
     * Maps each empty state to the empty view: hidden while results exist or the search is
     * running; a reset-filters action when everything is filtered out; and a finish-the-screen
     * action when there are no results.
     */
    private fun updateEmptyView() {
        when (data.emptyState) {
            EmptyState.NOT_EMPTY, EmptyState.EMPTY_SEARCH_RUNNING -> emptyView.visibility = View.GONE
            EmptyState.EMPTY_ALL_FILTERED -> {
                emptyView.setClickListener { resetFilters() }
                emptyView.setTitleSubtitle(R.string.CAR_RESULTS_MESSAGE_ALL_FILTERED, R.string.CAR_RESULT_SCREEN_MENU_LABEL_SHOW_ALL)
                emptyView.visibility = View.VISIBLE
            }
            EmptyState.EMPTY_NO_RESULTS -> {
                emptyView.setClickListener {
                    activity?.finish()
                    SearchResultTracker.onChangeSearchClick()
                }
                emptyView.setTitleSubtitle(R.string.CAR_SEARCH_RESULT_SCREEN_LABEL_NO_RESULTS, R.string.KNOW_RESULTS_MESSAGE_CHANGE_SEARCH)
                emptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Entry point for every broadcast: updates the filter card visibility, then starts the
     * background recomputation of the map state.
     */
    override fun onSearchStateBroadcast() {
        val currentSearchState = viewModel.currentSearchState
        val actionButtonsLayout: View? = actionButtonsLayout
        if (actionButtonsLayout != null) {
            ResultsViewBindings.updateFiltersCardVisibility(actionButtonsLayout, currentSearchState)
        }
        onSearchStateUpdated(currentSearchState)
    }

    override fun onSearchUpdateStarted() {}

    override fun onSearchFailed() {
        val actionButtonsLayout: View? = actionButtonsLayout
        if (actionButtonsLayout != null) {
            ResultsViewBindings.updateFiltersCardVisibility(actionButtonsLayout, viewModel.currentSearchState)
        }
    }

    override fun onSaveResultCancelled(resultPosition: Int) {
        resultsContainer.onSaveResultCancelled(resultPosition)
    }

    override fun onTripToSaveResultSelected(resultPosition: Int) {
        resultsContainer.onTripToSaveResultSelected(resultPosition)
    }

    override fun onUnsaveResultError(resultPosition: Int) {
        resultsContainer.notifyDataSetChanged()
    }

    override fun onSaveResultError(resultPosition: Int) {
        resultsContainer.notifyDataSetChanged()
    }

    override fun refreshAdapter() {}

    /**
     * Starts the slide right away, outside the set used by refreshUi, so the map padding is not
     * recomputed after it.
     */
    override fun refreshFiltersFab(offset: Int) {
        val animator = refreshFiltersListViewButtons(offset)
        animator?.start()
    }

    override fun setFiltersFabVisible(visible: Boolean) {
        actionButtonsLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun refreshCurrentLocationButtonPosition(offset: Int): Animator {
        return ObjectAnimator.ofFloat(currentLocationButton, View.TRANSLATION_Y, offset.toFloat())
    }

    /**
     * Only pins currently drawn as their own marker get updated; pins inside a cluster have no
     * marker and pick up their state when the renderer draws them.
     */
    private fun refreshPinIcon(pin: CarMapMarkerItem) {
        val marker = this.mapClusterManagerRenderer?.getMarker(pin)
        if (marker != null) {
            marker.setIcon(getIcon(pin))
            marker.zIndex = pin.zIndex
            marker.setAnchor(pin.anchorHorizontal, pin.anchorVertical)
        }
    }

    override fun setupSavedEventsButton(isPriteNorEnabled: Boolean) {
        savedEventsButton?.let { button ->
            if (isPriteNorEnabled) {
                button.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.toggleSavedDivider)?.visibility = View.VISIBLE
                button.setOnClickListener {
                    (searchResultsActivity)?.openSavedEventsDrawer()
                }
            } else {
                button.visibility = View.GONE
                view?.findViewById<View>(R.id.toggleSavedDivider)?.visibility = View.GONE
            }
        }
    }

    /**
     * The saved button is enabled only when the activity allows it and the count is positive. A
     * positive count shows the localized number instead of the icon.
     */
    override fun updateSaveEventsCount(numSavedEvents: Int) {
        savedEventsButton?.let { button ->
            val searchResultsActivity = this.searchResultsActivity
            val isPriteNorEnabled = (searchResultsActivity?.isPriteNorEnabled ?: false) && numSavedEvents > 0
            setupSavedEventsButton(isPriteNorEnabled)
            val savedEventsCount: TextView = button.findViewById(R.id.savedEventsCount)
            val savedEventsIcon = button.findViewById<View>(R.id.savedEventsIcon)
            if (numSavedEvents > 0) {
                savedEventsCount.visibility = View.VISIBLE
                savedEventsIcon.visibility = View.GONE
                savedEventsCount.text = NumberFormat.getInstance().format(numSavedEvents)
            } else {
                savedEventsCount.visibility = View.GONE
                savedEventsIcon.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUi()
    }

    /**
     * A pin without a stored price is labelled with an empty string. Needs pinCache, so only valid
     * after onMapReady.
     */
    private fun getIcon(pin: CarMapMarkerItem): MarkerIcon? {
        val priceText = pin.storedDisplayPrice ?: ""
        val iconResId = getIcon(pin, markerIconAssets!!.carsReduxResources)
        return pinCache!!.generateIcon(iconResId, priceText)
    }

    /**
     * The first match wins: airport pins always use the airport set, then selected, cheapest and
     * visited, cheapest, visited, and regular. Example: a non-airport pin that is both selected
     * and cheapest gets the selected icon.
     */
    private fun getIcon(pin: CarMapMarkerItem, resources: CarsReduxMarkerResources): Int {
        val isVisited = data.visitedLocations.contains(getVisitedKey(pin.position), true)
        return when {
            pin.isAirport -> getAirportIcon(pin, isVisited, resources)
            pin.isSelected -> resources.selectedMapPinResId
            pin.isCheapest && isVisited -> resources.cheapestVisitedMapPinResId
            pin.isCheapest -> resources.cheapestMapPinResId
            isVisited -> resources.regularVisitedMapPinResId
            else -> resources.regularMapPinResId
        }
    }

    private fun getAirportIcon(pin: CarMapMarkerItem, isVisited: Boolean, resources: CarsReduxMarkerResources): Int =
            when {
                pin.isSelected -> resources.selectedAirportMapPinResId
                pin.isCheapest && isVisited -> resources.cheapestVisitedMapAirportPinResId
                pin.isCheapest -> resources.cheapestAirportMapPinResId
                isVisited -> resources.regularVisitedAirportMapPinResId
                else -> resources.regularAirportMapPinResId
            }

    /**
     * The three padding getters return 0 when the fragment has no context.
     */
    private fun getMapBottomPadding(): Int = context?.resources?.getDimensionPixelSize(R.dimen.search_results_map_bottom_padding) ?: 0

    private fun getMapHorizontalPadding(): Int = context?.resources?.getDimensionPixelSize(R.dimen.search_results_map_horizontal_padding) ?: 0

    private fun getMapTopPadding(): Int = context?.resources?.getDimensionPixelSize(R.dimen.search_results_map_top_padding) ?: 0

    /**
     * Bottom padding is the space from the top of the action buttons to the screen bottom, less a
     * margin. Example: screen bottom 2000, buttons top 1700 and margin 50 give 250 px. Top padding
     * adds the toolbar height.
     */
    private fun refreshMapPadding() {
        if (!map.isInitialized) return

        val actionButtonsRect = actionButtonsLayout?.generateViewRect() ?: Rect()
        val screenRect = activity?.windowManager?.getScreenRect() ?: Rect()
        val toolbarHeight = activity?.findViewById<R9Toolbar>(R.id.toolbar)?.measuredHeight ?: 0

        MapPadding(
                getMapHorizontalPadding(),
                toolbarHeight + getMapTopPadding(),
                getMapHorizontalPadding(),
                screenRect.bottom - actionButtonsRect.top - getMapBottomPadding(),
        ).apply(map)
        // Redrawn here because the visible region changes with the padding.
        addDebugElementsToMap(map)
    }

    // Key under which a pin's coordinates are remembered in the visited locations string
    private fun getVisitedKey(visitedKey: LatLng): String {
        return "(" + visitedKey.latitude + "," + visitedKey.longitude + ")"
    }

    /**
     * Negative pixel offsets lift the buttons above the empty view or the collapsed sheet. The
     * isFilterEmpty check comes first, so those states keep the buttons in place even when isEmpty
     * is also true.
     */
    override fun getFilterCardOffset() =
            when {
                data.emptyState.isFilterEmpty() -> 0
                data.emptyState.isEmpty() ->
                    resources.getDimensionPixelSize(R.dimen.cars_map_redux_empty_view_height) * -1
                data.isListVisible ->
                    resources.getDimensionPixelSize(R.dimen.cars_map_redux_bottom_sheet_collapsed_height) * -1
                else -> 0
            }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        data.saveInstanceState(outState)
        if (map.isInitialized) {
            outState.putParcelable(KEY_INTERNAL_CAMERA_POSITION, map.cameraPosition)
        }
        // The selected pin is saved only while its list is open, so a restore reselects it and
        // reopens the list.
        if (data.isListVisible) {
            outState.putParcelable(KEY_SAVED_SELECTED_PIN, data.selectedResultCoords)
        }
    }

    /**
     * Removes any map fragment restored under FRAGMENT_TAG before adding the adapter's fragment,
     * so only one map is attached. The transaction commits synchronously so the fragment exists
     * when getMap is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val childFragmentManager = childFragmentManager
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        transaction.add(R.id.map, map.fragment!!, FRAGMENT_TAG)
        transaction.commitNow()
        childFragmentManager.executePendingTransactions()
        map.getMap { this.onMapReady() }
    }

    companion object {

        /**
         * Read from arguments by initCameraPosition and written by saveState.
         */
        const val KEY_CAMERA_POSITION = "CarsMapReduxFragment.KEY_CAMERA_POSITION"
        /**
         * Written and read only by this fragment's own save and restore.
         */
        const val KEY_INTERNAL_CAMERA_POSITION = "CarsMapReduxFragment.KEY_INTERNAL_CAMERA_POSITION"
        const val KEY_SAVED_SELECTED_PIN = "CarsMapReduxFragment.KEY_SAVED_SELECTED_PIN"

        private const val FRAGMENT_TAG = "mapFragment"
        private const val OPEN_CLOSE_BOTTOM_CONTENT_ANIMATION_DURATION_MS: Long = 300 // ms
        private const val DEFAULT_DAY_COUNT: Int = 1

        private const val FLOAT_HALF = 0.5f
        /**
         * Converted to pixels with dpToPx when framing pins or clusters.
         */
        private const val MAP_EDGE_PADDING_DP = 100
        /**
         * Radius in meters around the city center within which the device location is shown.
         */
        private const val CURRENT_LOCATION_MAXIMUM_DISTANCE = 50000 // meters
        private const val CURRENT_LOCATION_ZINDEX = 20
        const val CURRENT_LOCATION_MARKER_TAG = "CarsMapReduxFragment.CURRENT_LOCATION_MARKER_TAG"
        const val ADDRESS_LANDMARK_MARKER_TAG = "CarsMapReduxFragment.ADDRESS_LANDMARK_MARKER_TAG"
        /**
         * Marker layering by z-index: address landmark 10, device location 20, offices 45,
         * clusters 60.
         */
        private const val ADDRESS_LANDMARK_ZINDEX = 10.0f
        private const val ADDRESS_LANDMARK_PIN_ANCHOR_H = 0.1f
        private const val ADDRESS_LANDMARK_PIN_ANCHOR_V = 1.0f
        const val MARKER_TAG_OFFICE_PREFIX = "CarMapReduxFragment.MARKER_TAG_OFFICE_"
        private const val OFFICE_ZINDEX = 45f
        private const val SELECTED_OFFICE_ANCHOR_H = 0.1f
        private const val SELECTED_OFFICE_ANCHOR_V = 1.0f
        private const val OFFICE_ANCHOR_H = 0.5f
        private const val OFFICE_ANCHOR_V = 1.0f
        private const val CLUSTER_PIN_ANCHOR_H = 0.5f
        private const val CLUSTER_PIN_ANCHOR_V = 0.5f
        private const val CLUSTER_ZINDEX = 60.0f
        private const val DEFAULT_ZOOM_TO_LOCATION = 16.0f
        private const val ZOOM_FOR_SINGLE_PIN = 12.0f
        /**
         * Above this many items, a count-style cluster shows the large-cluster label instead of a
         * number.
         */
        private const val LARGE_CLUSTER = 500

        /**
         * Fixes the map's result order to cheapest first for getFilteredSortedResults.
         */
        private val MAP_RESULTS_SORT = CarSortOption.CHEAPEST
    }
}

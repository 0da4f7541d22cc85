/*
 * Drives a hotel results map and a horizontally snapping carousel of result cards from one shared
 * search store. Results flow from the store into visibleResults, are cut down to those inside the
 * current map bounds as accessibleResults, then to one page around the selected hotel as
 * currentPage, and finally into a HotelMapPinDiff that the cluster manager turns into markers;
 * accessible results off that page get hidden-flag markers instead. Camera, marker,
 * carousel-scroll and location callbacks feed back into the selected hotel id and the bounds. No
 * markers are added until onMapReady supplies the map, and state saved by generateArguments is
 * read by readArguments and replayed once the first map padding is applied.
 */
package com.pelratra.android.elvavo.results.list.hotel.maprenovation

import evvivan.ResultsSnapshotTracker2
import android.app.Application
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.explore.search.MapTracker
import app.map.cluster.ClusterGroup
import app.map.cluster.ClusterItemClickListener
import app.map.cluster.ClusterManager
import app.map.style.HotelsMapRenovationMarkerResources
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.location.LocationLiveData
import com.pelratra.android.core.map.CameraMoveReason
import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.CameraUpdate
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds
import com.pelratra.android.core.map.LatLngBoundsBuilder
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.MapMarkerIconCache
import com.pelratra.android.core.map.MapPadding
import com.pelratra.android.core.map.MapUtils
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.MarkerIcon
import com.pelratra.android.core.map.MarkerOptions2
import com.pelratra.android.core.map.OnCameraIdleListener
import com.pelratra.android.core.map.OnCameraMoveCanceledListener
import com.pelratra.android.core.map.OnCameraMoveStartedListener
import com.pelratra.android.core.map.OnMarkerClickListener
import com.pelratra.android.core.map.PolygonOptions
import com.pelratra.android.core.map.Removable
import com.pelratra.android.core.map.VisibleRegion
import com.pelratra.android.core.map.cluster.renderer.ClusterRenderer
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter
import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.PermissionUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.viewmodel.DistinctLiveData
import com.pelratra.android.core.viewmodel.DistinctMediatorLiveData
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.filters.model.HotelLocationFilter
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.stays.common.isSecretDeal
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.elvavo.results.list.common.MapPresentation
import com.pelratra.android.elvavo.results.list.hotel.HotelListDataSource
import com.pelratra.android.elvavo.results.list.hotel.StaysTrackingDataMapper
import com.pelratra.android.elvavo.results.list.hotel.map.HotelMapButtonState
import com.pelratra.android.elvavo.results.list.hotel.map.HotelMapPinDiff
import com.pelratra.android.elvavo.results.list.hotel.map.HotelPin
import com.pelratra.android.elvavo.results.list.hotel.map.StaysMapAdapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import kotlin.math.min

/**
 * Connects search-store LiveData to map and carousel state. Intermediate MediatorLiveData sources
 * only deliver while the mediator has an active observer, so init registers forever observers and
 * onCleared must remove them. Views talk back through the nullable function hooks below.
 */
class HotelsMapViewModel(
    application: Application,
    private val locationLiveData: LocationLiveData,
    private val schedulersProvider: SchedulersProvider,
    private val applicationSettings: AppPreferences,
    private val appConfig: AppConfig,
    private val searchStore: HotelSearchLiveData,
    private val subscriptions: CompositeDisposable,
    private val lannenexMapEventsTracker: MapTracker,
    private val lannenexResultsSnapshotTracker: ResultsSnapshotTracker2,
    private val lannenexActivityInfo: LannenexActivityInfo
) : AndroidViewModel(application), MapPresentation {

    /**
     * Hooks assigned by the owner of this view model; each is called through ?.invoke, so while
     * one is unset its action (styling the map, closing it, opening details, asking for
     * permission, asking for the visible rect) is skipped without error.
     */
    var applyMapStyling: ((map: MapAdapter) -> Unit)? = null
    var closeMap: (() -> Unit)? = null

    var launchHotelDetails: ((parameters: HotelDetailsLaunchParameters) -> Unit)? = null
    var requestLocationPermission: (() -> Unit)? = null
    var requestVisibleRect: (() -> Unit)? = null

    /**
     * queryCarouselHeight feeds getButtonsTranslationPixels; toolbarHeightInPixels is added to the
     * top map padding in updateVisibleRect, so it only takes effect if set before the visible rect
     * is reported.
     */
    var queryCarouselHeight: (() -> Int)? = null
    var toolbarHeightInPixels: Int = 0

    /**
     * kickOffSearchThisArea runs after the search-this-area button is pressed and hidden.
     * mapAreaChanged turns the camera target into a search location; an empty Maybe hides the
     * button, and a value shows it only when it differs from the current request location.
     */
    var kickOffSearchThisArea: (() -> Unit)? = null
    var mapAreaChanged: ((coordinate: LatLng) -> Maybe<StaysSearchRequestLocation>)? = null

    // External map handlers
    var map: MapAdapter? = null

    /**
     * Copied from each search state in onSearchAttributesUpdate and passed along when hotel
     * details are launched.
     */
    var searchId: String? = null
        private set

    /**
     * Cached from the latest search state for launching details; a null isStarsProhibited counts
     * as false there.
     */
    private var isStarsProhibited: Boolean? = null
    private var locationFilter: HotelLocationFilter? = null
    private var sorting: HotelSortOption? = null

    /**
     * Reused and moved on each location update; setting it to null makes onCurrentLocationChange
     * create a new marker.
     */
    private var currentLocationMarker: Marker2? = null
    /**
     * Zoom recorded when a camera move starts; onCameraUpdateFinish compares it with the zoom at
     * idle to track the move either as a pan or as a zoom.
     */
    private var currentZoom = 0.0
    private var debugVisibleRegionCenterMarker: Marker2? = null
    private var debugVisibleRegionPolygon: Removable? = null
    /**
     * Set when the location button is pressed without permission; the next location update that
     * finds a map then recenters the camera. Cleared when the map or the location is missing.
     */
    private var isCentreOnCurrentLocationRequiredAfterAcquiringPermission = false
    /**
     * Last map bounds the accessible results were computed from; onMapPresentationUpdated
     * republishes accessible results only when the projection differs from this.
     */
    private var mapBounds: LatLngBounds? = null
    /**
     * Last padding applied to the map; saved by generateArguments and reapplied after a restored
     * camera jump.
     */
    private var mapPadding: MapPadding? = null
    /**
     * Zero-based index of the page shown as pins, mirrored into debugPageNumber.
     */
    private var pageNumber = 0
    /**
     * One-shot restore created by readArguments; onMapPresentationUpdated runs it the first time a
     * map exists and then clears it.
     */
    private var restoreArguments: RestoreStateRunnable? = null

    // Map pin pieces
    private var pinCache: MapMarkerIconCache? = null
    /**
     * pinCache, the cluster manager and its renderer exist only after onMapReady; until then pin
     * diffs are ignored and getPinIcon returns null.
     */
    private var mapClusterManager: ClusterManager<HotelPin>? = null
    private var mapClusterManagerRenderer: PinClusterRenderer? = null

    /**
     * Forever observers registered in init; onCleared removes each of them.
     */
    private val observers = ArrayList<ForeverObserver<*>>()

    /**
     * Page size: caps the pins drawn, the results fitted by the automatic camera move, and, times
     * HIDDEN_COORDINATE_PAGES, the number of hidden flags.
     */
    private val maxResultsPerPage: Int =
        getApp().resources.getInteger(AppResources.IntegerResources.hotel_map_results_page_size)
    /**
     * Resource dimensions combined into the map padding in updateVisibleRect.
     */
    private val latLngBoundsHorizontalPaddingInPixels: Int =
        getApp().resources.getDimensionPixelSize(AppResources.Dimen.search_results_map_horizontal_padding)
    private val latLngBoundsTopPaddingInPixels: Int =
        getApp().resources.getDimensionPixelSize(AppResources.Dimen.search_results_map_top_padding)
    private val latLngBoundsBottomPaddingInPixels: Int =
        getApp().resources.getDimensionPixelSize(AppResources.Dimen.search_results_map_bottom_padding)
    /**
     * Zoom used when the camera centres on a single result or on the city centre.
     */
    private val defaultZoomLevel: Float =
        getApp().resources.getInteger(AppResources.IntegerResources.hotel_map_default_zoom_level).toFloat()

    /**
     * Request from the search store; the restore runnable may overwrite it with the request passed
     * to readArguments. Pin prices read room and day counts from it.
     */
    private val request = MediatorLiveData<StaysSearchRequest>()
    private val currencyCode: MediatorLiveData<String> = DistinctMediatorLiveData()
    /**
     * Coordinates of every result in the search state, not only visible ones; search-this-area
     * uses them to tell whether the camera is over an area already searched.
     */
    private val allCoordinates = mutableSetOf<LatLng>()

    /**
     * Hotel results taken from visibleResultsWithAds with all non-hotel entries dropped by type.
     * accessibleResults below is derived from them by map bounds, and currentPage from
     * accessibleResults.
     */
    private val visibleResults = MediatorLiveData<List<HotelSearchResult>>()

    // These are the complete set of results, from the point of view of the map, at the moment:
    private val accessibleResults = MutableLiveData<List<HotelSearchResult>>()

    // Only these results are shown as pins:
    private val currentPage = MediatorLiveData<List<HotelSearchResult>>()

    /**
     * The selected hotel id drives pin styling, the page shown as pins and the carousel position;
     * it is posted from pin clicks and carousel swipes and set by onAccessibleResultsUpdate.
     */
    private val selectedHotelId = MutableLiveData<String?>()
    /**
     * Replaced with a new set on each change, so observers see a new value.
     */
    private val visitedHotelIds = MutableLiveData<Set<String>>()
    /**
     * Holds the last published diff; its currentPins are the base the next diff is computed
     * against.
     */
    private val hotelPinRepository = MediatorLiveData<HotelMapPinDiff>()

    /**
     * True exactly when accessibleResults is non-empty.
     */
    private val isCarouselVisible: MediatorLiveData<Boolean> = DistinctMediatorLiveData()

    // View handlers
    private val onSearchThisAreaClicked: SingleLiveEvent<View> = SingleLiveEvent<View>()
    /**
     * Button state; hidden when any camera move starts and when pressed, shown again only by
     * onSearchThisAreaUpdate.
     */
    private val searchThisAreaModel = MediatorLiveData<HotelMapButtonState>()

    /**
     * While true, each new set of visible results animates the camera to fit them; once a
     * gesture-started camera move finishes it turns false and new results are instead filtered to
     * the bounds the user left. Only a restore without a saved camera position sets it true again.
     */
    private var cameraMovesAllowed = true

    /**
     * Hidden-flag markers for accessible results that are not on the current page, keyed by
     * coordinates, so results sharing one position share one marker.
     */
    private val hiddenResults: MutableMap<LatLng, Marker2> = HashMap()

    /**
     * The carousel scroll listener, exposed through scrollListeners.
     */
    private val listScrollListener: RecyclerView.OnScrollListener = ScrollListener()

    /**
     * Rebuilds the pin cache from the new assets; before onMapReady that does nothing, and
     * onMapReady builds the cache from the current assets.
     */
    var markerIconAssets = HotelsMapRenovationMarkerResources()
        set(value) {
            updatePinCache(value)
            field = value
        }

    val mapCloseListener = View.OnClickListener { closeMap?.invoke() }

    val title: LiveData<CharSequence> = MediatorLiveData()
    val debugNumbersVisibility: LiveData<Int> = DistinctLiveData()
    val currentLocationButtonVisibility: LiveData<Int> = DistinctLiveData()
    val currentLocationButtonClickListener = View.OnClickListener { centerOnCurrentLocation() }
    val debugPageNumber: LiveData<Int> = DistinctLiveData()
    /**
     * Starts visible in init and is hidden once a map exists and visible or accessible results are
     * handled.
     */
    val mapNotReadyOverlayVisibility: LiveData<Int> = DistinctLiveData()

    // List adapter pieces
    val listAdapter: RecyclerView.Adapter<*> = ListAdapter()
    /**
     * Horizontal layout manager; the scroll listener reads the first completely visible item from
     * it and ListAdapter.onHotelSelect scrolls it to the selected card.
     */
    var listLayoutManager: LinearLayoutManager = LinearLayoutManager(
        getApp(),
        RecyclerView.HORIZONTAL,
        false
    )
    /**
     * Snaps the carousel so cards settle one at a time, and the completely visible item after a
     * drag names the selection.
     */
    val listSnapHelper: SnapHelper = PagerSnapHelper()
    val scrollListeners: List<RecyclerView.OnScrollListener> = listOf(listScrollListener)

    val resultCount: LiveData<Int>
    val accessibleCount: LiveData<Int>
    val carouselVisibility: LiveData<Int>

    val searchThisAreaButtonModel: LiveData<HotelMapButtonState>
        get() = searchThisAreaModel

    // Restores the state saved by generateArguments()
    private inner class RestoreStateRunnable(
        val currentRequest: StaysSearchRequest?,
        val savedVisitedHotelIds: List<String>?,
        val savedSelectedHotelId: String?,
        val savedCameraPosition: CameraPosition?,
        val savedMapPadding: MapPadding?
    ) : Runnable {
        /**
         * Applies the request, visited ids and selection first, then, only with a saved camera
         * position, turns automatic camera moves off and jumps there. The saved padding is applied
         * around the jump so the position is placed under the padding it was saved with, then the
         * current padding is put back.
         */
        override fun run() {
            request.value = currentRequest
            visitedHotelIds.value = HashSet<String>().also { ids ->
                savedVisitedHotelIds?.let { ids.addAll(it) }
            }
            selectedHotelId.value = savedSelectedHotelId

            cameraMovesAllowed = savedCameraPosition == null
            if (!cameraMovesAllowed) {
                val map = map
                if (map != null) {
                    savedMapPadding?.apply(map)
                    savedCameraPosition?.let {
                        map.moveCamera(map.cameraUpdateFactory.newCameraPosition(it))
                    }
                    mapPadding?.apply(map)
                }
            }
            // Replays the current visible results: with automatic moves off they are filtered to
            // the restored bounds, otherwise the camera animates to fit them.
            onVisibleResultsUpdate(visibleResults.value)
        }
    }

    init {
        // Simple 1:1 data mappings from search store...
        request.addSource(searchStore) { onRequestUpdate(it) }
        currencyCode.addSource(searchStore) { onCurrencyCodeUpdate(it) }
        // The store's state is unpacked by the HotelSearchResultsState overload, which sets
        // visibleResults; the forever observer on visibleResults then calls the List overload that
        // moves the camera or filters by bounds.
        visibleResults.addSource(searchStore) { onVisibleResultsUpdate(it) }

        // The current page is derived from the accessible results:
        currentPage.addSource(accessibleResults) { onAccessibleResultsUpdate(it) }

        // Counts for the list view, and visibility for the carousel:
        resultCount = visibleResults.map { input -> input?.size ?: 0 }
        accessibleCount = accessibleResults.map { input -> input?.size ?: 0 }
        carouselVisibility = isCarouselVisible.map { input -> if (input) View.VISIBLE else View.GONE }
        // Carousel visibility follows accessibleResults through onCarouselVisibilityUpdate;
        // carouselVisibility maps it to VISIBLE or GONE.
        isCarouselVisible.addSource(accessibleResults) { onCarouselVisibilityUpdate(it) }

        // Each source passes only the value that changed; the other arguments default to the
        // current values of the other LiveData. For example, a new selection is combined with the
        // latest page, request, visits and currency to rebuild pins.
        hotelPinRepository.addSource(currentPage) { updateHotelPinRepository(currentPage = it) }
        hotelPinRepository.addSource(selectedHotelId) { updateHotelPinRepository(selectedHotelId = it) }
        hotelPinRepository.addSource(visitedHotelIds) { updateHotelPinRepository(visitedHotelIds = it) }
        hotelPinRepository.addSource(request) { updateHotelPinRepository(request = it) }
        hotelPinRepository.addSource(currencyCode) { updateHotelPinRepository(currencyCode = it) }

        (title as MediatorLiveData<CharSequence>).addSource(resultCount) { onTitleUpdate(it) }
        // Each new accessible set re-evaluates whether to offer search-this-area.
        searchThisAreaModel.addSource(accessibleResults) { onSearchThisAreaUpdate() }

        // Create some other useful convenience observers who are always on:
        observers.add(ForeverObserver(searchStore, { onSearchAttributesUpdate(it) }))
        // A MediatorLiveData only listens to its sources while it has an active observer;
        // observing these forever keeps the whole chain live without a lifecycle owner.
        observers.add(ForeverObserver(visibleResults, { onVisibleResultsUpdate(it) }))
        observers.add(ForeverObserver(hotelPinRepository, { onHotelPinRepositoryUpdate(it) }))
        observers.add(ForeverObserver(locationLiveData, { onCurrentLocationChange(it) }))
        // selectedHotelId has two observers: this one flips the pin page, the one two lines down
        // scrolls the carousel to the selected card.
        observers.add(ForeverObserver(selectedHotelId, { onHotelSelect(it) }))
        observers.add(ForeverObserver(accessibleResults, { (listAdapter as ListAdapter).onResultsUpdate(it) }))
        observers.add(ForeverObserver(selectedHotelId, { (listAdapter as ListAdapter).onHotelSelect(it) }))
        observers.add(
            ForeverObserver(onSearchThisAreaClicked, {
                // The button is hidden before the search is started.
                searchThisAreaModel.value = HotelMapButtonState(false, onSearchThisAreaClicked)
                kickOffSearchThisArea?.invoke()
            })
        )

        // Initial visibility of the map-related views:
        (debugNumbersVisibility as MutableLiveData<Int>).postValue(View.GONE)
        (currentLocationButtonVisibility as MutableLiveData<Int>).postValue(View.GONE)
        (mapNotReadyOverlayVisibility as MutableLiveData<Int>).postValue(View.VISIBLE)
        // These initial values are posted, so they are applied on the main thread after init
        // returns.
        isCarouselVisible.postValue(false)
        (debugPageNumber as MutableLiveData<Int>).postValue(pageNumber)
    }

    /**
     * Unpacks a search state: only hotel entries are kept as visible results, and allCoordinates
     * is refilled from all results. A null state leaves both unchanged.
     */
    private fun onVisibleResultsUpdate(searchState: HotelSearchResultsState?) {
        if (searchState != null) {
            visibleResults.value = searchState.visibleResultsWithAds.filterIsInstance<HotelSearchResult>()
            allCoordinates.clear()
            allCoordinates.addAll(searchState.allResults.map { it.coordinates }.toSet())
        }
    }

    /**
     * With automatic camera moves on, fits the camera to the results; accessibleResults is then
     * refreshed only when the animation ends and onCameraUpdateFinish finds new bounds. With them
     * off, the results are filtered to the current bounds at once.
     */
    private fun onVisibleResultsUpdate(visibleResults: List<HotelSearchResult>?) {
        if (cameraMovesAllowed) {
            val map = map
            if (map != null) {
                (mapNotReadyOverlayVisibility as MutableLiveData<Int>).value = View.GONE

                var cameraUpdate: CameraUpdate? = null
                val cityCenter = searchStore.value?.cityCenter

                // Example with page size 20: one result zooms to it at the default level, 30
                // results fit the bounds of the first 20, and no results with a city centre zoom
                // to the centre; no results and no centre leave the camera alone.
                if (!visibleResults.isNullOrEmpty() || cityCenter != null) {
                    if (!visibleResults.isNullOrEmpty()) {
                        // One pin means zoom right in
                        if (visibleResults.size == 1) {
                            cameraUpdate = map.cameraUpdateFactory.newLatLngZoom(visibleResults.first().coordinates, defaultZoomLevel)
                        } else {
                            val cameraUpdateFactory = map.cameraUpdateFactory
                            val builder = LatLngBoundsBuilder()
                            val subList = visibleResults.subList(0, min(visibleResults.size, maxResultsPerPage))
                            for (result in subList) {
                                builder.include(result.coordinates)
                            }
                            // Bounds padding is 0; any inset comes from the MapPadding applied to
                            // the map.
                            cameraUpdate = cameraUpdateFactory.newLatLngBounds(builder.build(), 0)
                        }
                    } else {
                        val cameraUpdateFactory = map.cameraUpdateFactory
                        cameraUpdate = cameraUpdateFactory.newLatLngZoom(cityCenter!!, defaultZoomLevel)
                    }
                }

                if (cameraUpdate != null) {
                    map.animateCamera(cameraUpdate)
                }
            }
        } else {
            // The camera stays where the user left it: keep only the results within the current bounds.
            val newLatLngBounds = map?.projection
            mapBounds = newLatLngBounds

            val boundedResults = if (newLatLngBounds != null) (visibleResults?.filter { newLatLngBounds.isWithinBounds(it.coordinates) }) else visibleResults

            // Always publishes a fresh list, empty when there are no results.
            accessibleResults.value = if (boundedResults != null) ArrayList(boundedResults) else ArrayList()
        }
    }

    /**
     * Only in debug mode with the feature flag: redraws the visible-region outline and a marker at
     * the camera target, removing the previous pair first. Called whenever the bounds change.
     */
    private fun addDebugElementsToMap(map: MapAdapter) {
        if (applicationSettings.isDebugMode && appConfig.Feature_Debug_Map_Active_Area()) {
            // Debug overlay of the visible region and its centre
            val visibleRegion: VisibleRegion = map.visibleRegion
            debugVisibleRegionPolygon?.remove()
            val polygonOptions: PolygonOptions = map.createPolygonOptions()
            polygonOptions.addPoints(visibleRegion.nearLeft, visibleRegion.nearRight, visibleRegion.farRight, visibleRegion.farLeft)
            polygonOptions.strokeColor = ContextCompat.getColor(getApp(), AppResources.ColorIds.brand_blue)
            debugVisibleRegionPolygon = map.addPolygon(polygonOptions)

            debugVisibleRegionCenterMarker?.remove()
            val markerOptions = map.createMarkerOptions()
            markerOptions.position = map.cameraPosition.target
            markerOptions.icon = getBitmapDescriptorFrom(AppResources.DrawableResources.ic_close_black)
            markerOptions.anchorU = ANCHOR_U_DEBUG
            markerOptions.anchorV = ANCHOR_V_DEBUG
            val debugVisibleRegionCenterMarker = map.addMarker(markerOptions)
            debugVisibleRegionCenterMarker.tag = MARKER_TAG_DEBUG_VISIBLE_REGION_CENTER
            this.debugVisibleRegionCenterMarker = debugVisibleRegionCenterMarker
        }
    }

    /**
     * Without a map does nothing. Without permission it records the pending request and asks for
     * permission, so the next location update recenters. With permission it animates to the
     * location marker, and does nothing until that marker exists.
     */
    private fun centerOnCurrentLocation() {
        val safeMap = map ?: return
        isCentreOnCurrentLocationRequiredAfterAcquiringPermission = !PermissionUtils.hasLocationPermission(getApplication<Application>())
        if (isCentreOnCurrentLocationRequiredAfterAcquiringPermission) {
            requestLocationPermission?.invoke()
        } else {
            val position = currentLocationMarker?.position
            if (position != null) {
                val cameraUpdate = safeMap.cameraUpdateFactory.newLatLng(position)
                safeMap.animateCamera(cameraUpdate)
            }
        }
    }

    /**
     * Drops the marker reference from before this map so onCurrentLocationChange creates one on
     * the new map, and updates the location button.
     */
    private fun fixCurrentLocationOnMapReady() {
        currentLocationMarker = null
        onCurrentLocationChange()
    }

    /**
     * Shows the page containing hotelId. Example with page size 20 and 50 results: the hotel at
     * index 45 gives page 2 and items 40 to 49, since the end is min(50, 60). An unknown id or a
     * null list changes nothing. Callers on the main thread pass true to set values at once;
     * otherwise they are posted.
     */
    private fun flipToPageOfHotel(hotelId: String, accessibleResults: List<HotelSearchResult>? = this.accessibleResults.value, isGuaranteedMainThread: Boolean = false) {
        if (accessibleResults != null) {
            val accessibleResult = accessibleResults.find { accessible -> accessible.hotelId == hotelId }
            val index = if (accessibleResult != null) accessibleResults.indexOf(accessibleResult) else -1
            // If we don't have a page, don't flip over.
            if (index >= 0) {
                val page = (index / maxResultsPerPage)
                val startIndex = page * maxResultsPerPage
                val endIndex = min(accessibleResults.size, startIndex + maxResultsPerPage)
                val newPage = ArrayList(accessibleResults.subList(startIndex, endIndex))
                pageNumber = page
                if (isGuaranteedMainThread) {
                    (debugPageNumber as MutableLiveData<Int>).value = page
                    currentPage.value = newPage
                } else {
                    (debugPageNumber as MutableLiveData<Int>).postValue(page)
                    currentPage.postValue(newPage)
                }
            }
        }
    }

    private fun getApp(): Application {
        return getApplication()
    }

    /**
     * Needs this.map set and a drawable for resourceId; both are forced non-null.
     */
    private fun getBitmapDescriptorFrom(resourceId: Int): MarkerIcon {
        val drawable: Drawable? = AppCompatDrawableManager.get().getDrawable(getApp(), resourceId)
        return map!!.markerIconFactory.generateMarkerIconFromDrawable(drawable!!)
    }

    /**
     * Builds the pin for one result: the price for the request's rooms and days is rounded by the
     * selected display mode, which also gets whether the hotel has a phone number and is a secret
     * deal. A pin that compares as same to the existing one is kept by updateHotelPinRepository.
     */
    private fun generatePin(
        hotel: HotelSearchResult, option: HotelPriceDisplayMode, currencyCode: String,
        numRooms: Int, numDays: Int, selectedHotelId: String?, visitedHotelIds: Set<String>?
    ): HotelPin {
        val name = hotel.name
        val hotelId = hotel.hotelId
        val price = hotel.generatePrice(numRooms, numDays)
        val isSecretDeal = hotel.isSecretDeal(appConfig)
        val priceText =
            option.getRoundedDisplayPrice(getApp(), price, currencyCode, StringUtils.hasText(hotel.phoneNumber), isSecretDeal)
        val coordinates = hotel.coordinates
        val isSelected = hotel.hotelId == selectedHotelId
        val isVisited = visitedHotelIds != null && visitedHotelIds.contains(hotelId)
        val description = getApp().getString(AppResources.StringResources.STAYS_MAP_PIN_DESCRIPTION)
        return HotelPin(name, hotelId, description, coordinates, isSelected, priceText!!, isVisited, isSecretDeal)
    }

    /**
     * Icon priority: selected, then secret deal when revealing is enabled, then visited, then
     * plain. A selected visited secret deal shows the selected icon. Returns null before the pin
     * cache exists.
     */
    private fun getPinIcon(pin: HotelPin): MarkerIcon? {
        val priceText = pin.formattedPrice
        val selected = pin.isSelected
        return if (selected) {
            pinCache?.generateIcon(markerIconAssets.selectedPinResId, priceText, false)
        } else if (pin.isSecretDeal && appConfig.Feature_Reveal_Secret_Deals()) {
            pinCache?.generateIcon(markerIconAssets.secretDealPinResId, priceText, false)
        } else if (pin.isVisited) {
            pinCache?.generateIcon(markerIconAssets.visitedPinResId, priceText, false)
        } else {
            pinCache?.generateIcon(markerIconAssets.unselectedPinResId, priceText, false)
        }
    }

    /**
     * Selected pins sit above other pins; see the z-index constants.
     */
    private fun getPinZIndex(pin: HotelPin): Float {
        return (if (pin.isSelected) ZINDEX_SELECTED_FLAG else ZINDEX_FLAG)
    }

    /**
     * Keeps the current selection if it is still accessible and shows its page. Otherwise the
     * first accessible hotel becomes selected, or, with none, the selection clears and an empty
     * page 0 is set.
     */
    private fun onAccessibleResultsUpdate(
        accessibleResults: List<HotelSearchResult>?
    ) {
        // Begin map content on the screen
        if (map != null) {
            (mapNotReadyOverlayVisibility as MutableLiveData<Int>).value = View.GONE
        }

        val myCurrentSelection = selectedHotelId.value

        val previousSelectionSurfaced = if (myCurrentSelection != null) {
            accessibleResults?.find { r -> r.hotelId == myCurrentSelection }
        } else {
            null
        }
        val previousSelection = previousSelectionSurfaced != null
        if (previousSelection) {
            // Runs as a LiveData source on the main thread, hence true.
            flipToPageOfHotel(myCurrentSelection!!, accessibleResults, true)
        } else {
            val firstHotelIdOnResults = if (!accessibleResults.isNullOrEmpty()) accessibleResults[0].hotelId else null
            if (firstHotelIdOnResults == null) {
                selectedHotelId.value = null
                pageNumber = 0
                (debugPageNumber as MutableLiveData<Int>).value = pageNumber
                // take on a null or empty list gives an empty page.
                val list = accessibleResults?.take(maxResultsPerPage) ?: emptyList()
                currentPage.value = ArrayList(list)
            } else {
                // The page is set before selectedHotelId, so when onHotelSelect fires the hotel is
                // already on currentPage and no second flip happens.
                flipToPageOfHotel(firstHotelIdOnResults, accessibleResults, true)
                selectedHotelId.value = firstHotelIdOnResults
            }
        }
    }

    /**
     * A gesture-started move permanently stops automatic camera fitting; then bounds, clusters and
     * the location marker are refreshed, and the move is tracked as a zoom when the zoom changed
     * since the move started.
     */
    private fun onCameraUpdateFinish(startedDueToGesture: Boolean) {
        cameraMovesAllowed = cameraMovesAllowed && !startedDueToGesture
        onMapPresentationUpdated()

        mapClusterManager?.onCameraIdle()

        onCurrentLocationChange()

        val currentZoom = this.currentZoom
        val zoomLevelNew = map?.cameraPosition?.zoom
        if (currentZoom == zoomLevelNew) {
            // Same zoom level: the camera was moved, not zoomed
            lannenexMapEventsTracker.trackMapViewMove(lannenexActivityInfo)
        } else {
            lannenexMapEventsTracker.trackMapViewZoom(lannenexActivityInfo)
        }
    }

    /**
     * Hides search-this-area for the whole move; it comes back only after new accessible results
     * are evaluated.
     */
    private fun onCameraUpdateStart(startedDueToGesture: Boolean) {
        searchThisAreaModel.postValue(HotelMapButtonState(false, onSearchThisAreaClicked))

        // Recorded for the zoom-versus-pan check at idle.
        currentZoom = map?.cameraPosition?.zoom!!
    }

    private fun onCarouselVisibilityUpdate(accessibleResults: List<HotelSearchResult>?) {
        isCarouselVisible.value = !accessibleResults.isNullOrEmpty()
    }

    private fun onCurrencyCodeUpdate(searchState: HotelSearchResultsState?) {
        if (searchState != null) {
            currencyCode.value = searchState.currencyCode
        }
    }

    /**
     * Creates, moves or removes the current location marker and updates the current location
     * button. Called again after every camera move.
     */
    private fun onCurrentLocationChange(
        location: Location? = locationLiveData.value,
        map: MapAdapter? = this.map
    ) {
        val latLngLocation: LatLng? = location?.let { MapUtils.toLatLng(it) }

        if (map != null && latLngLocation != null) {
            // An existing marker is moved; otherwise one is created at the location with the
            // current-location icon and tag, so the click chain recognises it.
            val marker = currentLocationMarker?.also { it.position = latLngLocation }
                ?: map.createMarkerOptions().apply {
                    icon = getBitmapDescriptorFrom(markerIconAssets.currentLocationResId)
                    position = latLngLocation
                    zIndex = ZINDEX_CURRENT_LOCATION
                    anchorU = ANCHOR_U_CURRENT_LOCATION
                    anchorV = ANCHOR_V_CURRENT_LOCATION
                }.let { map.addMarker(it) }.apply {
                    tag = MARKER_TAG_CURRENT_LOCATION
                }
            currentLocationMarker = marker
            // Completes a centring request that waited for permission.
            if (isCentreOnCurrentLocationRequiredAfterAcquiringPermission) {
                centerOnCurrentLocation()
            }
        } else {
            // With no map or no location the marker is removed and any pending centring is
            // dropped.
            currentLocationMarker?.remove()
            currentLocationMarker = null
            isCentreOnCurrentLocationRequiredAfterAcquiringPermission = false
        }

        // The button needs a ready map and location services
        (currentLocationButtonVisibility as MutableLiveData<Int>)
            .postValue(
                if (map != null && applicationSettings.isLocationServicesAllowed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
    }

    private fun onHotelPinRepositoryUpdate(
        newRepository: HotelMapPinDiff?
    ) {
        // Before onMapReady there is no cluster manager and the diff is ignored.
        val mapClusterManager = mapClusterManager ?: return
        newRepository ?: return
        // A changed diff is applied incrementally; otherwise the cluster manager is emptied and
        // refilled from currentPins.
        if (newRepository.changed) {
            // Retained and updated pins already have markers, which are restyled in place.
            newRepository.unchangedAndUpdatedPins.forEach { pin -> updatePinDisplay(pin) }
            newRepository.removedPins.forEach { pin -> mapClusterManager.removeItem(pin) }
            mapClusterManager.addItems(newRepository.addedPins)

            // Only perform the expensive step if we actually added or removed pins...
            if (newRepository.removedPins.isNotEmpty() || newRepository.addedPins.isNotEmpty()) {
                mapClusterManager.cluster()
            }

            // Track what the user is looking at
            val currentPins = newRepository.currentPins
            // A snapshot of the pins now shown is tracked whenever a search state exists.
            val snapshotData = searchStore.value?.let { with(StaysTrackingDataMapper) { it.getTrackingDataForStaysMapView(currentPins) } }

            if (snapshotData != null) {
                lannenexResultsSnapshotTracker.trackResultsSnapshot(
                    snapshotData.results,
                    snapshotData.ads,
                    snapshotData.availableFilters,
                    snapshotData.sort,
                    snapshotData.filtersApplied,
                    "results-mapview",
                    TrackingCategory.HOTELS
                )
            }
        } else {
            mapClusterManager.clearItems()
            mapClusterManager.addItems(newRepository.currentPins)
            mapClusterManager.cluster()
        }
    }

    /**
     * A selection already on the current page keeps the page; otherwise the page flips to it. A
     * null id changes nothing.
     */
    private fun onHotelSelect(hotelId: String?) {
        if (hotelId != null) {
            val autoresult = currentPage.value?.find { result -> result.hotelId == hotelId }
            val autoselected = autoresult != null
            if (!autoselected) {
                flipToPageOfHotel(hotelId)
            }
        }
    }

    override fun onClearFilterRequested() {
    }

    override fun onLocationFilterSmartySelection(smartyResult: SmartyResultBase) {
    }

    /**
     * Removes the forever observers so the LiveData chain stops calling into this view model,
     * flushes the pin cache and disposes pending subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        observers.forEach { it.remove() }
        observers.clear()
        pinCache?.flush()
        subscriptions.clear()
    }

    // ---------------------------------------
    // MAP ADAPTER CALLBACKS
    // ---------------------------------------
    fun onMapReady(map: MapAdapter) {
        // The map is stored first because the pin cache, styling and marker creation below all
        // read it.
        this.map = map
        updatePinCache(markerIconAssets)
        applyMapStyling?.invoke(map)

        // Start from an empty pin set
        hotelPinRepository.postValue(HotelMapPinDiff())

        // One listener handles start and idle, carrying whether the move started from a gesture.
        val cameraListener = CameraListener()
        map.addOnCameraIdleListener(cameraListener)
        map.setOnCameraMoveCanceledListener(cameraListener)
        map.setOnCameraMoveStartedListener(cameraListener)
        // Tagged markers are handled first; any other marker goes to the cluster manager
        map.addOnMarkerClickListener(
            MapMarkerClickStrategy(
                map,
                MARKER_TAG_DEBUG_VISIBLE_REGION_CENTER, { _ -> true },
                MapMarkerClickStrategy(
                    map,
                    MARKER_TAG_HIDDEN, { _ -> true },
                    MapMarkerClickStrategy(
                        map,
                        MARKER_TAG_CURRENT_LOCATION,
                        { _ ->
                            centerOnCurrentLocation()
                            true
                        },
                        object : OnMarkerClickListener {
                            // Markers without one of the three tags go to the cluster manager;
                            // before it exists the click is not consumed.
                            override fun onMarkerClick(marker: Marker2): Boolean {
                                val clusterManager = mapClusterManager
                                return clusterManager?.onMarkerClick(marker) ?: false
                            }
                        })
                )
            )
        )

        // The renderer is kept so updatePinDisplay can look up a pin's marker.
        val pinClusterRenderer = PinClusterRenderer(map)
        val mapClusterManager = ClusterManager(map, clusterRenderer = pinClusterRenderer)
        this.mapClusterManagerRenderer = pinClusterRenderer
        // A pin click only posts the selection; the selection observers then flip the page and
        // scroll the carousel.
        mapClusterManager.setOnClusterItemClickListener(object : ClusterItemClickListener<HotelPin> {
            override fun onClusterItemClick(item: HotelPin): Boolean {
                selectedHotelId.postValue(item.hotelId)
                lannenexMapEventsTracker.trackMapMarkerClick(lannenexActivityInfo)
                return true
            }
        })
        this.mapClusterManager = mapClusterManager
        map.setIndoorEnabled(false)

        fixCurrentLocationOnMapReady()

        // The visible rect comes back through updateVisibleRect, which applies padding and may run
        // a pending restore.
        requestVisibleRect?.invoke()
    }

    /**
     * Padding from screen geometry. Example: toolbar 150 and top margin 16 give top 166; screen
     * bottom 2000, filters card top 1600 and bottom margin 24 give bottom 424. Ignored without a
     * map.
     */
    override fun updateVisibleRect(screenRect: Rect, filtersCardRect: Rect) {
        if (map != null) {
            val horizontalPadding = latLngBoundsHorizontalPaddingInPixels
            val topPadding = toolbarHeightInPixels + latLngBoundsTopPaddingInPixels
            val bottomPadding = screenRect.bottom - filtersCardRect.top + latLngBoundsBottomPaddingInPixels
            onMapPresentationUpdated(MapPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding))
        }
    }

    /**
     * With new padding, the bounds before applying it are kept as oldValue. A pending restore runs
     * instead of the bounds update that time. Otherwise, when the projection differs from
     * mapBounds, the debug overlay is redrawn and accessibleResults is reposted from the visible
     * results inside the new bounds.
     */
    private fun onMapPresentationUpdated(updatedPadding: MapPadding? = null) {
        val map = map
        if (map != null) {
            val oldValue: LatLngBounds?
            if (updatedPadding != null) {
                oldValue = map.projection
                mapPadding = updatedPadding
                updatedPadding.apply(map)
            } else {
                oldValue = null
            }
            val restoreArguments = restoreArguments
            if (restoreArguments != null) {
                // Scheduled on the main scheduler; restoreArguments is cleared first so it runs
                // once.
                val toRun = Completable.fromRunnable(restoreArguments)
                    .subscribeOn(schedulersProvider.main())
                this.restoreArguments = null
                subscriptions.add(
                    toRun.subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
                )
                // The restore replays the visible results itself.
                return
            }

            val newValue = visibleResults.value
            val newLatLngBounds = map.projection
            if (!Equality.eq(newLatLngBounds, mapBounds)) {
                mapBounds = newLatLngBounds
                addDebugElementsToMap(map)
                accessibleResults.postValue(
                    if (newValue == null) emptyList() else run {
                        // Only possible after a padding change, when oldValue exists: true if no
                        // visible result lies within the bounds from before the padding was
                        // applied.
                        val accessibleIsHollow = oldValue?.let { o -> newValue.find { o.isWithinBounds(it.coordinates) } == null } ?: false
                        val visibleResults = if (newLatLngBounds != null) (newValue.filter { newLatLngBounds.isWithinBounds(it.coordinates) }) else newValue
                        val onMapResults = ArrayList(visibleResults)
                        // None of the results were inside the previous bounds: publish an empty list instead
                        if (accessibleIsHollow && onMapResults.isNotEmpty()) emptyList() else onMapResults
                    }
                )
            }
        }
    }

    /**
     * Moves the buttons up by the carousel height minus the bottom margin plus the accessory
     * margin. Example: 300 - 16 + 8 gives -292. Null while the carousel is hidden.
     */
    override fun getButtonsTranslationPixels(resources: Resources): Int? {
        return if (isCarouselVisible.value == true) {
            -((queryCarouselHeight?.invoke() ?: 0) - resources.getDimensionPixelSize(AppResources.Dimen.hotel_map_button_bar_bottom_margin) + resources.getDimensionPixelSize(
                AppResources.Dimen.hotel_map_accessory_buttons_margin
            ))
        } else {
            null
        }
    }

    /**
     * True when the list view button resource is off.
     */
    override fun hasOwnMapToggleButton(): Boolean {
        return !getApp().resources.getBoolean(AppResources.BoolIds.hotel_map_show_list_view_button)
    }

    private inner class CameraListener :
        OnCameraIdleListener, OnCameraMoveCanceledListener, OnCameraMoveStartedListener {
        /**
         * Remembers whether the current move started from a gesture until it ends; the finally
         * block resets it even if handling the idle throws.
         */
        private var startedDueToGesture = false
        override fun onCameraIdle() {
            try {
                onCameraUpdateFinish(startedDueToGesture)
            } finally {
                startedDueToGesture = false
            }
        }

        override fun onCameraMoveCanceled() {
        }

        override fun onCameraMoveStarted(reason: CameraMoveReason) {
            startedDueToGesture = reason == CameraMoveReason.GESTURE
            onCameraUpdateStart(startedDueToGesture)
        }
    }

    /**
     * Builds a new cache for the current map with the four pin resources and the cluster resource
     * in a square of clusterWidthHeightPx; a null value registers id 0. Without a map pinCache is
     * left unchanged.
     */
    private fun updatePinCache(value: HotelsMapRenovationMarkerResources?) {
        val map = map
        if (map != null) {
            val clusterSizePx = value?.clusterWidthHeightPx ?: 0
            val cache = MapMarkerIconCache(getApp(), map)
            cache.registerPinView(value?.unselectedPinResId ?: 0)
            cache.registerPinView(value?.selectedPinResId ?: 0)
            cache.registerPinView(value?.secretDealPinResId ?: 0)
            cache.registerPinView(value?.visitedPinResId ?: 0)
            cache.registerPinView(value?.clusterResId ?: 0, Rect(0, 0, clusterSizePx, clusterSizePx))
            pinCache = cache
        }
    }

    /**
     * Restyles the marker already drawn for the pin; a pin with no marker changes nothing.
     */
    private fun updatePinDisplay(pin: HotelPin) {
        val mapClusterManagerRenderer = mapClusterManagerRenderer
        if (mapClusterManagerRenderer != null) {
            val marker: Marker2? = mapClusterManagerRenderer.getMarker(pin)
            if (marker != null) {
                marker.zIndex = getPinZIndex(pin)
                marker.setIcon(getPinIcon(pin))
                marker.position = pin.position
            }
        }
    }

    /**
     * Computes the next pin diff from the current page and publishes it synchronously, adding and
     * removing hidden flags directly on the map along the way.
     */
    private fun updateHotelPinRepository(
        accessibleResults: List<HotelSearchResult>? = this.accessibleResults.value,
        currentPage: List<HotelSearchResult>? = this.currentPage.value,
        selectedHotelId: String? = this.selectedHotelId.value,
        visitedHotelIds: Set<String>? = this.visitedHotelIds.value,
        request: StaysSearchRequest? = this.request.value,
        currencyCode: String? = this.currencyCode.value
    ) {
        val currentPins: Set<HotelPin> = hotelPinRepository.value?.currentPins ?: HashSet()

        val option = applicationSettings.selectedHotelsPriceOption
        // valueOf throws IllegalArgumentException for a name that is not a HotelPriceDisplayMode.
        val priceOption = HotelPriceDisplayMode.valueOf(option)
        // An empty page removes all current pins; with none, no diff is published.
        if (!currentPage.isNullOrEmpty()) {
            // Without request or currency nothing is published and the pins and flags stay as they
            // are.
            if (request != null && currencyCode != null) {
                val roomCount = request.ptc.roomCount
                val dayCount = request.dates.dayCount

                // Hidden flags cover the distinct coordinates of accessible results not on the
                // page, at most page size times 2; with page size 20 that is up to 40 flags.
                val currentPageCoordinates = currentPage.map { it.coordinates }.toSet()
                val accessibleCoordinates = accessibleResults.orEmpty().map { it.coordinates }.toSet()
                val accessibleNotOnPage = accessibleCoordinates.filter { it !in currentPageCoordinates }
                    .take(maxResultsPerPage * HIDDEN_COORDINATE_PAGES)
                val currentHiddenPins = HashSet(hiddenResults.keys)
                // Flags whose coordinates left that set are removed.
                val hiddenPinsToRemove = currentHiddenPins.filter { it !in accessibleNotOnPage }.toSet()

                val pinsToBeRetained: MutableSet<HotelPin> = HashSet()
                val pinsToBeUpdated: MutableSet<HotelPin> = HashSet()
                val pinsToBeRemoved: MutableSet<HotelPin> = HashSet()
                val currentPinsHotelIds: MutableSet<String> = HashSet()

                // Each existing pin is dropped when its hotel left the page, kept as the same
                // object when the regenerated pin is the same, and replaced by the regenerated pin
                // otherwise.
                for (pin in currentPins) {
                    currentPinsHotelIds.add(pin.hotelId)
                    val hotelResult = currentPage.find { r -> r.hotelId == pin.hotelId }
                    if (hotelResult == null) {
                        pinsToBeRemoved.add(pin)
                    } else {
                        val newPin = generatePin(hotelResult, priceOption, currencyCode, roomCount, dayCount, selectedHotelId, visitedHotelIds)
                        if (newPin.same(pin)) {
                            pinsToBeRetained.add(pin)
                        } else {
                            pinsToBeUpdated.add(newPin)
                        }
                    }
                }
                // Page results whose hotel id has no pin yet become new pins.
                val pinsToBeCreated = currentPage.filterNot { it.hotelId in currentPinsHotelIds }
                    .map { generatePin(it, priceOption, currencyCode, roomCount, dayCount, selectedHotelId, visitedHotelIds) }
                    .toSet()

                hiddenPinsToRemove.forEach { position -> hiddenResults.remove(position)?.remove() }

                val map = map
                if (map != null) {
                    val hiddenPinsToAdd = accessibleNotOnPage.filter { it !in currentHiddenPins }.toSet()
                    // One options object is reused, changing only the position for each new flag.
                    val markerOptions = map.createMarkerOptions()
                    markerOptions.icon = getBitmapDescriptorFrom(markerIconAssets.hiddenFlagResId)
                    markerOptions.zIndex = ZINDEX_HIDDEN
                    markerOptions.anchorU = ANCHOR_U_HIDDEN
                    markerOptions.anchorV = ANCHOR_V_HIDDEN
                    for (position in hiddenPinsToAdd) {
                        markerOptions.position = position
                        val marker = map.addMarker(markerOptions)
                        marker.tag = MARKER_TAG_HIDDEN
                        hiddenResults[position] = marker
                    }
                }

                // Published with setValue because every caller is a LiveData source running on the
                // main thread.
                hotelPinRepository.value = HotelMapPinDiff(pinsToBeRetained, pinsToBeUpdated, pinsToBeCreated, pinsToBeRemoved)
            }
        } else if (currentPins.isNotEmpty()) {
            // The page is empty: every current pin is removed.
            hotelPinRepository.value = HotelMapPinDiff(removedPins = currentPins)
        }
    }

    /**
     * Styles each pin with its z-index and icon from the pin cache; cluster labels are a count, or
     * the large-cluster string above LARGE_CLUSTER.
     */
    private inner class PinClusterRenderer(map: MapAdapter) : ClusterRenderer<HotelPin>(map) {

        private val largeClusterString = getApp().getString(AppResources.StringResources.HOTEL_MAP_LARGE_CLUSTER)

        override fun onBeforeClusterItemRendered(item: HotelPin, markerOptions: MarkerOptions2) {
            markerOptions.zIndex = getPinZIndex(item)
            // Pins are anchored at their bottom centre:
            markerOptions.anchorU = 0.5f
            markerOptions.anchorV = 1f
            markerOptions.icon = getPinIcon(item)
        }

        override fun onBeforeClusterRendered(cluster: ClusterGroup<HotelPin>, markerOptions: MarkerOptions2) {
            // Without a pin cache the options are left unchanged.
            val pinCache = pinCache ?: return

            // Example: 500 shows "500", 501 shows the large-cluster string; the description always
            // carries the exact count.
            val size = if (cluster.size > LARGE_CLUSTER) largeClusterString else cluster.size.toString()
            val description = getApp().getString(AppResources.StringResources.HOTELS_MAP_CLUSTER_DESCRIPTION, cluster.size.toString())

            markerOptions.zIndex = ZINDEX_CLUSTER
            markerOptions.icon = pinCache.generateIcon(markerIconAssets.clusterResId, size)
            markerOptions.anchorU = ANCHOR_U_CLUSTER
            markerOptions.anchorV = ANCHOR_V_CLUSTER
            markerOptions.snippet = description
        }

        override fun shouldRenderAsCluster(cluster: ClusterGroup<HotelPin>): Boolean {
            // Pins are never drawn as clusters.
            return false
        }
    }

    /**
     * Carousel adapter whose items are the accessible results; clicking a card launches details.
     */
    private inner class ListAdapter : ItemListAdapter<Any?>(), HotelListDataSource {
        /**
         * Out-of-range positions give null rather than throwing.
         */
        override fun getDataObjectAt(position: Int): Any? {
            return if (position in 0 until dataObjects.size) {
                dataObjects[position]
            } else null
        }

        /**
         * Scrolls to the selected card; a selection not in the list leaves the scroll alone.
         */
        fun onHotelSelect(selectedHotelId: String?) {
            val position = dataObjects.indexOfFirst { it is HotelSearchResult && it.hotelId == selectedHotelId }
            val layoutManager = listLayoutManager
            if (position >= 0) {
                layoutManager.scrollToPosition(position)
            }
        }

        /**
         * Replaces the items, redraws all of them, and scrolls back to the current selection.
         */
        fun onResultsUpdate(accessibleResults: List<HotelSearchResult>?) {
            dataObjects.clear()
            if (accessibleResults != null) {
                dataObjects = dataObjects + accessibleResults
            }
            notifyDataSetChanged()
            onHotelSelect(selectedHotelId.value)
        }

        init {
            manager = DelegateManager()
            // A card click builds launch parameters; stars count as prohibited when either the
            // search or the result says so. When no parameters can be built nothing is launched.
            manager.addDelegate(StaysMapAdapter { _, result, source ->
                val parameters = HotelDetailsLaunchParameters.createIfPossible(
                    request.value,
                    (isStarsProhibited ?: false) || result.starsProhibited,
                    result,
                    searchId,
                    sorting,
                    source
                )

                if (parameters != null) {
                    launchHotelDetails?.invoke(parameters)
                }
            })
            dataObjects = ArrayList()
        }
    }

    /**
     * Saves visits, selection, request and padding; the camera position only while automatic
     * camera moves are off, so a restore freezes the camera only then.
     */
    override fun generateArguments(): Bundle {
        val bundle = Bundle()
        val visited = visitedHotelIds.value
        if (visited != null) {
            bundle.putStringArrayList("MapPresentation.EXTRA_VISITED_HOTEL_IDS", ArrayList(visited))
        }
        bundle.putString("MapPresentation.EXTRA_SELECTED_HOTEL_ID", selectedHotelId.value)
        bundle.putParcelable("MapPresentation.EXTRA_MAP_REQUEST", request.value)
        if (!cameraMovesAllowed) {
            bundle.putParcelable("MapPresentation.EXTRA_SAVED_CAMERA_POSITION", map?.cameraPosition)
        }
        bundle.putParcelable(EXTRA_MAP_PADDING, mapPadding)
        return bundle
    }

    /**
     * Copies the set, adds the id and posts the new set.
     */
    fun hotelWasVisited(hotelId: String) {
        val ids: MutableSet<String> = HashSet()
        val visited = visitedHotelIds.value
        if (visited != null) {
            ids.addAll(visited)
        }
        ids.add(hotelId)
        visitedHotelIds.postValue(ids)
    }

    /**
     * Restores only when no request was saved or it equals the request under
     * EXTRA_CURRENT_REQUEST; otherwise the saved state is discarded. The restore waits for the
     * first padding update after a map exists.
     */
    fun readArguments(arguments: Bundle?) {
        if (arguments != null) {
            val restoredRequest = arguments.getParcelable<StaysSearchRequest>("MapPresentation.EXTRA_MAP_REQUEST")
            val currentRequest: StaysSearchRequest? = arguments.getParcelable<StaysSearchRequest>("MapPresentation.EXTRA_CURRENT_REQUEST")
            if (restoredRequest == null || restoredRequest == currentRequest) {
                restoreArguments = RestoreStateRunnable(
                    currentRequest, arguments.getStringArrayList("MapPresentation.EXTRA_VISITED_HOTEL_IDS"),
                    arguments.getString("MapPresentation.EXTRA_SELECTED_HOTEL_ID"),
                    arguments.getParcelable<CameraPosition>("MapPresentation.EXTRA_SAVED_CAMERA_POSITION"),
                    arguments.getParcelable<MapPadding>(EXTRA_MAP_PADDING)
                )
            }
        }
    }

    /**
     * Selection follows the carousel only after a user drag settles on a completely visible card;
     * scrolls from onHotelSelect never set userDragging, so they do not feed back into the
     * selection.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        private var userDragging = false

        private fun onSelectedSearchResultChange(firstVisibleItem: Int) {
            val result = (listAdapter as ListAdapter).getDataObjectAt(firstVisibleItem)
            if (result is HotelSearchResult) {
                selectedHotelId.postValue(result.hotelId)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> userDragging = true
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val firstVisibleItem = listLayoutManager.findFirstCompletelyVisibleItemPosition()
                    // Only a finished user drag changes the selection
                    if (userDragging && firstVisibleItem != RecyclerView.NO_POSITION) {
                        userDragging = false
                        onSelectedSearchResultChange(firstVisibleItem)
                    } else if (listAdapter.itemCount == 0) {
                        userDragging = false
                    }
                }
            }
        }
    }

    private fun onRequestUpdate(searchState: HotelSearchResultsState?) {
        if (searchState != null) {
            request.value = searchState.request
        }
    }

    /**
     * Caches search attributes used when a card opens hotel details; a null state keeps the
     * previous ones.
     */
    private fun onSearchAttributesUpdate(searchState: HotelSearchResultsState?) {
        if (searchState != null) {
            isStarsProhibited = searchState.isStarsProhibited
            locationFilter = searchState.activeFilter?.location
            sorting = searchState.sort
            searchId = searchState.searchId
        }
    }

    /**
     * Offers the button only with the feature on, a map target, a mapAreaChanged hook and a
     * visible height of at most 1.5 degrees, and only when the centre is farther than 0.6 of the
     * smaller visible radius from every known result. Example: a 2000 m radius gives a 1200 m
     * threshold.
     */
    private fun onSearchThisAreaUpdate() {

        if (!appConfig.Feature_Search_This_Area()) return

        val target = map?.cameraPosition?.target
        val projection = map?.projection
        val height = projection?.verticalSizeInDegrees
        val minDistanceInMeters = projection?.smallerRadiusInMeters?.toDouble()?.times(MINIMUM_RADIUS_MULTIPLIER_FOR_SEARCH_THIS_AREA)
        if (target != null) {
            mapAreaChanged?.let { onAreaChanged ->
                if (height != null && minDistanceInMeters != null && height <= MAXIMUM_HEIGHT_OF_BOUNDING_BOX_FOR_SEARCH_THIS_AREA_IN_DEGREES) {
                    // check if target is within minDistanceInMeters of any hotel
                    for (hotelCoordinates in allCoordinates) {
                        val distanceInMeters = target.distanceInMetersTo(hotelCoordinates)
                        if (distanceInMeters <= minDistanceInMeters) {
                            // this seems like an area we've already searched, so early return
                            return
                        }
                    }

                    // The area lookup runs on io and its result is handled on main; an empty
                    // result hides the button.
                    subscriptions.add(
                        onAreaChanged(target)
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(schedulersProvider.main())
                            .subscribe(
                                { loc ->
                                    // Offer the button only when the area differs from the current search location
                                    searchThisAreaModel.setValue(HotelMapButtonState(loc != request.value?.location, onSearchThisAreaClicked))
                                },
                                RxUtils.rx3LogExceptions()
                            ) { searchThisAreaModel.setValue(HotelMapButtonState(false, onSearchThisAreaClicked)) }
                    )
                }
            }
        }
    }

    /**
     * A null count shows as 0 in the plural title; debug numbers follow debug mode.
     */
    private fun onTitleUpdate(totalResultCount: Int?) {
        val count = totalResultCount ?: 0
        (title as MutableLiveData<CharSequence>).value = getApp().resources.getQuantityString(
            AppResources.PluralResourceIds.HOTELS_MAP_TITLE_RESULTS_COUNT_NEW_STAYS, count, count
        )
        (debugNumbersVisibility as MutableLiveData<Int>).value = if (!applicationSettings.isDebugMode) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Number of pages of hidden flags drawn beyond the current page.
         */
        private const val HIDDEN_COORDINATE_PAGES = 2

        // Clusters larger than this show a shortened label
        private const val LARGE_CLUSTER = 500

        // Tag hints for the map marker click strategy
        private const val MARKER_TAG_CURRENT_LOCATION = "HotelsMapViewModel.MARKER_TAG_CURRENT_LOCATION"
        /**
         * Matched by the marker click chain; debug and hidden markers consume clicks without any
         * action.
         */
        private const val MARKER_TAG_DEBUG_VISIBLE_REGION_CENTER = "HotelsMapViewModel.MARKER_TAG_DEBUG_VISIBLE_REGION_CENTER"
        private const val MARKER_TAG_HIDDEN = "HotelsMapViewModel.MARKER_TAG_HIDDEN"
        private const val EXTRA_MAP_PADDING = "HotelsMapViewModel.EXTRA_MAP_PADDING"
        private const val ANCHOR_U_CURRENT_LOCATION = 0.5f
        private const val ANCHOR_V_CURRENT_LOCATION = 0.5f
        private const val ANCHOR_U_DEBUG = 0.5f
        private const val ANCHOR_V_DEBUG = 0.5f
        private const val ANCHOR_U_HIDDEN = 0.5f
        private const val ANCHOR_V_HIDDEN = 0.5f
        private const val ANCHOR_U_CLUSTER = 0.5f
        private const val ANCHOR_V_CLUSTER = 0.5f
        /**
         * Drawing order, lowest to highest: hidden flags 10, current location 20, pins 40,
         * selected pin 50, clusters 60.
         */
        private const val ZINDEX_FLAG = 40f
        private const val ZINDEX_CURRENT_LOCATION = 20f
        private const val ZINDEX_SELECTED_FLAG = 50f
        private const val ZINDEX_HIDDEN = 10f
        private const val ZINDEX_CLUSTER = 60f

        // Search this area is only offered while the visible area is at most this tall
        private const val MAXIMUM_HEIGHT_OF_BOUNDING_BOX_FOR_SEARCH_THIS_AREA_IN_DEGREES = 1.5

        // Fraction of the smaller visible radius: a map centre closer than this to any known result
        // does not offer a new search
        private const val MINIMUM_RADIUS_MULTIPLIER_FOR_SEARCH_THIS_AREA = 0.6
    }
}

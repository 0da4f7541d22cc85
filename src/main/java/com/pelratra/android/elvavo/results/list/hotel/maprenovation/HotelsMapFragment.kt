/*
 * Shows a map of hotel stay results driven by HotelsMapViewModel, plus office pins driven by
 * MapOfficesViewModel. onCreate picks the map adapter and hands the view model lambdas that route
 * back into this fragment, and most of those forward to the host StaySearchResultsActivity.
 * onViewCreated attaches the adapter's map fragment as a child and waits for the map. Only then
 * does it register the marker and camera listeners and start observing office data. Office markers
 * are kept per office id and tagged with a string prefix, so marker clicks can be told apart from
 * other markers on the same map.
 */
package com.pelratra.android.elvavo.results.list.hotel.maprenovation

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelratra.android.R
import com.pelratra.android.appbase.ui.component.R9Toolbar
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.MapStyleApplier
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.MapMarkerIconCache
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.OnCameraIdleListener
import com.pelratra.android.core.map.OnMarkerClickListener
import com.pelratra.android.core.map.impl.GoogleMapAdapter
import com.pelratra.android.core.map.impl.MapDelegate
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.PermissionUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.databinding.HotelsMapBinding
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.elvavo.results.list.common.OfficesState
import com.pelratra.android.elvavo.results.list.common.MapOfficesViewModel
import com.pelratra.android.elvavo.results.list.common.MapPresentation
import com.pelratra.android.elvavo.results.list.common.MapSelectedOfficeState
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.android.tracking.elvavo.HotelSearchResultsTracker
import app.explore.search.MapTracker
import app.explore.search.PageViewTracker
import app.map.style.HotelsMapRenovationMarkerResources
import app.pricing.PriceOptionsConfig
import app.tracking.events.PermissionTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class HotelsMapFragment : BaseFragment(), MapPresentation, OnMarkerClickListener, OnCameraIdleListener {

    /**
     * The view model is built with the Parcelable stored under
     * "MapPresentation.EXTRA_ACTIVITY_INFO". Its first access in onCreate calls requireArguments,
     * which throws if the fragment was created without arguments.
     */
    private val vm: HotelsMapViewModel by viewModel { parametersOf(requireArguments().getParcelable<Parcelable>("MapPresentation.EXTRA_ACTIVITY_INFO")) }
    private val officeViewModel: MapOfficesViewModel by viewModel()
    private val lannenexSearchTracker: PageViewTracker by inject()
    private val lannenexMapEventsTracker: MapTracker by inject()
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor by inject()
    private val permissionsTracker: PermissionTracker by inject()
    private val appConfig: AppConfig by inject()
    private val countryConfig: PriceOptionsConfig by inject()
    private val searchLiveData: HotelSearchLiveData by inject()
    private val naverMapFacade: MapDelegate by inject()
    private val googleMapFacade: GoogleMapAdapter by inject()
    /**
     * Assigned in onCreate and read in onViewCreated, handleOffices and onCameraIdle, so no map
     * work can happen before onCreate has run.
     */
    private lateinit var mapFacade: MapAdapter

    /**
     * Holds the markers currently on the map for each office id, so handleOffices can remove
     * markers for vanished offices and replace markers for re-emitted ones.
     */
    private val officeMarkers: MutableMap<Int, Marker2> = LinkedHashMap()
    private lateinit var markerIconAssets: HotelsMapRenovationMarkerResources
    private lateinit var officePinCache: MapMarkerIconCache

    private var canShowPermissionDialog: Boolean = false
    /**
     * Assigned in onCreateView, while the queryCarouselHeight lambda set up in onCreate can run
     * before that.
     */
    private lateinit var carousel: View

    private var _binding: HotelsMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Naver is used only when the feature flag, the country config and a Korean search
        // location all hold; a null search value falls back to Google.
        mapFacade =
            if (appConfig.Feature_Naver_Maps() && countryConfig.isNaverMapsAllowed && searchLiveData.value?.isKoreanLocation == true)
                naverMapFacade
            else
                googleMapFacade

        markerIconAssets = HotelsMapRenovationMarkerResources(requireContext())

        vm.readArguments(arguments)

        // Each lambda captures this fragment, so the view model triggers UI and activity work
        // through these hooks instead of holding the fragment.
        vm.requestVisibleRect = {
            requestVisibleRect()
        }
        vm.closeMap = {
            closeMapView()
        }
        vm.requestLocationPermission = {
            requestLocationPermissionIfNeeded()
        }
        vm.launchHotelDetails = {
            launchHotelDetails(it)
        }
        vm.listLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        vm.mapAreaChanged = {
            mapAreaChanged(it)
        }
        vm.kickOffSearchThisArea = {
            kickOffSearchThisArea()
        }
        vm.applyMapStyling = {
            val darkModeStyleHelper = KoinJavaComponent.get<Any?>(MapStyleApplier::class.java) as MapStyleApplier
            darkModeStyleHelper.applyDarkOrLightStyle(activity as Context, it)
            it.initMapUIWithoutZoom()
        }
        // Before onCreateView assigns carousel, the lateinit access throws and the height is
        // reported as 0.
        vm.queryCarouselHeight = {
            try {
                carousel.measuredHeight
            } catch (e: UninitializedPropertyAccessException) {
                0
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelsMapBinding.inflate(inflater, container, false)
        carousel = binding.root.findViewById(R.id.list)
        // A resource boolean decides whether the host toolbar is hidden while this map is shown.
        setToolbarVisibility(if (resources.getBoolean(R.bool.hotel_map_hide_toolbar)) View.GONE else View.VISIBLE)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        canShowPermissionDialog = true
    }

    override fun onResume() {
        super.onResume()
        canShowPermissionDialog = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        canShowPermissionDialog = false
    }

    override fun generateArguments(): Bundle {
        return vm.generateArguments()
    }

    override fun getButtonsTranslationPixels(resources: Resources): Int? {
        return vm.getButtonsTranslationPixels(resources)
    }

    override fun hasOwnMapToggleButton(): Boolean {
        return vm.hasOwnMapToggleButton()
    }

    override fun onClearFilterRequested() {
        vm.onClearFilterRequested()
    }

    override fun onLocationFilterSmartySelection(smartyResult: SmartyResultBase) {
        vm.onLocationFilterSmartySelection(smartyResult)
    }

    override fun updateVisibleRect(screenRect: Rect, filtersCardRect: Rect) {
        val toolbar: R9Toolbar? = rootView
            ?.findViewById(R.id.toolbar)
        // The toolbar height is 0 when there is no root view or no toolbar, and it is set before
        // updateVisibleRect so the view model uses the current value.
        vm.toolbarHeightInPixels = toolbar?.measuredHeight ?: 0
        vm.updateVisibleRect(screenRect, filtersCardRect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = vm
        binding.lifecycleOwner = this.viewLifecycleOwner

        lannenexSearchTracker.trackHotelsMapView(vm.searchId)

        vm.markerIconAssets = HotelsMapRenovationMarkerResources(context)

        // Each carousel visibility change re-lays out the host's buttons, which may be deferred
        // until the carousel has a height.
        vm.carouselVisibility.observe(viewLifecycleOwner) { hotelsListVisibility ->
            refreshButtons(hotelsListVisibility!!)
        }

        val fragmentManager = childFragmentManager
        // Any map fragment left under the same tag is removed before a fresh one from the adapter
        // is added, so only one map child exists.
        val existingMapFragment = fragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG)
        val fragmentTransaction = fragmentManager.beginTransaction()

        existingMapFragment?.let { fragmentTransaction.remove(it) }
        fragmentTransaction.add(R.id.map, mapFacade.fragment!!, MAP_FRAGMENT_TAG)
        fragmentTransaction.commit()
        // Runs the transaction at once so the map fragment is attached before getMap is called
        // below.
        fragmentManager.executePendingTransactions()

        // All map-dependent setup runs in this callback. Office observers start only here, so
        // handleOffices never runs before officePinCache exists.
        mapFacade.getMap { map ->
            officePinCache = MapMarkerIconCache(requireContext(), map).apply {
                registerPinView(markerIconAssets.officeResId)
                registerPinView(markerIconAssets.selectedOfficeResId)
            }

            map.addOnMarkerClickListener(this)
            vm.onMapReady(map)
            officeViewModel.onMapReady()
            officeViewModel.officesModel.observe(viewLifecycleOwner) { state ->
                handleOffices(state)
            }
            officeViewModel.selectedOfficeState.observe(viewLifecycleOwner) { state ->
                handleSelectedOfficeState(state)
            }
            map.addOnCameraIdleListener(this)
        }
    }

    private fun handleOffices(state: OfficesState) {
        // Non-success states and a null office list leave the existing markers untouched.
        if (state is OfficesState.Success) {
            state.data?.let { offices ->
                // Remove markers of offices that are no longer present.
                (officeMarkers.keys - offices.map { it.id }).forEach { removedId ->
                    officeMarkers.remove(removedId)?.remove()
                }

                // Create markers for offices that have a position.
                offices.filter { it.position != null }.map { office ->
                    office to mapFacade.createMarkerOptions().apply {
                        // Selection is read from the current selected-office state, so markers
                        // rebuilt after a selection keep the selected icon and anchor.
                        val selectedOffice =
                            (officeViewModel.selectedOfficeState.value as? MapSelectedOfficeState.SelectedOffice)?.office
                        val isSelected = selectedOffice != null && office.id == selectedOffice.id
                        val iconResId = if (isSelected) {
                            markerIconAssets.selectedOfficeResId
                        } else {
                            markerIconAssets.officeResId
                        }
                        val officeIcon = officePinCache.generateIcon(iconResId, office.name)
                        position = requireNotNull(office.position) { "Null position not filtered." }
                        icon = officeIcon
                        // The selected pin is anchored near its left edge at 0.1, while plain pins
                        // are centred at 0.5; both sit on their bottom edge.
                        anchorU = if (isSelected) ANCHOR_OFFICE_SELECTED_H else ANCHOR_OFFICE_H
                        anchorV = if (isSelected) ANCHOR_OFFICE_SELECTED_V else ANCHOR_OFFICE_V
                        zIndex = ZINDEX_OFFICE
                    }
                }.forEach { (office, options) ->
                    mapFacade.addMarker(options).apply { tag = MARKER_TAG_OFFICE_PREFIX + office.id }
                        .let { officeMarkers.put(office.id, it) }?.remove()
                }
            }
        }
    }

    private fun handleSelectedOfficeState(selectedOfficeState: MapSelectedOfficeState) {
        // Only the marker of the office named in the state is restyled, and an id with no stored
        // marker is ignored. This handler swaps the icon and anchor without recreating the marker.
        when (selectedOfficeState) {
            is MapSelectedOfficeState.UnselectedOffice -> {
                officeMarkers[selectedOfficeState.office.id]?.apply {
                    setIcon(officePinCache.generateIcon(
                        markerIconAssets.officeResId,
                        selectedOfficeState.office.name
                    ))
                    setAnchor(ANCHOR_OFFICE_H, ANCHOR_OFFICE_V)
                }
            }
            is MapSelectedOfficeState.SelectedOffice -> {
                officeMarkers[selectedOfficeState.office.id]?.apply {
                    setIcon(officePinCache.generateIcon(
                        markerIconAssets.selectedOfficeResId,
                        selectedOfficeState.office.name
                    ))
                    setAnchor(ANCHOR_OFFICE_SELECTED_H, ANCHOR_OFFICE_SELECTED_V)
                }
            }
        }
    }

    override fun onMarkerClick(marker: Marker2): Boolean {
        val tag = marker?.tag
        // An office marker is recognised only by a String tag starting with the office prefix.
        val isOfficeMarker = (tag as? String)?.startsWith(MARKER_TAG_OFFICE_PREFIX) == true
        if (isOfficeMarker) {
            // The id is recovered by stripping the prefix from the tag. Returning true consumes
            // the click, while any other marker deselects the office and returns false.
            officeViewModel.selectOffice((tag as String).removePrefix(MARKER_TAG_OFFICE_PREFIX))
            return true
        } else {
            officeViewModel.deselectOffice()
            return false
        }
    }

    override fun onCameraIdle() {
        // Hands the current projection to the office view model after every camera stop.
        officeViewModel.onCameraIdle(mapFacade.projection)
    }

    private fun closeMapView() {
        lannenexMapEventsTracker.trackMapViewClose(lannenexActivityInfoExtractor.extractActivityInfo(requireActivity()))
        // The map view is hidden at once, while showing the list is queued through
        // addPendingAction instead of run directly.
        view?.visibility = View.GONE
        addPendingAction {
            doSomethingOnActivity {
                it.showListFragment()
            }
        }
    }

    private fun kickOffSearchThisArea() {
        doSomethingOnActivity {
            it.kickOffSearchThisArea()
        }
    }

    private fun launchHotelDetails(params: HotelDetailsLaunchParameters) {
        // Everything below runs only inside doIfOnline: the hotel is marked visited, the host
        // opens the result, then the tap is tracked.
        doIfOnline {
            vm.hotelWasVisited(params.result.hotelId)
            doSomethingOnActivity {
                it.onResultClicked(
                    params.request,
                    params.isStarsProhibited,
                    params.result,
                    params.searchId,
                    params.sortingOption.getSortMapKey(),
                    null,
                    params.lannenexTapSource
                )
            }
            HotelSearchResultsTracker.onMapClick(params.result, params.searchId)
        }
    }

    private fun mapAreaChanged(coordinates: LatLng): io.reactivex.rxjava3.core.Maybe<StaysSearchRequestLocation> {
        // The !! throws when there is no host activity or it is not a StaySearchResultsActivity,
        // since doSomethingOnActivity then returns null.
        return doSomethingOnActivity {
            it.mapAreaChanged(coordinates)
        }!!
    }

    private fun requestLocationPermissionIfNeeded() {
        // The request is made on every call, and each call is tracked as a "location" permission
        // request.
        PermissionUtils.requestFineLocationPermission(this)
        permissionsTracker.trackPermissionRequested("location")
    }

    // Runs the action only when the host can be cast to StaySearchResultsActivity; a failed cast is ignored.
    private fun <T> doSomethingOnActivity(activityAction: (StaySearchResultsActivity) -> T): T? {
        // Also yields null when the fragment has no activity, for example once it is detached.
        return activity
            ?.let {
                try {
                    ContextUtils.castContextTo(it, StaySearchResultsActivity::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            ?.let(activityAction)
    }

    private fun requestVisibleRect() {
        doSomethingOnActivity {
            it.updateMapVisibleRect(this)
        }
    }

    private fun setToolbarVisibility(visibility: Int) {
        doSomethingOnActivity {
            it.setToolbarVisibility(visibility)
        }
    }

    private fun refreshButtons(visibility: Int) {
        // When the carousel should show but has not been measured, the refresh waits for its next
        // layout so the host sees a real height. For example, VISIBLE with height 0 adds a
        // listener, while GONE refreshes immediately.
        if (visibility != View.GONE && carousel.measuredHeight <= 0) {
            carousel.addOnLayoutChangeListener(RefreshButtonsLayoutListener())
        } else {
            doSomethingOnActivity {
                it.refreshButtons()
            }
        }
    }

    private inner class RefreshButtonsLayoutListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(listenedView: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // The listener removes itself so it fires once per registration. Each deferred
            // refreshButtons call adds a new listener.
            listenedView.removeOnLayoutChangeListener(this)
            doSomethingOnActivity {
                it.refreshButtons()
            }
        }
    }

    companion object {
        /**
         * Lets onViewCreated find and replace a map fragment left by an earlier view under this
         * tag.
         */
        private const val MAP_FRAGMENT_TAG = "mapFragment"

        /**
         * Office markers are drawn with z-index 45 relative to other markers on the map.
         */
        private const val ZINDEX_OFFICE = 45F
        private const val ANCHOR_OFFICE_H = .5f
        private const val ANCHOR_OFFICE_V = 1f
        private const val ANCHOR_OFFICE_SELECTED_H = .1f
        private const val ANCHOR_OFFICE_SELECTED_V = 1f

        /**
         * The office id is appended to this prefix to build the marker tag, and onMarkerClick
         * strips the prefix back off to get the id.
         */
        private const val MARKER_TAG_OFFICE_PREFIX = "HotelsMapFragment.MARKER_TAG_OFFICE_"
    }
}

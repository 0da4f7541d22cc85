/*
 * Combines bottom-sheet state, list scroll position and the selected pin's list data into
 * observable header, item list and elevation values for a car map screen. Callers push input
 * through updateBottomSheetState, updateListData and the scroll listener, and MediatorLiveData
 * sources rebuild the header and elevation when any of their inputs change. Each new listItems
 * value also reports a results snapshot, but only while listItems is observed, because map
 * transformations run lazily.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import evvivan.ResultsSnapshotTracker2
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import app.carsearch.BaseCarResultItem
import car.tracking.EvriTro
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelratra.android.R
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.viewmodel.DistinctLiveData
import com.pelratra.android.elvavo.results.list.car.map.CarMapMarkerItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CarsMapReduxViewModel(private val context: Context) : KoinComponent {
    /**
     * Holds BottomSheetBehavior state constants and stays null until updateBottomSheetState is
     * first called.
     */
    private val bottomSheetState = MutableLiveData<Int>()
    private val listData = MutableLiveData<CarsMapReduxListData>()
    val lannenexResultsSnapshotTracker: ResultsSnapshotTracker2 by inject()

    val hidden: LiveData<Boolean> = bottomSheetState.map { it == BottomSheetBehavior.STATE_HIDDEN }
    val listItemHeader = MediatorLiveData<CarMapListHeader>()
    val listItems: LiveData<List<BaseCarResultItem>> = listData.map { mapItems(it) }
    val recyclerViewScrollListeners = ListScrollListener()
    /**
     * True when the list can still scroll up, so it is not at its top; null before the first
     * scroll event.
     */
    private val listScrolled: MutableLiveData<Boolean> = DistinctLiveData()
    /**
     * Expanded and scrolled gives the dimension value; collapsed, hidden or an unscrolled list
     * gives 0.
     */
    val pullLineElevation: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(bottomSheetState) {
            updatePullLineElevation(it, listScrolled.value)
        }

        addSource(listScrolled) {
            updatePullLineElevation(bottomSheetState.value, it)
        }
    }

    /**
     * Both sources rebuild the header, and STATE_HIDDEN stands in until a sheet state arrives.
     */
    init {
        listItemHeader.addSource(listData) {
            generateListHeader(it?.pin, bottomSheetState.value ?: BottomSheetBehavior.STATE_HIDDEN)
        }
        listItemHeader.addSource(bottomSheetState) {
            generateListHeader(listData.value?.pin, it ?: BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    private fun generateListHeader(pin: CarMapMarkerItem?, state: Int) {
        // Duplicate agency names collapse, so results from agencies A, A and B give two names and
        // the multiple-agencies title.
        val agencies = pin?.results?.map { it.agency.name }?.toSet()?.toList() ?: listOf()
        val results = pin?.results?.size ?: 0

        val title = when {
            agencies.isEmpty() -> ""
            agencies.size == 1 -> agencies[0].orEmpty()
            else -> context.getString(R.string.CARS_MAP_REDUX_MULTIPLE_AGENCIES)
        }

        // With 3 results, a collapsed sheet uses the short multiple-offers text; 1 result or any
        // other state uses the plural resource.
        val offers = when {
            results == 0 -> ""
            state == BottomSheetBehavior.STATE_COLLAPSED && results > 1 -> {
                context.getString(R.string.CARS_MAP_REDUX_OFFERS_COLLAPSED_MULTIPLE, results)
            }

            else -> context.resources.getQuantityString(R.plurals.CARS_MAP_REDUX_NUMBER_OF_OFFERS, results, results)
        }

        // The address always comes from the first result's agency, and an empty address hides the
        // address line.
        val address = when (results) {
            0 -> ""
            else -> pin?.results?.firstOrNull()?.agency?.pickupLocation?.address ?: ""
        }
        val addressVisibility = when (address) {
            "" -> View.GONE
            else -> View.VISIBLE
        }

        listItemHeader.value = CarMapListHeader(title, offers, address, addressVisibility)
    }

    /**
     * Runs inside the listItems transformation, so each new list value triggers one tracking call;
     * a null value gives an empty list.
     */
    private fun mapItems(listData: CarsMapReduxListData?): List<BaseCarResultItem> {
        listData?.let { trackLannenexSnapshot(it) }
        return listData?.pin?.results ?: emptyList()
    }

    private fun trackLannenexSnapshot(listData: CarsMapReduxListData) {
        // Tracking data is built only when the list data carries a search state; otherwise nothing
        // is reported.
        val trackingData = listData.pin.results.let { results ->
            listData.searchState?.let {
                with(EvriTro) { it.getTrackingDataForCarsMapView(currentPins = results) }
            }
        }
        trackingData?.let {
            lannenexResultsSnapshotTracker.trackResultsSnapshot(
                it.results,
                it.ads,
                it.availableFilters,
                it.sort,
                it.filtersApplied,
                "results-mapview",
                TrackingCategory.CARS
            )
        }
    }

    /**
     * The cast succeeds because pullLineElevation is created as a MediatorLiveData.
     */
    private fun updatePullLineElevation(state: Int?, isListScrolled: Boolean?) {
        (pullLineElevation as MutableLiveData<Int>).value = if (state == BottomSheetBehavior.STATE_EXPANDED && isListScrolled == true) {
            context.resources.getDimensionPixelSize(R.dimen.cars_map_redux_pull_line_elevation)
        } else {
            0
        }
    }

    fun updateBottomSheetState(state: Int) {
        bottomSheetState.value = state
    }

    /**
     * postValue delivers on the main thread later, and when several posts arrive quickly only the
     * last one is applied.
     */
    fun updateListData(data: CarsMapReduxListData?) {
        listData.postValue(data)
    }

    inner class ListScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A direction of -1 asks whether content remains above the visible area.
            listScrolled.value = recyclerView.canScrollVertically(SCROLL_UP)
        }
    }

    companion object {
        private const val SCROLL_UP = -1
    }
}

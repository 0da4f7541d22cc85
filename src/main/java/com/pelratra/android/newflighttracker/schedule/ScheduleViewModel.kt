/*
 * Keeps the state of an airport schedule screen in LiveData: the chosen airport, the sort and tab
 * option, and separate departures and arrivals lists, each with its own load state. initialize
 * must supply the dependencies before any other call. lookupClosesAirport turns a fast location
 * fix into the nearest airport; if no airport is found, it falls back to the home airport or the
 * stored airport. kickOffNewSearch clears earlier search subscriptions and the status cache, then
 * loads departures and arrivals independently, and each result sets its own list and load state.
 * State is Parcelable, but writeTo saves it without the lists, so after a restore refreshIfNeeded
 * sees null lists and reloads.
 */
package com.pelratra.android.newflighttracker.schedule

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import user.resources.UserResourcesProvider
import com.pelratra.android.AppResources
import com.pelratra.android.core.location.LocationProvider
import com.pelratra.android.core.util.CollectionUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.BundleSerializable
import com.pelratra.android.smarty.NearbyAirportsService
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import schedulers.SchedulersProvider
import app.tracking3.CaltaRixAnalytics
import app.tracking3.TrackingEvent
import com.pelratra.android.newflighttracker.schedule.ScheduleStorage.getAirportCode
import com.pelratra.android.newflighttracker.schedule.ScheduleStorage.getCity

class ScheduleViewModel : ViewModel(), BundleSerializable {

    companion object {
        private const val BUNDLE_CURRENT_STATE = "ScheduleViewModel.BUNDLE_CURRENT_STATE"
    }

    /**
     * These lateinit dependencies are set only by initialize, so calling any method that uses them
     * before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var scheduleRepo: ScheduleLoader
    private lateinit var scheduleStatusCache: ResultDescriptionCache
    private lateinit var schedulersProvider: SchedulersProvider
    private lateinit var locationController: LocationProvider
    private lateinit var nearbyAirportsRepository: NearbyAirportsService
    private lateinit var kayakContext: UserResourcesProvider
    private lateinit var i18NUtils: StringResources

    fun initialize(
        repo: ScheduleLoader,
        cache: ResultDescriptionCache,
        schedulersProvider: SchedulersProvider,
        locationController: LocationProvider,
        nearbyAirportsRepository: NearbyAirportsService,
        kayakContext: UserResourcesProvider,
        i18NUtils: StringResources
    ) {
        this.scheduleRepo = repo
        this.scheduleStatusCache = cache
        this.schedulersProvider = schedulersProvider
        this.locationController = locationController
        this.nearbyAirportsRepository = nearbyAirportsRepository
        this.kayakContext = kayakContext
        this.i18NUtils = i18NUtils
    }

    /**
     * An immutable snapshot of the screen. Every change builds a new copy and passes it to
     * updateState, so observers always receive a whole new object.
     */
    @SuppressLint("ParcelCreator")
    data class State(
        val airportCode: String? = null,
        val airportText: String? = null,
        val resultsDisplay: ScheduleSortOption = ScheduleSortOption.DATETIME_ASCENDING_DEPARTURESTAB,
        val departuresState: LoadState = LoadState.NOTHING,
        val arrivalsState: LoadState = LoadState.NOTHING,
        val departures: List<CaltaRixResponse>? = null,
        val arrivals: List<CaltaRixResponse>? = null
    ) : Parcelable {

        /**
         * Returns the list for the visible tab. For example, when displayTab.isDeparture is true
         * it returns departures, even if that list is still null while loading.
         */
        val currentFlights: List<CaltaRixResponse>?
            get() = if (resultsDisplay.displayTab.isDeparture) departures else arrivals

        val currentUiState: LoadState
            get() = if (resultsDisplay.displayTab.isDeparture) this.departuresState else this.arrivalsState

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel field for field. Enums are written by name.
         * Each list is written as a presence flag, then its size, then its items: a null list
         * writes only 0, and a two-item list writes 1, 2 and then two parcelables.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(airportCode)
            dest.writeString(airportText)
            dest.writeString(resultsDisplay.name)
            dest.writeString(departuresState.name)
            dest.writeString(arrivalsState.name)

            val departures = departures
            if (departures == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(departures.size)
                for (departure in departures) {
                    dest.writeParcelable(departure, flags)
                }
            }
            val arrivals = arrivals
            if (arrivals == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(arrivals.size)
                for (arrival in arrivals) {
                    dest.writeParcelable(arrival, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val airportCode = parcel.readString()
                val airportText = parcel.readString()
                // valueOf throws if the name is not a constant of the enum. The !! holds for
                // parcels from writeToParcel, which always writes non-null enum names.
                val resultsDisplay = ScheduleSortOption.valueOf(parcel.readString()!!)
                val departuresState = LoadState.valueOf(parcel.readString()!!)
                val arrivalsState = LoadState.valueOf(parcel.readString()!!)

                // This presence flag mirrors the 0 or 1 that writeToParcel writes before each
                // list, and must be read in the same order.
                val departuresExists = parcel.readInt() != 0
                val departures = if (departuresExists) {
                    val size = parcel.readInt()
                    val list = ArrayList<CaltaRixResponse>(size)
                    for (i in 0 until size) {
                        // State's class loader is passed so the CaltaRixResponse items can be
                        // resolved during unparcelling.
                        list.add(parcel.readParcelable(State::class.java.classLoader)!!)
                    }
                    list
                } else {
                    null
                }
                val arrivalsExist = parcel.readInt() != 0
                val arrivals = if (arrivalsExist) {
                    val size = parcel.readInt()
                    val list = ArrayList<CaltaRixResponse>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(State::class.java.classLoader)!!)
                    }
                    list
                } else {
                    null
                }
                return State(airportCode, airportText, resultsDisplay, departuresState, arrivalsState, departures, arrivals)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The status of one list, kept separately for departures and arrivals. Nothing in this class
     * assigns OFFLINE: it only arrives through the public setters or a restored state, and
     * refreshIfNeeded reads it.
     */
    enum class LoadState {
        NOTHING,
        LOADING,
        RESULTS,
        ZERO_RESULTS,
        OFFLINE,
        ERROR
    }

    /**
     * It is seeded with a default State in init, which keeps the !! in getCurrentState valid. It
     * is set with value=, so updates must run on the main thread, which is why every subscription
     * observes on the main scheduler.
     */
    private val liveState: MutableLiveData<State> = MutableLiveData()
    fun getLiveState(): MutableLiveData<State> {
        return liveState
    }

    /**
     * Moves through Idle, Loading, ClosestAirportResult or ClosestAirportError during a
     * closest-airport lookup.
     */
    val liveClosestAirport: MutableLiveData<ScheduleState> = MutableLiveData()

    /**
     * disposables holds location lookups and outside subscriptions until onCleared.
     * searchDisposables is cleared at every new search, so late results for a previous airport can
     * no longer overwrite the state.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val searchDisposables: CompositeDisposable = CompositeDisposable()

    init {
        liveState.value = State()
        liveClosestAirport.value = Idle
    }

    fun addSubscription(subscription: Disposable) {
        disposables.add(subscription)
    }

    fun getCurrentState(): State {
        return liveState.value!!
    }

    private fun updateState(newState: State) {
        liveState.value = newState
    }

    /**
     * Both lists are marked LOADING right after the lookup is subscribed. The error path undoes
     * this through restoreLoadStates, and the completion path through the storage fallback.
     */
    fun lookupClosesAirport(context: Context) {
        liveClosestAirport.value = Loading
        locationController.fastLocationCoordinates
            .observeOn(schedulersProvider.io())
            .flatMapSingle {
                // Passes the two coordinates of the location pair to the nearby-airports query.
                nearbyAirportsRepository.listNearbyAirports(it.first, it.second, true)
            }
            .filter { it.isNotEmpty() }
            .map { ClosestAirportResult(it.first()) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                liveClosestAirport.value = it
            }, {
                liveClosestAirport.value = ClosestAirportError(it)
                // Replaces the LOADING set below: lists that already exist return to RESULTS or
                // ZERO_RESULTS, and missing lists become ERROR.
                restoreLoadStates()
            }, {
                // no nearby airport found, fall back to the stored one
                liveClosestAirport.value = Idle
                lookupAirportCodeFromStorage(context)
            }).also {
                addSubscription(it)
            }

        updateState(getCurrentState().copy(departuresState = LoadState.LOADING, arrivalsState = LoadState.LOADING))
    }


    /**
     * A null emission is ignored, so the departures load state stays as it was.
     */
    private val departuresObserver: (List<CaltaRixResponse>?) -> Unit = {
        if (it != null) {
            setDepartures(it)
        }
    }
    /**
     * An empty list gives ZERO_RESULTS but is still stored as non-null, so refreshIfNeeded does
     * not count it as missing.
     */
    private fun setDepartures(departures: List<CaltaRixResponse>) {
        val departuresState = if (CollectionUtils.isEmpty(departures)) {
             LoadState.ZERO_RESULTS
        } else {
            LoadState.RESULTS
        }
        updateState(getCurrentState().copy(departures = departures, departuresState = departuresState))
    }

    private val arrivalsObserver: (List<CaltaRixResponse>?) -> Unit = {
        if (it != null) {
            setArrivals(it)
        }
    }
    private fun setArrivals(arrivals: List<CaltaRixResponse>) {
        val arrivalsState = if (CollectionUtils.isEmpty(arrivals)) {
            LoadState.ZERO_RESULTS
        } else {
            LoadState.RESULTS
        }
        updateState(getCurrentState().copy(arrivals = arrivals, arrivalsState = arrivalsState))
    }

    /**
     * Rebuilds both load states from the lists already held. For example, with three departures
     * and null arrivals, departures becomes RESULTS and arrivals becomes ERROR.
     */
    private fun restoreLoadStates() {
        getCurrentState().departures?.let { setDepartures(it) }
        getCurrentState().arrivals?.let { setArrivals(it) }
        setErrorStateIfNoData()
    }

    /**
     * The home airport takes precedence over the stored code. If the chosen code equals the
     * current one, no search starts and the states are only restored to clear LOADING. With
     * neither airport, both lists become ZERO_RESULTS.
     */
    private fun lookupAirportCodeFromStorage(context: Context) {
        val homeAirport = kayakContext.userResources.currentHomeAirport
        val storedAirportCode = getAirportCode(context)
        if (homeAirport != null) {
            val airportCode = homeAirport.code
            val airportCity = homeAirport.name
            // The label is built from the airport's name and code through the
            // NAME_AND_PARENTHETICAL_CODE string.
            val airportText = i18NUtils.getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, airportCity, airportCode)
            if (getCurrentState().airportCode != airportCode) {
                updateState(getCurrentState().copy(airportCode = airportCode, airportText = airportText))
                kickOffNewSearch(airportCode)
            } else {
                restoreLoadStates()
            }
        } else if (storedAirportCode != null) {
            val airportCode = storedAirportCode
            val airportCity = getCity(context)
            val airportText = i18NUtils.getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, airportCity, airportCode)
            if (getCurrentState().airportCode != airportCode) {
                updateState(getCurrentState().copy(airportCode = airportCode, airportText = airportText))
                kickOffNewSearch(airportCode)
            } else {
                restoreLoadStates()
            }
        } else {
            // we have nothing
            updateState(getCurrentState().copy(departuresState = LoadState.ZERO_RESULTS, arrivalsState = LoadState.ZERO_RESULTS))
        }
    }

    /**
     * Departures and arrivals load independently: either one can fail into ERROR through the
     * logging wrapper while the other still succeeds. The previous airport's lists stay in the
     * state until the new results replace them, because only the load states change here.
     */
    private fun kickOffNewSearch(airportCode: String) {
        scheduleStatusCache.clear()
        searchDisposables.clear()

        updateState(getCurrentState().copy(departuresState = LoadState.LOADING, arrivalsState = LoadState.LOADING))
        scheduleRepo.loadAirportDeparturesSchedule(airportCode)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(departuresObserver, RxUtils.rx3LogExceptions {
                setDeparturesState(LoadState.ERROR)
            }).also {
                searchDisposables.add(it)
            }
        CaltaRixAnalytics.trackStatusRequested(TrackingEvent.SEARCH_BY_SCHEDULE)

        scheduleRepo.loadAirportArrivalsSchedule(airportCode)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(arrivalsObserver, RxUtils.rx3LogExceptions {
                setArrivalsState(LoadState.ERROR)
            }).also {
                searchDisposables.add(it)
            }
        CaltaRixAnalytics.trackStatusRequested(TrackingEvent.SEARCH_BY_SCHEDULE)
    }

    /**
     * Disposes of every outstanding lookup and search and empties the status cache before the
     * ViewModel is discarded.
     */
    override fun onCleared() {
        disposables.clear()
        searchDisposables.clear()
        scheduleStatusCache.clear()
        super.onCleared()
    }

    /**
     * If the bundle has no saved state, the current state is kept unchanged.
     */
    override fun readFrom(bundle: Bundle) {
        bundle.getParcelable<State>(BUNDLE_CURRENT_STATE)?.let {
            updateState(it)
        }
    }

    /**
     * The search is forced when force is true, when either list is null, or when either state is
     * OFFLINE. The method returns that flag even when airportCode is null and no search starts.
     * For example, right after readFrom on a state saved by writeTo, both lists are null, so it
     * returns true and reloads.
     */
    fun refreshIfNeeded(force: Boolean = false): Boolean {
        val currentGlobalState = getCurrentState()
        val utilStateIsOffline: Boolean = currentGlobalState.arrivalsState == LoadState.OFFLINE || currentGlobalState.departuresState == LoadState.OFFLINE
        val utilStateIsEmpty: Boolean = currentGlobalState.arrivals == null || currentGlobalState.departures == null
        val forced = force || (utilStateIsEmpty || utilStateIsOffline)

        if (forced) {
            val airportCode = currentGlobalState.airportCode
            if (airportCode != null) {
                kickOffNewSearch(airportCode)
            }
        }
        return forced
    }

    /**
     * Setting the current code again does nothing. A new code keeps the previous airportText.
     */
    fun setAirportCode(airportCode: String) {
        if (getCurrentState().airportCode != airportCode) {
            updateState(getCurrentState().copy(airportCode = airportCode))
            kickOffNewSearch(airportCode)
        }
    }

    fun setAirportCodeAndText(airportCode: String, airportText: String) {
        if (getCurrentState().airportCode != airportCode) {
            updateState(getCurrentState().copy(airportCode = airportCode, airportText = airportText))
            kickOffNewSearch(airportCode)
        }
    }

    /**
     * Only the display option changes. No reload happens, and the lists are sorted wherever
     * ScheduleSortOption is applied.
     */
    fun setSort(sortKey: SortField) {
        val resultsDisplay: ScheduleSortOption = getCurrentState().resultsDisplay.applySortKey(sortKey)
        updateState(getCurrentState().copy(resultsDisplay = resultsDisplay))
    }

    /**
     * Switches which list and load state currentFlights and currentUiState return.
     */
    fun toggleDeparturesArrivals() {
        val resultsDisplay: ScheduleSortOption = getCurrentState().resultsDisplay.toggleDisplayTab()
        updateState(getCurrentState().copy(resultsDisplay = resultsDisplay))
    }

    fun setDeparturesState(state: LoadState) {
        updateState(getCurrentState().copy(departuresState = state))
    }

    fun setArrivalsState(state: LoadState) {
        updateState(getCurrentState().copy(arrivalsState = state))
    }

    /**
     * Ensuring states aren't LOADING
     */
    fun setErrorStateIfNoData() {
        // Only null lists become ERROR. An empty list keeps its ZERO_RESULTS state.
        if (getCurrentState().arrivals == null) {
            setArrivalsState(LoadState.ERROR)
        }
        if (getCurrentState().departures == null) {
            setDeparturesState(LoadState.ERROR)
        }
    }

    /**
     * The lists are dropped to keep the bundle small, but the load states are saved, so a restored
     * state can read RESULTS with null lists until refreshIfNeeded reloads.
     */
    override fun writeTo(bundle: Bundle) {
        val sanitizedState = getCurrentState().copy(departures = null, arrivals = null)
        bundle.putParcelable(BUNDLE_CURRENT_STATE, sanitizedState)
    }

}

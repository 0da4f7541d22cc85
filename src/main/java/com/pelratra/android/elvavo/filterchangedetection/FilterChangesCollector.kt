/*
 * Gathers filter updates from flight, stays and car searches and forwards each usable one to the
 * injected FilterUpdateListener. Flight updates arrive as local broadcasts of two actions, car
 * updates come from collecting the repository's carSearchState flow, and stays updates come from
 * observing HotelSearchLiveData. Every path does its extraction inside a Completable on the
 * computation scheduler, so the caller returns at once and thrown exceptions are logged rather
 * than propagated. Nothing is received until register has wired up all three sources.
 */
package com.pelratra.android.elvavo.filterchangedetection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import nc.CarSearchState
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.search.cars.data.iris.network.CarSearchRepository
import com.pelratra.android.search.filters.model.StreamingFilterData
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.elvavo.model.car.CarFilterDataImpl
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.service.SearchFatalError
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import schedulers.SchedulersProvider

internal class FilterChangesCollector : BroadcastReceiver() {

    /**
     * Both dependencies resolve lazily through Koin on first access, which happens on the
     * computation thread.
     */
    private val schedulersProvider: SchedulersProvider by inject()
    private val manager: FilterUpdateListener by inject()

    /**
     * Only the two flight actions added in register reach here; the context parameter is unused.
     */
    override fun onReceive(ignored: Context, intent: Intent) {
        Completable.fromAction {
            when (intent.action) {
                "StreamingFlightSearchService.ACTION_FLIGHT_SEARCH_BROADCAST" -> {
                    // On API 33 and above the typed lookup is used; older versions use the untyped
                    // call plus a safe cast, so an extra of the wrong type becomes null instead of
                    // throwing.
                    val searchState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "StreamingFlightSearchService.EXTRA_SEARCH_STATE",
                            FlightSearchState::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("StreamingFlightSearchService.EXTRA_SEARCH_STATE") as? FlightSearchState
                    }
                    // A missing state counts as fatal, so a broadcast without the extra forwards
                    // nothing.
                    val hasFatalError = searchState?.isFatalOrPollError() ?: true
                    val searchId = searchState?.searchId
                    val filterData = searchState?.filterData?.deepCopy()
                    val request = searchState?.request
                    // All three checks must pass; the request alone may be null and is still
                    // forwarded.
                    if (!hasFatalError && searchId != null && filterData != null) {
                        manager.onFlightsFilterUpdateReceived(searchId, filterData, request)
                    }
                }

                "FilterSelectionBroadcaster.ACTION_BROADCAST_FILTER_SELECTIONS" -> {
                    // This action carries separate extras rather than a search state, so no
                    // fatal-error check applies.
                    val searchId = intent.getStringExtra("FilterSelectionBroadcaster.INTENT_KEY_SEARCH_ID")
                    val filterData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "FilterSelectionBroadcaster.INTENT_KEY_FILTER_DATA",
                            StreamingFilterData::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("FilterSelectionBroadcaster.INTENT_KEY_FILTER_DATA") as? StreamingFilterData
                    }
                    val request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "FilterSelectionBroadcaster.INTENT_KEY_REQUEST",
                            StreamingFlightSearchRequest::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("FilterSelectionBroadcaster.INTENT_KEY_REQUEST") as? StreamingFlightSearchRequest
                    }
                    // Only FlightFilterData is forwarded; any other StreamingFilterData subtype,
                    // or a missing search ID, drops the update.
                    if (searchId != null && filterData is FlightFilterData) {
                        manager.onFlightsFilterUpdateReceived(searchId, filterData, request)
                    }
                }

                // A null action is ignored, and any unmatched action also falls through with no
                // effect.
                null -> {}
            }
        }.subscribeOn(schedulersProvider.computation())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    /**
     * Receives every stays live-data value; a null state yields a null search ID and is skipped.
     */
    private fun onReceive(staysSearch: HotelSearchResultsState?) {
        Completable.fromAction {
            val fatal = staysSearch?.fatal
            val searchId = staysSearch?.searchId
            val filterData = staysSearch?.activeFilter?.deepCopy()
            val request = staysSearch?.request
            // Unlike the flight and car paths, only the UNEXPECTED fatal value blocks forwarding;
            // a null or any other fatal value still passes.
            if (fatal != SearchFatalError.UNEXPECTED && searchId != null && filterData != null) {
                manager.onStaysFilterUpdateReceived(searchId, filterData, request)
            }
        }.subscribeOn(schedulersProvider.computation())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    /**
     * Receives each car search state emitted by the repository flow.
     */
    private fun onReceive(carSearchState: CarSearchState?) {
        Completable.fromAction {
            val hasFatalError = carSearchState?.isFatalOrPollError() ?: true
            val searchId = carSearchState?.searchId
            // Filter data that is not a CarFilterDataImpl casts to null, so the update is dropped.
            val filterData = (carSearchState?.filterData as? CarFilterDataImpl)?.deepCopy()
            val request = carSearchState?.request
            if (!hasFatalError && searchId != null && filterData != null) {
                manager.onCarsFilterUpdateReceived(searchId, filterData, request)
            }
        }.subscribeOn(schedulersProvider.computation())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    /**
     * Being a KoinComponent, the companion supplies get here and serves the instance's inject
     * calls.
     */
    companion object : KoinComponent {
        @JvmStatic
        fun register(context: Context) {
            // Each call builds and registers a fresh collector, so calling register twice makes
            // every update be forwarded twice.
            val filterChangedCollector = FilterChangesCollector()
            val intentFilter = IntentFilter()
            intentFilter.addAction("StreamingFlightSearchService.ACTION_FLIGHT_SEARCH_BROADCAST")
            intentFilter.addAction("FilterSelectionBroadcaster.ACTION_BROADCAST_FILTER_SELECTIONS")
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(filterChangedCollector, intentFilter)

            // The collection runs on the default dispatcher for as long as the Koin-provided scope
            // lives, with failures routed to handleException.
            get<CoroutineScope>()
                .launch(context = get<CoroutineDispatchers>().default + handleException()) {
                    // collectLatest would cancel a slow block on a new emission, but onReceive
                    // only schedules work and returns, so each emitted state is still processed.
                    get<CarSearchRepository>().carSearchState.collectLatest { filterChangedCollector.onReceive(it) }
                }

            // observeForever is bound to no lifecycle and must be called on the main thread, so
            // register has to be called from the main thread.
            get<HotelSearchLiveData>().observeForever(filterChangedCollector::onReceive)
        }
    }
}

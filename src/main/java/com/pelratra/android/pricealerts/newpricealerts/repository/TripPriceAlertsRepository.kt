/*
 * Loads the user's price alerts and the unbooked, sortable events of trips the user owns, then
 * passes both lists to a caller-supplied mapping that builds adapter items.
 * loadPriceAlertsAndSavedEvents zips the two sources, and the edit-free actions renew and delete
 * chain a reload after their own request completes. Each load also refills private lists of
 * alerts, trip ids, events and wrappers as side effects. startPricePolling reads the trip ids from
 * the latest load, so it has owned trip ids only after a load has run.
 */
package com.pelratra.android.pricealerts.newpricealerts.repository

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.SavedEventWrapper
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertEditRequest
import com.pelratra.android.pricealerts.model.PriceAlertRenewRequest
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.base.TripSortable
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateJobBootstrap
import com.pelratra.android.trips.summaries.TripSummariesRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class TripPriceAlertsRepository(private val priceAlertsRepository: PriceAlertRepository,
                                private val tripDetailsController: TripRepository,
                                tripsSummariesController: TripSummariesRepository,
                                private val currencyRepository: CurrencyRepository) {

    /**
     * These lists are mutated only inside the Rx callbacks below and are rebuilt on each load
     * rather than appended to.
     */
    private val priceAlertsList: MutableList<PriceAlert> = mutableListOf()
    private val tripEventsList: MutableList<EventDetails> = mutableListOf()
    private val tripIds: MutableList<String> = mutableListOf()
    private val savedEventWrapperList: MutableList<SavedEventWrapper<EventDetails>> = mutableListOf()

    private val priceAlertsRequestSingle: Single<List<PriceAlert>> = priceAlertsRepository.fetchPriceAlertsSingle().doOnSuccess { list ->
        priceAlertsList.clear()
        priceAlertsList.addAll(list)
    }

    private val tripSummariesRequest: Single<List<SavedEventWrapper<EventDetails>>> = tripsSummariesController.upcomingTripsSummaries
        .map { summaries -> summaries.filter { it.isOwner }.map { it.encodedTripId } }
        .doOnSubscribe {
            // Clearing at subscription time keeps a repeated load from stacking its results on top
            // of an earlier one.
            tripIds.clear()
            tripEventsList.clear()
            savedEventWrapperList.clear()
        }
        .doOnNext {
            // Ids are recorded before details are fetched, so tripIds includes owned trips that
            // end up contributing no supported events.
            tripIds.addAll(it)
        }
        .flatMapIterable { it }
        .flatMap { tripDetailsController.getTripDetails(it) }
        .map { it.trip }
        .filter { details -> details.eventDetails != null }
        .flatMap { details ->
            Observable.fromIterable(details.eventDetails!!)
                .filter { event -> isEventSupported(event) }
                .doOnNext { event -> tripEventsList.add(event) }
                .map { supportedEvent -> SavedEventWrapper(details.encodedTripId, details.tripName, supportedEvent, details.isEditable) }
        }
        .toList()
        .doOnSuccess { savedEventWrapperList.addAll(it) }
        .onErrorReturn { listOf() }

    private fun isEventSupported(event: EventDetails) = !event.isBooked && event is TripSortable

    fun editPriceAlert(alert: PriceAlert, checkedState: Boolean): Single<PriceAlert> {
        // The request carries the inverse of checkedState: passing true sends false.
        return priceAlertsRepository.editPriceAlertSingle(PriceAlertEditRequest(alert.id, !checkedState))
    }

    fun renewPriceAlert(alert: PriceAlert, viewModelMapping: (List<PriceAlert>, List<SavedEventWrapper<EventDetails>>) -> List<AdapterItem>): Single<List<AdapterItem>> {
        // The renewal uses the currently selected currency code, and the reload subscribes only
        // after the renew call completes.
        val priceAlertRenewRequest = PriceAlertRenewRequest(alert.id, currencyRepository.selectedCurrencyCode)
        return priceAlertsRepository.renewPriceAlert(priceAlertRenewRequest).andThen(loadPriceAlertsAndSavedEvents(viewModelMapping))
    }


    fun loadPriceAlertsAndSavedEvents(viewModelMapping: (List<PriceAlert>, List<SavedEventWrapper<EventDetails>>) -> List<AdapterItem>): Single<List<AdapterItem>> {
        return Single.zip(priceAlertsRequestSingle, tripSummariesRequest) { priceAlerts, savedWrappers ->
            viewModelMapping(priceAlerts, savedWrappers)
        }
    }

    fun deletePriceAlert(alert: PriceAlert, viewModelMapping: (List<PriceAlert>, List<SavedEventWrapper<EventDetails>>) -> List<AdapterItem>): Single<List<AdapterItem>> {
        return priceAlertsRepository.removePriceAlert(alert.id).andThen(loadPriceAlertsAndSavedEvents(viewModelMapping))
    }

    fun startPricePolling() {
        // tripIds stays empty until a load has subscribed to the trip summaries.
        PriceAlertPriceUpdateJobBootstrap.updatePrices(tripIds, false)
    }
}

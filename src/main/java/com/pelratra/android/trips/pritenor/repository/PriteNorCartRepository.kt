/*
 * Carries out cart operations through CartApi and then brings the local trip summaries and trip
 * details up to date. After a change, each write refreshes the summaries and the affected trip's
 * details. When the server reports a trip removed, it deletes the local data instead, and some
 * paths also reload price alerts. Reads look up trip details using the encoded trip ids the server
 * returns. Several chains substitute an empty TripDetailsResponse when a refresh emits nothing, so
 * a failed or empty refresh does not always surface as an error.
 */
package com.pelratra.android.trips.pritenor.repository

import android.content.Context
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.summaries.TripSummariesRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class PriteNorCartRepository(
    private val tripsSummariesController: TripSummariesRepository,
    private val tripsDetailsController: TripRepository,
    private val retrofitService: CartApi,
    private val priceAlertsRepository: PriceAlertRepository,
    private val context: Context,
) : PriteNorRepository {

    /**
     * The summaries refresh runs before the details refresh for the trip id in the response.
     * onErrorReturn covers only that refresh chain, so the result fails only when the add call
     * itself fails.
     */
    override fun addItemToCart(
        searchId: String,
        resultId: String,
        bookingOptionId: String,
        additionalBookingOptionId: String?,
        tripId: String?
    ): Single<TripDetails> = retrofitService.addItemToCart(
        AddItemRequest(
            searchId = searchId,
            resultId = resultId,
            bookingOptionId = bookingOptionId,
            additionalBookingOptionId = additionalBookingOptionId,
            tripId = tripId
        )
    ).flatMap { response ->
        tripsSummariesController
            .refreshTripsSummaries()
            .flatMap { tripsDetailsController.refreshTripDetails(response.encodedTripId, context).single(TripDetailsResponse()) }
            .onErrorReturn { TripDetailsResponse() }
            .map { tripDetailsResponse -> tripDetailsResponse.trip }
    }

    /**
     * Uses only the first active cart and only the first emission of its details. An empty cart
     * list completes the Maybe with no value.
     */
    override fun findActiveCart(): Maybe<TripDetails> = retrofitService
        .findActiveCarts(loadRecentOnly = true)
        .flatMapMaybe { activeCartsResponse ->
            if (activeCartsResponse.activeCarts.isEmpty()) {
                Maybe.empty<TripDetails>()
            } else {
                tripsDetailsController.getTripDetails(activeCartsResponse.activeCarts.first().encodedTripId)
                    .firstElement()
                    .map { it.trip }
            }
        }

    /**
     * The filter turns an empty cart list into a Maybe that completes with no value, so toList
     * emits an empty list. Otherwise flatMap merges every cart's details stream, so the trips come
     * in arrival order, not cart order, and the list is emitted only after all those streams
     * complete.
     */
    override fun findActiveCarts(): Single<List<TripDetails>> = retrofitService
        .findActiveCarts(loadRecentOnly = true)
        .filter { activeCartsResponse -> activeCartsResponse.activeCarts.isNotEmpty() }
        .flatMapObservable { activeCartsResponse -> Observable.fromIterable(activeCartsResponse.activeCarts) }
        .flatMap { activeCart -> tripsDetailsController.getTripDetails(activeCart.encodedTripId).map { it.trip } }
        .toList()

    /**
     * single(default) errors if the details stream emits more than once. A trip with a null or
     * empty checkout path yields an empty Maybe.
     */
    override fun getCheckoutPath(tripId: String): Maybe<String> = tripsDetailsController
        .getTripDetails(tripId)
        .single(TripDetailsResponse())
        .filter { it.trip?.cartCheckoutPath.isNullOrEmpty().not() }
        .map { response -> response.trip.cartCheckoutPath ?: "" }

    override fun moveItems(
        sourceTripId: String,
        destinationTripId: String?,
        destinationTripName: String?
    ): Single<TripDetailsResponse> =
        when {
            // With neither a destination id nor a name there is nothing to move, so no request is
            // sent and the source trip's current details are returned.
            destinationTripId.isNullOrEmpty() && destinationTripName.isNullOrEmpty() -> {
                tripsDetailsController.getTripDetails(sourceTripId).first(TripDetailsResponse())
            }

            else -> retrofitService.moveItems(
                MoveItemsRequest(
                    sourceEncodedTripId = sourceTripId,
                    destinationEncodedTripId = destinationTripId,
                    destinationTripName = destinationTripName
                )
            ).flatMap { moveItemsResponse ->
                val tripDetailsObs = if (moveItemsResponse.sourceTripRemoved) {
                    // Local deletion of a removed source trip is part of the observable that zip
                    // subscribes to, so it runs only after the summaries refresh emits. The final
                    // fromCallable gives zip one empty response to pair with.
                    tripsSummariesController
                        .deleteTrip(sourceTripId)
                        .andThen(tripsDetailsController.deleteTripDetailsByTripId(sourceTripId))
                        .andThen(Observable.fromCallable { TripDetailsResponse() })
                } else {
                    tripsDetailsController.refreshTripDetails(sourceTripId, context)
                }
                tripsSummariesController.refreshTripsSummaries()
                    .flatMap {
                        // zip pairs the source result with the destination refresh, and first
                        // takes only the first pair. For example, if the source was removed, the
                        // caller gets the destination trip's details.
                        Observable.zip(
                            tripDetailsObs,
                            tripsDetailsController.refreshTripDetails(moveItemsResponse.destinationEncodedTripId, context),
                            { sourceTrip, destinationTrip ->
                                // Once the source trip is gone, the destination trip is the one to report
                                if (moveItemsResponse.sourceTripRemoved) destinationTrip else sourceTrip
                            }).first(TripDetailsResponse())
                    }
            }
        }

    /**
     * On trip removal, local details are deleted and price alerts reloaded, and the trip id itself
     * is emitted. Otherwise the trip is refreshed and its name is emitted, falling back to its
     * encoded id.
     */
    override fun removeItemFromCart(tripId: String, tripEventId: Int): Single<String> = retrofitService
        .deleteCartItem(tripEventId)
        .flatMap { deleteItemsResponse ->
            if (deleteItemsResponse.tripRemoved) {
                tripsDetailsController
                    .deleteTripDetailsByTripId(tripId)
                    .andThen(
                        Completable.fromCallable {
                            // The value returned by fetchPriceAlerts is discarded, but an
                            // exception thrown here fails the whole Single.
                            priceAlertsRepository.fetchPriceAlerts(null)
                        }
                    )
                    .andThen(Single.just(tripId))
            } else {
                tripsDetailsController.refreshTripDetails(tripId, context).single(TripDetailsResponse()).map { tripDetailsResponse ->
                    tripDetailsResponse.trip.tripName ?: tripDetailsResponse.trip.encodedTripId
                }
            }
        }

    override fun removeItemsFromCart(tripId: String): Completable = retrofitService
        .deleteCartItems(tripId)
        .flatMapCompletable { deleteItemsResponse ->
            if (deleteItemsResponse.tripRemoved) {
                tripsDetailsController
                    .deleteTrip(tripId)
                    .doFinally {
                        // doFinally reloads price alerts whether the deletion succeeds, fails or
                        // is disposed.
                        priceAlertsRepository.fetchPriceAlerts(null)
                    }
                    .ignoreElement()
            } else {
                // Refresh emissions are dropped, and the Completable finishes when the refresh
                // finishes.
                tripsDetailsController.refreshTripDetails(tripId, context).ignoreElements()
            }
        }

}

/*
 * Persists search requests that arrive through deep links. Stays and SymeTor requests go straight
 * to their params stores. Car and flight requests pass through an Rx pipeline first. It collects
 * distinct non-blank airport codes on the computation scheduler and looks each one up through
 * AirportDetailsService on io. It gathers the answers into a code-to-details map, rebuilds the
 * request with enriched locations, then persists it on io and emits the rebuilt request. The
 * service is fetched from Koin for every lookup rather than injected.
 */
package com.pelratra.android.linking

import android.content.Context
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.searchlocation.AirportDetails
import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate
import com.pelratra.android.elvavo.params.AbsFlightSearchParams
import com.pelratra.android.elvavo.params.SymeTorSearchParamsStore
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxMaybe
import org.koin.java.KoinJavaComponent
import schedulers.SchedulersProvider

/**
 * Implementation of [SearchRequestPersister] that looks up the airport details of the airports in a
 * deep-linked search request, fills them into the request and persists the updated request.
 */
class DeepLinkLocationResolverImpl(
    private val applicationContext: Context,
    private val schedulersProvider: SchedulersProvider,
    private val staysSearchParamsManager: ElvaVoRequestHandler,
    private val symeTorParamsManager: SymeTorSearchParamsStore
) : SearchRequestPersister {

    /**
     * The request's fields are forwarded in the handler's parameter order, with the last argument
     * fixed to null. The method returns nothing, so callers get no completion or failure signal.
     */
    override fun persistStaysRequest(request: StaysSearchRequest) {
        staysSearchParamsManager.persistStaysRequest(
            applicationContext,
            request.location,
            request.dates,
            request.ptc,
            request.deepLinkFilterState,
            request.target,
            request.pinnedResultId,
            request.pageType,
            null
        )
    }

    override fun persistSymeTorRequest(request: SymeTorSearchRequest): Completable =
        symeTorParamsManager.storeSubmittedSearchParams(request)

    /**
     * flatMapMaybe runs lookups concurrently, so answers can arrive in any order; keying them into
     * a map makes that order irrelevant. rxMaybe completes empty when the lookup returns null, so
     * unresolved codes simply leave no entry. Any lookup error fails the whole Single and nothing
     * is persisted. Example: pickup and drop-off both at one airport give one code and one lookup.
     */
    override fun updateAndPersistCarsRequest(request: StreamingCarSearchRequest): Single<StreamingCarSearchRequest> = Single
        .fromCallable { request.listAirportCodes() }
        .subscribeOn(schedulersProvider.computation())
        .flatMapObservable { airportCodes ->
            Observable.fromIterable(airportCodes)
        }
        .observeOn(schedulersProvider.io())
        .flatMapMaybe { airportCode ->
            rxMaybe {
                getAirportDetailsService().getAirportDetails(airportCode)
            }
        }
        .observeOn(schedulersProvider.computation())
        .collect(
            { hashMapOf<String, AirportDetails>() },
            { map, details ->
                details.airportCode?.let {
                    map[it] = details
                }
            }
        )
        .flatMap { airportDetailsMap ->
            Single.fromCallable {
                request.updatePickupAndDropOff(airportDetailsMap)
            }
        }
        .observeOn(schedulersProvider.io())
        .doOnSuccess { updatedRequest ->
            AbsCarSearchParamsDelegate.persistCarRequest(applicationContext, updatedRequest)
        }

    /**
     * Same pipeline as the car request, applied to every leg's origin and destination.
     */
    override fun updateAndPersistFlightsRequest(request: StreamingFlightSearchRequest): Single<StreamingFlightSearchRequest> = Single
        .fromCallable { request.listAirportCodes() }
        .subscribeOn(schedulersProvider.computation())
        .flatMapObservable { airportCodes ->
            Observable.fromIterable(airportCodes)
        }
        .observeOn(schedulersProvider.io())
        .flatMapMaybe { airportCode ->
            rxMaybe {
                getAirportDetailsService().getAirportDetails(airportCode)
            }
        }
        .observeOn(schedulersProvider.computation())
        .collect(
            { hashMapOf<String, AirportDetails>() },
            { map, details ->
                details.airportCode?.let {
                    map[it] = details
                }
            }
        )
        .flatMap { airportDetailsMap ->
            Single.fromCallable {
                request.updateLegs(airportDetailsMap)
            }
        }
        .observeOn(schedulersProvider.io())
        .doOnSuccess { updatedRequest ->
            AbsFlightSearchParams.persistFlightRequest(applicationContext, updatedRequest)
        }

    /**
     * Resolved on every call, so AirportDetailsService must be registered in Koin before any
     * lookup runs. If it is not, the failure surfaces inside rxMaybe as that lookup's error.
     */
    internal fun getAirportDetailsService(): AirportDetailsService = KoinJavaComponent.get(AirportDetailsService::class.java)

    /**
     * Display name takes localizedCityName while city name and secondary form field take
     * localizedCityOnly. The airport code fills both the primary form field and the airport code.
     */
    private fun fillCarLocationParamsFromAirportDetails(airportDetails: AirportDetails): CarSearchLocationParams {
        return CarSearchLocationParams.Builder()
            .setDisplayName(airportDetails.localizedCityName)
            .setSearchFormPrimary(airportDetails.airportCode)
            .setSearchFormSecondary(airportDetails.localizedCityOnly)
            .setAirportCode(airportDetails.airportCode)
            .setCityId(airportDetails.cityId)
            .setCityName(airportDetails.localizedCityOnly)
            .build()
    }

    /**
     * A set means an airport shared by legs is looked up once; legs A→B and B→A yield {A, B}. Null
     * legs or only blank codes give an empty set. The pipeline then collects an empty map and
     * still rebuilds and persists the request unchanged.
     */
    private fun StreamingFlightSearchRequest.listAirportCodes(): Set<String> {
        val airportCodes = hashSetOf<String>()
        this.legs.orEmpty().forEach { leg ->
            leg.origin.airportCode?.takeIf(String::isNotBlank)?.let {
                airportCodes.add(it)
            }
            leg.destination.airportCode?.takeIf(String::isNotBlank)?.let {
                airportCodes.add(it)
            }
        }
        return airportCodes
    }

    /**
     * Returns a new request instead of mutating this one. Each leg keeps its departure date and
     * flex. Null legs come back as an empty list.
     */
    private fun StreamingFlightSearchRequest.updateLegs(airportDetailsMap: MutableMap<String, AirportDetails>): StreamingFlightSearchRequest {
        val legs = legs.orEmpty()
        val updatedLegs = ArrayList<StreamingFlightSearchRequestLeg>(legs.size)
        legs.forEach { leg ->
            var origin = leg.origin
            var destination = leg.destination
            val originAirportDescriptor = origin.airportCode
                ?.takeIf(String::isNotBlank)
                ?.let {
                    airportDetailsMap[it]
                }
            val destinationAirportDescriptor = destination.airportCode
                ?.takeIf(String::isNotBlank)
                ?.let {
                    airportDetailsMap[it]
                }
            if (originAirportDescriptor != null) {
                // buildWith may return null, in which case the original endpoint is kept.
                origin = origin.buildWith(originAirportDescriptor) ?: origin
            }
            if (destinationAirportDescriptor != null) {
                destination = destination.buildWith(destinationAirportDescriptor) ?: destination
            }
            updatedLegs.add(StreamingFlightSearchRequestLeg(origin, destination, leg.departureDate, leg.departureFlex))
        }
        // All fields other than the legs are copied across unchanged.
        return StreamingFlightSearchRequest(ptcParams, cabinClass, updatedLegs, encodedDeeplinkFilterState, pageType, isRefundableSearch)
    }

    private fun StreamingCarSearchRequest.listAirportCodes(): Set<String> {
        val airportCodes = hashSetOf<String>()
        // A pickup and drop-off sharing one code collapse to a single entry.
        pickupLocation?.airportCode?.takeIf(String::isNotBlank)?.let {
            airportCodes.add(it)
        }
        dropoffLocation?.airportCode?.takeIf(String::isNotBlank)?.let {
            airportCodes.add(it)
        }
        return airportCodes
    }

    private fun StreamingCarSearchRequest.updatePickupAndDropOff(airportDetailsMap: MutableMap<String, AirportDetails>): StreamingCarSearchRequest {
        val pickupAirportDescriptor = pickupLocation?.airportCode
            ?.takeIf(String::isNotBlank)
            ?.let {
                airportDetailsMap[it]
            }
        val dropoffAirportDescriptor = dropoffLocation?.airportCode
            ?.takeIf(String::isNotBlank)
            ?.let {
                airportDetailsMap[it]
            }
        // A location whose code got no details is kept unchanged.
        return StreamingCarSearchRequest(
            pickupLocation.let { location ->
                pickupAirportDescriptor?.let { fillCarLocationParamsFromAirportDetails(it) } ?: location
            },
            pickupDate,
            pickupTime,
            dropoffLocation.let { location ->
                dropoffAirportDescriptor?.let { fillCarLocationParamsFromAirportDetails(it) } ?: location
            },
            dropoffDate,
            dropoffTime,
            driverAge,
            encodedInitialFilterState,
            crossSellId,
            pageType
        )
    }
}

/*
 * Loads popular destinations through PopularDestinationsApi and trims them for the Smarty form.
 * The Intent overloads only pull the origin airport code out of the Intent and delegate to the
 * String overloads. These return an empty list without a request when there is no code, and
 * otherwise keep at most three results. getImages uses the flights endpoint but does not trim its
 * results.
 */
package com.pelratra.android.smarty.net

import android.content.Intent
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.net.po.PopularDestinationResult
import com.pelratra.android.smarty.net.po.PopularFlightDestination
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Repository for loading popular destinations (flights and hotels) using the
 * popular destinations service [PopularDestinationsApi].
 */
class PopularDestinationsRepositoryImpl(
    private val service: PopularDestinationsApi,
    private val currencyRepository: CurrencyRepository
) : PopularDestinationsRepository {

    /**
     * The code comes from SmartyIntentBuilder and may be null; the String overload handles that
     * case.
     */
    override fun getSmartyPopularFlights(intent: Intent): Single<List<PopularFlightDestination>> {
        val originAirportCode = SmartyIntentBuilder.getOriginAirportCodeForPopularResults(intent)
        return getSmartyPopularFlights(originAirportCode)
    }

    override fun getSmartyPopularHotels(intent: Intent): Single<List<PopularDestinationResult>> {
        val originAirportCode = SmartyIntentBuilder.getOriginAirportCodeForPopularResults(intent)
        return getSmartyPopularHotels(originAirportCode)
    }

    /**
     * A null or empty code gives Single.just(emptyList()) and makes no request. A list of 5
     * becomes its first 3 items, copied into a new ArrayList rather than kept as a subList view.
     */
    override fun getSmartyPopularFlights(airportCode: String?): Single<List<PopularFlightDestination>> {
        return if (!airportCode.isNullOrEmpty()) {
            service.getPopularFlights(airportCode)
                .map { list: List<PopularFlightDestination> ->
                    if (list.size > MAX_ITEMS_COUNT_TO_DISPLAY_ON_SMARTY) {
                        // only a subset of destinations is shown on the Smarty search page
                        ArrayList(list.subList(0, MAX_ITEMS_COUNT_TO_DISPLAY_ON_SMARTY))
                    } else {
                        list
                    }
                }
        } else Single.just(emptyList())
    }

    override fun getSmartyPopularHotels(airportCode: String?): Single<List<PopularDestinationResult>> {
        // The currency is read when this method is called, not when the Single is subscribed, and
        // it is read even when no request follows.
        val currencyCode = currencyRepository.selectedCurrencyCode
        return if (!airportCode.isNullOrEmpty()) {
            service.getPopularHotels(airportCode, currencyCode).map { list: List<PopularDestinationResult> ->
                if (list.size > MAX_ITEMS_COUNT_TO_DISPLAY_ON_SMARTY) {
                    // only a subset of destinations is shown on the Smarty search page
                    ArrayList(list.subList(0, MAX_ITEMS_COUNT_TO_DISPLAY_ON_SMARTY))
                } else {
                    list
                }
            }
        } else Single.just(emptyList())
    }

    /**
     * Uses every flight result with no trimming, maps each to its cityImageUrl and removes repeats
     * while keeping the first order, so [a, b, a] becomes [a, b].
     */
    override fun getImages(airportCode: String): Single<List<String>> {
        return service.getPopularFlights(airportCode)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.cityImageUrl }
            .toList()
            .map { it.distinct() }
    }

    /**
     * Limits the flight and hotel lists returned by the String overloads.
     */
    companion object {

        /**
         * Max number of items to display initially on Smarty form.
         */
        const val MAX_ITEMS_COUNT_TO_DISPLAY_ON_SMARTY = 3
    }
}

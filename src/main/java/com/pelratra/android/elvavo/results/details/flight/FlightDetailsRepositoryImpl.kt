/*
 * Loads flight details over the network on the IO dispatcher. It merges the caller's ids and
 * search options with user preferences (selected currency, price option and payment-fee settings)
 * into one request map, then suspends until the reactive call returns the response.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.preferences.FlightPriceOptionProvider
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.service.flight.PaymentMethodSettingsHelper
import com.pelratra.core.coroutines.CoroutineDispatchers
import flights.FlightDetailsApi
import flights.FlightDetailsRequest

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

class FlightDetailsRepositoryImpl(
    private val currencyRepository: CurrencyRepository,
    private val service: FlightDetailsApi,
    private val dispatchers: CoroutineDispatchers,
    private val flightPriceModeHandler: FlightPriceOptionProvider,
) : FlightDetailsRepository {

    override suspend fun fetchFlightDetails(
        request: StreamingFlightSearchRequest,
        searchId: String,
        resultId: String,
    ): FlightDetailsResponse = withContext(dispatchers.io) {
        // This is read inside withContext, so the preference lookup also runs on the IO dispatcher
        // and reflects the selection at the moment of the call.
        val priceOption = flightPriceModeHandler.getSelectedFlightsPriceOption()
        // await suspends until the reactive call emits its response, and an error from that call
        // is thrown out of this function to the caller.
        service.fetchFlightDetails(
            FlightDetailsRequest(
                searchId = searchId,
                resultId = resultId,
                currency = currencyRepository.selectedCurrencyCode,
                paymentFeesEnabled = PaymentMethodSettingsHelper.isPfcRequested(),
                includeCarryOnFee = request.includeCarryOnFee(),
                paymentMethods = PaymentMethodSettingsHelper.getPfcKeys(),
                priceMode = priceOption.priceMode,
                bags = request.checkedBagsCount,
                filterState = request.encodedClientFilterState,
            ).toRequestMap()
        ).await()
    }
}

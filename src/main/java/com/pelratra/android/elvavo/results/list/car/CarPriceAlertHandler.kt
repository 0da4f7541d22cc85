/*
 * Turns a streaming car search into a price alert request and submits it through
 * PriceAlertsService. The request carries the user's sign-in state and a currency, which comes
 * from the repository's selected currency when the caller passes none.
 */
package com.pelratra.android.elvavo.results.list.car

import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.service.PriceAlertsService
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.model.car.toPriceAlertRequest

class CarPriceAlertHandler(
    private val currencyRepository: CurrencyRepository,
    private val loginController: LoginManager,
) {

    fun addCarPriceAlert(
        request: StreamingCarSearchRequest,
        currencyCode: String? = null,
        carTypes: List<String>? = null,
    ) {
        val currency = currencyCode ?: currencyRepository.selectedCurrencyCode
        // A null carTypes is sent as an empty list.
        val alertRequest = request.toPriceAlertRequest(loginController.isUserSignedIn(), currency, carTypes.orEmpty())
        PriceAlertsService.addAlert(alertRequest)
    }
}

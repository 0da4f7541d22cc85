/*
 * Turns a deep-link search form for flights, cars or hotels into a price alert creation request,
 * or null when the form is not savable or is of another type. Flight and car forms are first
 * mapped to streaming search requests, which are checked and converted by their own savability and
 * conversion extensions. Hotel forms are checked and converted here. Each request carries the
 * signed-in state and the selected currency code as read at the time of the call.
 */
package com.pelratra.android.frontdoor.searchforms

import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.frontdoor.PriceAlertCreationRequestFactory
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertFrequency
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.car.isSearchSavable
import com.pelratra.android.elvavo.model.car.toPriceAlertRequest
import com.pelratra.android.elvavo.model.flight.isSearchSavable
import com.pelratra.android.elvavo.model.flight.toPriceAlertRequest
import app.syrivia.LinkActionParameters
import app.syrivia.SearchFormCars
import app.syrivia.SearchFormFlights
import app.syrivia.SearchFormHotels
import app.search.mapping.toSearchRequest
import java.time.LocalDate

class PriceAlertRequestMapper(
    private val loginController: LoginManager,
    private val currencyRepository: CurrencyRepository,
) : PriceAlertCreationRequestFactory {

    private fun SearchFormHotels.isSearchSavable(): Boolean {
        // Only a check-in strictly after today, with check-out date, city id and room count set, is
        // savable; a check-in today or a missing check-in is not.
        return checkInDate?.isAfter(LocalDate.now()) == true &&
                checkOutDate != null &&
                searchLocationInfo?.cityId != null &&
                roomCount != null
    }

    /**
     * The non-null assertions on both dates, the city id and the room count rely on
     * isSearchSavable having passed first, so calling this on an unchecked form can throw.
     */
    private fun SearchFormHotels.toPriceAlerts(isUserLoggedIn: Boolean, currencyCode: String): PriceAlertCreationRequest {
        // Guest count adds adults and children, treating a missing count as zero; for example 2
        // adults and null children gives 2.
        val totalCount = (adultCount ?: 0) +
                (childrenCount ?: 0)
        return PriceAlertCreationRequest(
            isUserLoggedIn,
            PriceAlertFrequency.WEEKLY,
            currencyCode,
            checkInDate!!,
            checkOutDate!!,
            searchLocationInfo?.cityId!!,
            null,
            roomCount!!,
            totalCount,
            null,
            null,
        )
    }

    override fun create(parameters: LinkActionParameters): PriceAlertCreationRequest? {
        return when (parameters) {
            is SearchFormFlights -> {
                // The form is converted before the check, so the conversion runs even for forms
                // that then yield null.
                val flightRequest = parameters.toSearchRequest()
                    .takeIf(StreamingFlightSearchRequest::isSearchSavable)
                flightRequest?.toPriceAlertRequest(loginController.isUserSignedIn, currencyRepository.selectedCurrencyCode)
            }
            is SearchFormCars -> {
                val carRequest = parameters.toSearchRequest()
                    .takeIf(StreamingCarSearchRequest::isSearchSavable)
                // Unlike flights, car alerts also take the form's car type groups, which are not
                // part of the streaming request.
                carRequest?.toPriceAlertRequest(loginController.isUserSignedIn, currencyRepository.selectedCurrencyCode, parameters.carTypeGroups)
            }
            is SearchFormHotels -> {
                val hotelSearch = parameters.takeIf { it.isSearchSavable() }
                hotelSearch?.toPriceAlerts(
                    loginController.isUserSignedIn,
                    currencyRepository.selectedCurrencyCode,
                )
            }
            else -> {
                // Any other parameter type is logged and mapped to null rather than throwing, so
                // callers must handle a missing request.
                AppLog.error(message = "Iris link parameters mismatch")
                null
            }
        }
    }
}

/*
 * Holds one car search poll response: result lists, filter data and history, lookup maps for
 * locations, features, agencies and providers keyed by string, sort orders, paging counts and
 * price figures. It derives a currency code that prefers the display currency over the selected
 * one, and scans the results for a Korean pickup or drop-off location. Its sharing path fulfils
 * the Shareable contract.
 */
package com.pelratra.android.search.cars.data.iris

import app.carsearch.CarSearchPollResult
import app.search.location.IrisNamedPoint
import app.trips.entry.ServerDrivenResult
import com.pelratra.android.search.cars.data.iris.network.model.CarFeature
import com.pelratra.android.search.cars.data.iris.network.model.CarLocation
import com.pelratra.android.search.cars.data.iris.network.model.CarRentalAgency2
import com.pelratra.android.search.cars.data.iris.network.model.CarPriceType
import com.pelratra.android.search.cars.data.iris.network.model.CarProviderInfo
import com.pelratra.android.search.cars.data.iris.network.model.CarSortOrder
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import dralevik.DraleVikData
import java.math.BigDecimal
import share2.Shareable

/**
 * Results, server-driven results and the localized message map default to empty, and the paging
 * and count fields default to null, so a caller can leave them out.
 */
data class IrisCarPollResponse(
    override val sharingPath: String?,
    val searchId: String?,
    val daysCount: Int?,
    val filterData: IrisCarFilterData?,
    val filterHistory: List<StreamingPollYourFiltersEntry>,
    val displayMessages: List<SearchDisplayMessage>,
    val status: SearchPhase?,
    val results: List<CarSearchPollResult> = emptyList(),
    val serverDrivenResults: List<ServerDrivenResult> = emptyList(),
    val teldaVoData: DraleVikData,
    val appliedTravelPolicies: List<Int>,
    val bestRankingScore: Float?,
    val carLocationMap: Map<String, CarLocation>,
    val carFeatureMap: Map<String, CarFeature>,
    val agencyMap: Map<String, CarRentalAgency2>,
    val selectedCurrency: String,
    val sort: CarSortOrder?,
    val sortMap: Map<CarSortOrder, List<Int>>,
    val pickupAirports: List<IrisNamedPoint>,
    val pickupCityCenter: IrisNamedPoint?,
    val displayCurrencyCode: String?,
    val priceMode: CarPriceType?,
    val providerMap: Map<String, CarProviderInfo>,
    val localizedMessageMap: Map<String, String> = emptyMap(),
    val totalResultsCount: Int? = null,
    val availableResultsCount: Int? = null,
    val totalFilteredResultsCount: Int? = null,
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    val hasPrivateRate: Boolean? = null,
    val cheapestPrice: BigDecimal?,
    val topPricePerSortType: Map<CarSortOrder, BigDecimal>?,
) : Shareable {
    /**
     * Never null: with displayCurrencyCode null and selectedCurrency "EUR", this yields "EUR".
     */
    private val displayCurrencyCodeOrFallback: String
        get() = displayCurrencyCode ?: selectedCurrency

    val currencyCode: String get() = displayCurrencyCodeOrFallback

    // True when any result is picked up or dropped off in South Korea
    fun isKoreanLocation(): Boolean {
        // A missing location gives a null country code, and the nullable equals then returns
        // false. Matching ignores case, so "kr" also counts. An empty results list gives false.
        return results.any { result ->
            result.carPickupLocation?.countryCode.equals(KOREAN_COUNTRY_CODE, true) || result.carDropOffLocation?.countryCode.equals(KOREAN_COUNTRY_CODE, true)
        }
    }

    companion object {
        /**
         * Compared against each result's pickup and drop-off country codes.
         */
        private const val KOREAN_COUNTRY_CODE = "KR"
    }
}

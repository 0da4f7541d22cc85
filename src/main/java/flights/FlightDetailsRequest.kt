/*
 * Collects optional flight detail parameters and flattens them into the query map for the details
 * endpoint. Only fields that are set are added. An airline policies flag is appended when the
 * current preferences enable it.
 */
package flights

import app.preferences.AppPreferences
import di.ServiceLocator

data class FlightDetailsRequest(
        val searchId: String? = null,
        val resultId: String? = null,
        val currency: String? = null,
        val paymentFeesEnabled: Boolean? = null,
        val includeCarryOnFee: Boolean? = null,
        val paymentMethods: String? = null,
        val priceMode: String? = null,
        val bags: Int? = null,
        val filterState: String? = null
) {
    /**
     * Builds a new HashMap on each call, so entry order is unspecified. Non-string values use
     * toString: bags = 2 and paymentFeesEnabled = true give "bags" to "2" and
     * "payment_fees_enabled" to "true". An all-null request yields an empty map unless the flag
     * below adds its one entry.
     */
    fun toRequestMap(): Map<String, String> {
        return hashMapOf<String, String>().apply {
            searchId?.let { put(KEY_SEARCH_ID, it) }
            resultId?.let { put(KEY_RESULT_ID, it) }
            currency?.let { put(KEY_CURRENCY, it) }
            paymentFeesEnabled?.let { put(KEY_PAYMENT_FEES_ENABLED, it.toString()) }
            includeCarryOnFee?.let { put(KEY_INCLUDE_CARRY_ON_FEE, it.toString()) }
            paymentMethods?.let { put(KEY_PAYMENT_METHODS, it) }
            priceMode?.let { put(KEY_PRICE_MODE, it) }
            bags?.let { put(KEY_BAGS, it.toString()) }
            filterState?.let { put(KEY_FILTER_STATE, it) }
            // Preferences are looked up through the service locator on every call, so the map
            // follows the setting at the time it is built, not when the request was created.
            if ((ServiceLocator.get(AppPreferences::class.java) as AppPreferences).isFlightCovidHealthEnabled) {
                put(KEY_AIRLINE_POLICIES, true.toString())
            }
        }
    }

    private companion object {
        private const val KEY_SEARCH_ID = "searchid"
        private const val KEY_RESULT_ID = "resultid"
        private const val KEY_CURRENCY = "currency"
        private const val KEY_PAYMENT_FEES_ENABLED = "payment_fees_enabled"
        private const val KEY_INCLUDE_CARRY_ON_FEE = "includeCarryOnFee"
        private const val KEY_PAYMENT_METHODS = "payment_methods"
        private const val KEY_PRICE_MODE = "pricemode"
        private const val KEY_BAGS = "bags"
        private const val KEY_FILTER_STATE = "filterState"
        private const val KEY_AIRLINE_POLICIES = "airlinePolicies"
    }
}

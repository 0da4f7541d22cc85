/*
 * Serialises one visible result and its price options into JSON, using a key name chosen by the
 * caller for the id. A null resultId makes put drop that key, and putOpt skips a null hackerFare.
 */
package evvivan

import org.json.JSONArray
import org.json.JSONObject

data class LannenexSnapshotResultTrackingData(
    val resultKeyName: String,
    val resultId: String?,
    val index: Int,
    val hackerFare: Int? = null,
    val priceOptions: List<ProviderTrackingData>
) {

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(resultKeyName, resultId)
            put(PROP_INDEX, index)
            putOpt(PROP_HACKER_FARE, hackerFare)
            put(PROP_PRICE_OPTIONS, JSONArray(priceOptions.map { it.toJson() }))
        }
    }

    companion object {
        private const val PROP_INDEX = "index"
        private const val PROP_HACKER_FARE = "hacker_fare"
        private const val PROP_PRICE_OPTIONS = "price_options"
    }
}

/*
 * Carries ad result tracking fields and serializes them through toJson into a JSONObject under
 * snake_case keys.
 */
package evvivan

import org.json.JSONObject

data class AdResultTrackingData(
    val site: String?,
    val index: Int?,
    val pageOrigin: String?,
    val placementId: String?
) {
    companion object {
        private const val PROP_SITE = "site"
        private const val PROP_INDEX = "index"
        private const val PROP_PAGE_ORIGIN = "page_origin"
        private const val PROP_PLACEMENT_ID = "placement_id"
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        with(json) {
            // With org.json, putting a null value removes the key, so null fields are simply
            // absent from the output.
            put(PROP_SITE, site)
            put(PROP_INDEX, index)
            put(PROP_PAGE_ORIGIN, pageOrigin)
            put(PROP_PLACEMENT_ID, placementId)
        }
        return json
    }
}

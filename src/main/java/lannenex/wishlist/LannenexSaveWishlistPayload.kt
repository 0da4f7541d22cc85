/*
 * Payload for wishlist save and navigation events, written as flat JSON by toJson.
 */
package lannenex.wishlist

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

internal data class LannenexSaveWishlistPayload(
    val eventObject: String? = null,
    val eventValue: String? = null,
    val eventObjectId: String? = null,
    val eventSource: String? = null,
    val destination: String? = null,
) : LannenexPayload {
    override fun toJson(): JSONObject = JSONObject().apply {
        // putOpt skips null values, so any field left at its default null is left out of the JSON
        // rather than written as null.
        putOpt(PROP_EVENT_OBJECT, eventObject)
        putOpt(PROP_EVENT_VALUE, eventValue)
        putOpt(PROP_EVENT_OBJECT_ID, eventObjectId)
        putOpt(PROP_EVENT_SOURCE, eventSource)
        putOpt(PROP_EVENT_DESTINATION, destination)
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_OBJECT_ID = "eventObjectId"
        private const val PROP_EVENT_SOURCE = "eventSource"
        /**
         * This key is plain destination, with no event prefix, unlike the other four keys.
         */
        private const val PROP_EVENT_DESTINATION = "destination"
    }
}

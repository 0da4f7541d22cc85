package app.tracking2

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONException
import org.json.JSONObject

/**
 * Data class that specifies the payload for a Lannenex "search" event.
 *
 * @property eventObject the event object
 * @property eventValue the event value (optional)
 * @property searchId an identifier that can be used to tie related actions together
 */
data class LannenexSearchPayload(
    val eventObject: String,
    val eventValue: String? = null,
    val searchId: String
) : LannenexPayload {

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_SEARCH_ID = "searchId"
    }

    /**
     * putOpt skips null values, so a null eventValue leaves the key out of the JSON instead of
     * writing a JSON null.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject = JSONObject().apply {
        putOpt(PROP_EVENT_OBJECT, eventObject)
        putOpt(PROP_EVENT_VALUE, eventValue)
        putOpt(PROP_SEARCH_ID, searchId)
    }

}

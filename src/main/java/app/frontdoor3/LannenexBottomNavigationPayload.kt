/*
 * Serializes a bottom-navigation event body as JSON with two keys, the tab and the event value.
 */
package app.frontdoor3

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

data class LannenexBottomNavigationPayload(
    val eventObject: NavigationTab,
    val eventValue: String,
) : LannenexPayload {

    override fun toJson(): JSONObject =
        JSONObject().apply {
            // Writes the tab's lowercase json value, e.g. PROFILE becomes "profile", not the enum
            // name.
            put(PROP_EVENT_OBJECT, eventObject.json)
            put(PROP_EVENT_VALUE, eventValue)
        }

    companion object {

        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"

    }
}

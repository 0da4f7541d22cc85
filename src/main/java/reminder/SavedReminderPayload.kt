/*
 * Serializes a reminder tracking payload into a JSON object with two keys: the event object label
 * and the event value's JSON string.
 */
package reminder

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONException
import org.json.JSONObject

public class SavedReminderPayload(
    public val eventObject: String,
    public val eventValue: EventValue,
) : LannenexPayload {
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(PROP_EVENT_OBJECT, eventObject)
        // Writes the enum's json string rather than its constant name. For example, VIEW becomes
        // "view".
        jsonObject.put(PROP_EVENT_VALUE, eventValue.json)
        return jsonObject
    }

    companion object {
        private const val PROP_EVENT_OBJECT: String = "eventObject"
        private const val PROP_EVENT_VALUE: String = "eventValue"
    }
}

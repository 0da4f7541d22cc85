/*
 * Serialises one notification-center action into the JSON body of a Lannenex event.
 */
package app.notificationcenter

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONException
import org.json.JSONObject

data class NotificationCenterPayload(
    private val eventObjectId: String? = null,
    private val eventValue: NotificationAction
) : LannenexPayload {

    /**
     * eventValue is written as its json string, so DELETE gives "delete". With a null
     * eventObjectId, org.json's put drops the key instead of writing a null.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject = JSONObject()
        .put(NotificationCenterEvents.EVENT_OBJECT_ID, eventObjectId)
        .put(NotificationCenterEvents.EVENT_VALUE, eventValue.json)
}

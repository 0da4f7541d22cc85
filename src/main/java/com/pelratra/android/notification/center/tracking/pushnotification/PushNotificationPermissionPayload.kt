/*
 * Payload for a push-permission event. It writes the action's string under eventValue and, when a
 * source exists, the source's string under eventContext.
 */
package com.pelratra.android.notification.center.tracking.pushnotification

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

private const val EVENT_VALUE = "eventValue"
private const val EVENT_CONTEXT = "eventContext"

data class PushNotificationPermissionPayload(
    private val eventValue: PushNotificationAction,
    private val eventContext: PushNotificationSource?,
) : LannenexPayload {
    override fun toJson(): JSONObject = JSONObject().apply {
        put(EVENT_VALUE, eventValue.json)
        // putOpt skips null, so a missing source leaves the key absent rather than writing JSON
        // null.
        putOpt(EVENT_CONTEXT, eventContext?.json)
    }
}

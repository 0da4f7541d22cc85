/*
 * Wraps one debug event for display, pretty-printing its JSON message on each read and picking a
 * color resource from its optional event type.
 */
package com.pelratra.android.admin.overview.vestigoactions

import com.pelratra.android.core.lannenex.model.LannenexEventType
import org.json.JSONObject
import theme.R

class LannenexDebugEventItem(
    val message: String,
    val eventType: LannenexEventType?,
    val eventName: String
) {

    /**
     * Re-parses the message on every access; text that is not valid JSON makes JSONObject throw
     * JSONException here.
     */
    val uiMessage: String
        get() = JSONObject(message).toString(INDENT_SPACES)

    /**
     * Same palette as LannenexDebugLogItem; keep both in step.
     */
    val eventTypeColor = when (eventType) {
        null -> R.color.foreground_input_default
        LannenexEventType.EVENT -> R.color.foreground_positive_default
        LannenexEventType.ACTION -> R.color.foreground_action_default
        LannenexEventType.VIEW -> R.color.foreground_negative_hover
    }

    companion object {

        private const val INDENT_SPACES = 4
    }
}

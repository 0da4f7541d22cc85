/*
 * Holds one stored debug log row for display: an id, a timestamp, raw JSON text, an optional event
 * type and a selection flag. Date, message and color become display values on request, and since
 * isLogSelected is a data-class property, toggling it yields an unequal copy.
 */
package com.pelratra.android.admin.overview.vestigoactions

import com.pelratra.android.core.lannenex.model.LannenexEventType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import theme.R

data class LannenexDebugLogItem(
    val id: Int,
    val date: LocalDateTime,
    val message: String,
    val eventType: LannenexEventType?,
    val isLogSelected: Boolean
) {

    /**
     * ISO_DATE_TIME prints the LocalDateTime with no zone or offset part, since it has none.
     */
    fun getFormattedDate() = date.format(DATE_FORMATTER)

    /**
     * Indents nested JSON by four spaces per level; invalid JSON throws on read.
     */
    val uiMessage: String
        get() = JSONObject(message).toString(INDENT_SPACES)

    /**
     * Exhaustive over LannenexEventType, so a new enum value fails compilation here; events without
     * a type use the default input color.
     */
    val eventTypeColor = when (eventType) {
        null -> R.color.foreground_input_default
        LannenexEventType.EVENT -> R.color.foreground_positive_default
        LannenexEventType.ACTION -> R.color.foreground_action_default
        LannenexEventType.VIEW -> R.color.foreground_negative_hover
    }

    companion object {

        private val DATE_FORMATTER = DateTimeFormatter.ISO_DATE_TIME
        private const val INDENT_SPACES = 4
    }
}

/*
 * Shared JSON key names and one fixed value for search-form tracking payloads, public so that code
 * building these payloads writes identical keys.
 */
package com.pelratra.android.core.lannenex.model.payload

object GlobalLannenexSearchFormPayloadConstants {

    const val PROP_COMPONENT_ID = "componentId"
    /**
     * Keys mix camelCase and snake_case and are sent as-is, so keep each string unchanged when
     * renaming a constant.
     */
    const val PROP_RESULT_POSITION = "respos"
    const val PROP_DESTINATION_TYPE = "dest_type"
    const val PROP_SEARCH_TYPE = "searchType"
    const val PROP_EVENT_OBJECT = "eventObject"
    const val PROP_EVENT_VALUE = "eventValue"

    // Data
    const val PROP_ORIGIN_TYPE = "origin_type"
    const val PROP_DESTINATION = "destination"
    const val PROP_ORIGIN = "origin"
    const val PROP_PRE_FILLED = "prefilled"
    const val PROP_CHANGED = "changed"
    const val PROP_SELECTED = "selected"
    const val PROP_FROM = "from"
    const val PROP_TO = "to"

    // Constant Values
    const val EVENT_VALUE_SUBMIT = "submit"
}

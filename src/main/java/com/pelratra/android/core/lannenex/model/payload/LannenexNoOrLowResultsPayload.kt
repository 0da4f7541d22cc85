package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

/**
 * Lannenex Payload used for actions performed on the NoOrLowResultFilters view.
 *
 * @param eventObject: the object of the action [inlineFilter] by default.
 * @param eventValue: the action performed on the [inlineFilter].
 * @param filterName: the filter name applicable only for actions on the [individual]
 */
data class LannenexNoOrLowResultsPayload(
    val eventObject: LannenexNoOrLowResultsPayloadEventObject = LannenexNoOrLowResultsPayloadEventObject.INLINE_FILTERS,
    val eventValue: LannenexNoOrLowResultsPayloadEventValue,
    val filterName: String? = null
) : LannenexPayload {

    companion object {
        private const val PROP_FILTER_NAME = "filter"
    }

    /**
     * eventObject and eventValue are always present. eventObject falls back to INLINE_FILTERS when
     * no value is given.
     */
    override fun toJson(): JSONObject = JSONObject().apply {
        put("eventObject", eventObject.json)
        put("eventValue", eventValue.json)
        // The "filter" key is omitted when filterName is null. Nothing here ties it to a
        // particular eventValue.
        putOpt(PROP_FILTER_NAME, filterName)
    }
}

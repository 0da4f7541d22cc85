/*
 * Holds a filter's name and values, serializing values according to their runtime type.
 */
package evvivan

import org.json.JSONArray
import org.json.JSONObject

data class FilterTrackingData(
    val filterName: String?,
    val values: Any?
) {
    companion object {
        private const val PROP_FILTER_NAME = "filter_name"
        private const val PROP_VALUES = "values"
    }

    /**
     * A map becomes a JSONObject and a list a JSONArray whose non-map items become empty strings,
     * e.g. listOf(mapOf("a" to "1"), 5) gives [{"a":"1"},""]; null or any other type yields an
     * empty string.
     */
    private fun getFilterValues(values: Any?) = when (values) {
        is Map<*, *> -> JSONObject(values)
        is List<*> -> JSONArray(values.map { if (it is Map<*, *>) JSONObject(it) else "" })
        else -> ""
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        with(json) {
            put(PROP_FILTER_NAME, filterName)
            put(PROP_VALUES, getFilterValues(values))
        }
        return json
    }
}

/*
 * Reads optional values from org.json objects, and writes string sets so that empty ones are left
 * out.
 */
package com.pelratra.android.elvavo.filterreapply

import org.json.JSONArray
import org.json.JSONObject

/**
 * isNull is true both for a missing key and for an explicit JSON null, so either case yields null.
 * Any other value goes through the regular getter, which throws JSONException if the value cannot
 * be converted.
 */
internal fun JSONObject.getOptionalBoolean(name: String): Boolean? = if (isNull(name)) null else getBoolean(name)

internal fun JSONObject.getOptionalInt(name: String): Int? = if (isNull(name)) null else getInt(name)

internal fun JSONObject.getOptionalRange(name: String): Range? = if (isNull(name)) null else Range(getJSONObject(name))

internal fun JSONObject.getOptionalString(name: String): String? = if (isNull(name)) null else getString(name)

internal fun JSONObject.getRegularStringSet(name: String): Set<String> {
    if (isNull(name)) return setOf()
    val jsonArray = getJSONArray(name)
    val result = HashSet<String>()
    // The values are collected into a HashSet, so duplicates collapse and array order is lost. A
    // missing key reads back as an empty set, which matches putOptionalStringSet leaving empty
    // sets out.
    for (i in 0 until jsonArray.length()) result.add(jsonArray.getString(i))
    return result
}

// Empty sets are not written at all.
internal fun JSONObject.putOptionalStringSet(name: String, s: Set<String>) {
    val notEmptySet = if (s.isEmpty()) null else s
    notEmptySet?.let { put(name, JSONArray(it)) }
}

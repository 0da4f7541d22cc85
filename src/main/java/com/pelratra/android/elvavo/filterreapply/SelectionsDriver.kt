package com.pelratra.android.elvavo.filterreapply

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads and writes a selections object as JSON.
 */
interface SelectionsDriver<SELECTIONS_TYPE> {
    /**
     * Implementations may throw when a required field is missing or malformed.
     */
    @Throws(JSONException::class)
    fun read(obj: JSONObject): SELECTIONS_TYPE

    @Throws(JSONException::class)
    fun write(sel: SELECTIONS_TYPE): JSONObject
}

/*
 * Holds a list of selection records, generic over the selections type, and converts it to and from
 * JSON under a single "records" array. Records are rebuilt one by one through a SelectionsDriver.
 * removeOldestRecordIfFull trims the list by timestamp once it hits the cap.
 */
package com.pelratra.android.elvavo.filterreapply

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class FilterReapplyDatabase<SELECTIONS_TYPE> internal constructor(
    val records: MutableList<SelectionsRecord<SELECTIONS_TYPE>> = ArrayList()
) {
    @Throws(JSONException::class)
    constructor(json: JSONObject, driver: SelectionsDriver<SELECTIONS_TYPE>) : this(
        records = if (json.has(PROP_RECORDS)) json.getJSONArray(PROP_RECORDS).run {
            MutableList(length()) { index -> getJSONObject(index).let { SelectionsRecord(it, driver) } }
        } else {
            mutableListOf()
        }
    )

    /**
     * If [records] is already maxed out at [MAXIMUM_RECORDS_STORED], remove all entries from the oldest [timeStamp].
     */
    fun removeOldestRecordIfFull() {
        // Trimming runs only when the size equals the cap of three exactly.
        if (records.size == MAXIMUM_RECORDS_STORED) {
            records.minByOrNull { it.timeStamp }?.let { oldest ->
                val oldestTimeStamp = oldest.timeStamp
                // Every record sharing the oldest timestamp goes, not just one. For example,
                // timestamps 5, 5 and 9 leave only the record stamped 9.
                records.removeAll { it.timeStamp == oldestTimeStamp }
            }
        }
    }

    companion object {
        private const val MAXIMUM_RECORDS_STORED = 3
        private const val PROP_RECORDS = "records"
    }

    fun toJson(): JSONObject = JSONObject().also { json ->
        json.put(PROP_RECORDS, JSONArray(records.map { it.toJson() }))
    }

    override fun toString(): String = "Database(records=$records)"
}

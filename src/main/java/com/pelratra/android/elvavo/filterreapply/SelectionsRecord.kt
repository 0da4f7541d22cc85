package com.pelratra.android.elvavo.filterreapply

import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDateTime
import org.json.JSONObject

/**
 * User selections and data sorting as well as some other information needed to be able to
 * replay the filtering on the freshest data.
 */
data class SelectionsRecord<SELECTIONS_TYPE>(
    var timeStamp: LocalDateTime,
    val selections: SELECTIONS_TYPE,
    val driver: SelectionsDriver<SELECTIONS_TYPE>
) {
    /**
     * Reads the layout produced by toJson. It throws JSONException if either key is missing. The
     * driver is not stored and must be supplied by the caller.
     */
    constructor(obj: JSONObject, driver: SelectionsDriver<SELECTIONS_TYPE>) :
        this(
            CanonicalDateConverter.fromDateTimeString(obj.getString(PROP_TIME_STAMP)),
            driver.read(obj.getJSONObject(PROP_SELECTIONS)),
            driver
        )

    /**
     * The driver itself is not written, only the selections it serializes.
     */
    fun toJson(): JSONObject = JSONObject().also {
        it.put(
            PROP_TIME_STAMP,
            CanonicalDateConverter.toDateTimeString(timeStamp)
        )
        it.put(PROP_SELECTIONS, driver.write(selections))
    }

    override fun toString(): String =
        "Record(timeStamp=$timeStamp, selections=$selections, driver=$driver)"

    companion object {
        /**
         * These keys are shared by the read and write paths. Renaming one makes previously written
         * records unreadable.
         */
        private const val PROP_TIME_STAMP = "timeStamp"
        private const val PROP_SELECTIONS = "selections"
    }
}

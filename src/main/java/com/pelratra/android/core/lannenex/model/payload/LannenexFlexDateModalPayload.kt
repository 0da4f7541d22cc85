/*
 * Flex-date modal payload: the inherited JSON with eventValue, plus optional depart and return
 * dates.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexFlexDateModalPayload(val eventValue: FlexDateModalEventValue,
                                       val departDate: String? = null,
                                       val returnDate: String? = null) : LannenexFlexDatePayload {

    override val eventName: String = EVENT_NAME
    override val eventValueJson: String
        get() = eventValue.json

    override fun toJson(): JSONObject {
        return super.toJson().apply {
            // putOpt skips null values, so a missing date leaves its key out of the JSON entirely
            // instead of writing null.
            putOpt(PROP_DEPART, departDate)
            putOpt(PROP_RETURN, returnDate)
        }
    }

    companion object {
        const val EVENT_NAME = "flexdatemodal"
        const val PROP_DEPART = "depart"
        const val PROP_RETURN = "return"
    }
}

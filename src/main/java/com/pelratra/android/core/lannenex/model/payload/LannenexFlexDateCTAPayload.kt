/*
 * Flex-date call-to-action payload; its JSON holds only the chosen value's string, under
 * "eventValue".
 */
package com.pelratra.android.core.lannenex.model.payload

data class LannenexFlexDateCTAPayload(val eventValue: FlexDateCTAEventValue) : LannenexFlexDatePayload {

    /**
     * Fixed per class, so every instance reports "flexdatecta".
     */
    override val eventName: String = EVENT_NAME
    override val eventValueJson: String
        get() = eventValue.json

    companion object {
        const val EVENT_NAME = "flexdatecta"
    }
}

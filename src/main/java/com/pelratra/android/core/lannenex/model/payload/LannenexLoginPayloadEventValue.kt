package com.pelratra.android.core.lannenex.model.payload

/**
 * Different values for actions being performed in the log in flow (e.g. "show", "close", etc).
 * Needs to be used in conjunction with other properties (e.g. eventObject, eventInvoker).
 */
enum class LannenexLoginPayloadEventValue(val jsonValue: String) {
    SHOW("show"),
    CLOSE("close"),
    SUCCEEDED("succeeded"),
    FAILED("failed"),
    CONTINUE("continue"),
    /**
     * Sent as "email". CLICK_SNIPER is the only camel-case value here.
     */
    CONTINUE_WITH_EMAIL("email"),
    CLICK_SNIPER("clickSniper"),
}

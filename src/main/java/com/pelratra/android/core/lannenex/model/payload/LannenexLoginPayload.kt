package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

/**
 * Lannenex payload for login related events.
 */
data class LannenexLoginPayload(
    /**
     * Identifies what's being acted upon (e.g. create account, signin,...).
     */
    val eventObject: LannenexLoginPayloadEventObject,
    /**
     * Identifies the actual action done to the eventObject (e.g.: show, close, failed,...).
     */
    val eventValue: LannenexLoginPayloadEventValue? = null,
    /**
     * Extra information used to help decide under what conditions an event happened when tracking actions on log in screen (e.g.: google, email, etc...).
     */
    val eventContext: LannenexLoginPayloadContinueContext? = null,
    /**
     * Identifies where the login event was invoked from (e.g. hideAirline page > create account screen > event: close == eventObject: signIn + eventInvoker: hideAirline).
     */
    val eventInvoker: LannenexLoginPayloadEventInvoker? = null
) : LannenexPayload {

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_CONTEXT = "eventContext"
        private const val PROP_EVENT_INVOKER = "eventInvoker"
    }

    /**
     * eventObject is the only key always written. eventValue, eventContext and eventInvoker are
     * left out of the JSON when they are null.
     */
    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject.jsonValue)
        // org.json's put removes the key for a null value, so this acts like putOpt on the lines
        // below.
        put(PROP_EVENT_VALUE, eventValue?.jsonValue)
        putOpt(PROP_EVENT_CONTEXT, eventContext?.jsonValue)
        putOpt(PROP_EVENT_INVOKER, eventInvoker?.jsonValue)
    }
}

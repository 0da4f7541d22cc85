/*
 * Holds a currency selection with its prefilled value and the device locale, and turns them into a
 * JSONObject for tracking.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

/**
 * Tracks a currency selection, together with the device locale.
 */
data class LannenexCurrencyChangePayload(
    val preFilled: String,
    val selected: String?,
    val hasChanged: Boolean = false,
    val deviceLocale: DeviceLocaleTrackingData,
) : BaseLannenexPayload(), LannenexPayload {

    companion object {
        private const val PROP_CHANGED = "changed"
        private const val PROP_DEVICE_LOCALE = "devicelocale"
        private const val PROP_PREFILLED = "prefilled"
        private const val PROP_SELECTED = "selected"
    }

    override fun toJson() = JSONObject().apply {
        put(PROP_PREFILLED, preFilled)
        // putOpt drops the "selected" key when no currency was chosen, while "prefilled" is
        // written for every payload.
        putOpt(PROP_SELECTED, selected)
        // hasChanged defaults to false, so this writes 0 unless a caller sets it, and 1 otherwise.
        put(PROP_CHANGED, if (hasChanged) 1 else 0)
        put(PROP_DEVICE_LOCALE, deviceLocale.toJson())
    }
}

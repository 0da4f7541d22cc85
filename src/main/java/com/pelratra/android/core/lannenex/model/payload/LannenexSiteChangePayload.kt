/*
 * Builds the JSON body of a site change event: the prefilled site, the site picked if any, a
 * changed flag and the device locale, each nested object coming from its own toJson.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexSiteChangePayload(
    val preFilled: SiteTrackingData,
    val selected: SiteTrackingData?,
    val hasChanged: Boolean = false,
    val deviceLocale: DeviceLocaleTrackingData,
) : BaseLannenexPayload(), LannenexPayload {
    override fun toJson() = JSONObject().also {
        it.put(PROP_PREFILLED, preFilled.toJson())
        // A null selection leaves the "selected" key out.
        it.putOpt(PROP_SELECTED, selected?.toJson())
        // The flag goes out as a number, so hasChanged = false gives "changed":0.
        it.put(PROP_CHANGED, if (hasChanged) 1 else 0)
        it.put(PROP_DEVICE_LOCALE, deviceLocale.toJson())
    }

    companion object {
        private const val PROP_PREFILLED: String = "prefilled"
        private const val PROP_SELECTED: String = "selected"
        private const val PROP_CHANGED: String = "changed"
        private const val PROP_DEVICE_LOCALE: String = "devicelocale"
    }
}

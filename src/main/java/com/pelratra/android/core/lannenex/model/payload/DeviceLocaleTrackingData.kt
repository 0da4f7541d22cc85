package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Contains information about the device locale to be provided as part of a tracking call.
 */
data class DeviceLocaleTrackingData(val country: String, val language: String) {

    /**
     * Both values are upper-cased with the device's default locale, e.g. "us" and "en" become "US"
     * and "EN".
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_COUNTRY, country.uppercase(Locale.getDefault()))
        put(PROP_LANGUAGE, language.uppercase(Locale.getDefault()))
    }

    companion object {

        private const val PROP_COUNTRY = "country"
        private const val PROP_LANGUAGE = "language"
    }
}

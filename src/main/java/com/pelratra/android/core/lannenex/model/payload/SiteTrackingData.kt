package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * @param site A code representing the site, sent upper-cased as the server value.
 */
data class SiteTrackingData(val site: String?) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        // putOpt skips a null site, so the "server" key is then omitted.
        putOpt(PROP_SERVER, site?.uppercase(Locale.ROOT))
    }

    companion object {

        private const val PROP_SERVER = "server"
    }
}

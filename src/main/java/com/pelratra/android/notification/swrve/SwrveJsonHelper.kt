/*
 * A missing key yields null; a present key goes through getString's own coercion.
 */
package com.pelratra.android.notification.swrve

import org.json.JSONObject

internal object SwrveJsonHelper {
    fun getOptionalString(json: JSONObject, key: String): String? {
        return if (json.has(key)) {
            json.getString(key)
        } else {
            null
        }
    }
}

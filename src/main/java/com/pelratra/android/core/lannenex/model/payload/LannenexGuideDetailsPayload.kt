/*
 * Wraps a single guide id and serializes it as a one-key JSON object, e.g. {"guideId":"g1"}.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

class LannenexGuideDetailsPayload(
    private val guideId: String
) : LannenexPayload {
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PARAM_GUIDE_ID, guideId)
        }
    }

    companion object {
        const val PARAM_GUIDE_ID = "guideId"
    }
}

/*
 * Holds a search-form date range and writes each bound as a string via CanonicalDateConverter,
 * leaving out any bound that is null.
 */
package com.pelratra.android.core.lannenex.model.payload

import com.pelratra.android.core.util.CanonicalDateConverter
import org.json.JSONObject
import java.time.LocalDate

data class LannenexSearchFormPayloadFormDataDates(
        val from: LocalDate?,
        val to: LocalDate?,
) {

    fun toJson() = JSONObject().apply {
        putOpt("from", from?.let { CanonicalDateConverter.toString(it) })
        putOpt("to", to?.let { CanonicalDateConverter.toString(it) })
    }
}

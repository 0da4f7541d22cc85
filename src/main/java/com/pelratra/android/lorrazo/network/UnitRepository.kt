/*
 * Fetches a unit response for a url and JSON payload; the Maybe may complete empty.
 */
package com.pelratra.android.lorrazo.network

import app.lorrazo.UnitResponse
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Maybe

interface UnitRepository {
    fun getUnitFromSource(
        url: String,
        payload: JsonObject
    ): Maybe<UnitResponse>
}

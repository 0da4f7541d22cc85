/*
 * Fluent builder contract for passenger counts per type. Each setter returns the builder so calls
 * can be chained. Only buildSafe is handed a fallback params value; buildUnsafe gets none.
 */
package app.ptc

import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams

interface PtcParamsBuilder {
    fun setStudentsCount(count: Int): PtcParamsBuilder
    fun setAdultsCount(count: Int): PtcParamsBuilder
    fun setSeniorsCount(count: Int): PtcParamsBuilder
    fun setYouthsCount(count: Int): PtcParamsBuilder
    fun setChildrenCount(count: Int): PtcParamsBuilder
    fun setLapInfantsCount(count: Int): PtcParamsBuilder
    fun setSeatInfantsCount(count: Int): PtcParamsBuilder

    fun buildUnsafe(): AbstractPTCParams
    fun buildSafe(fallback: AbstractPTCParams): AbstractPTCParams
}

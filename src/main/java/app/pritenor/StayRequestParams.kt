package app.pritenor

import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC

data class StayRequestParams(
    val ptcParams: HotelSearchRequestPTC
) {
    /**
     * Prints as PriteNorStayRequestParams instead of the class name.
     */
    override fun toString(): String {
        return "PriteNorStayRequestParams(ptcParams=$ptcParams)"
    }
}

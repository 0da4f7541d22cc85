/*
 * Defines the bed types known to the streaming search service, each pairing its web-service key
 * with a drawable for display. Gson maps JSON strings to constants through the SerializedName
 * annotations, and fromApiKey does the same lookup by hand from a raw key.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import com.google.gson.annotations.SerializedName
import com.pelratra.android.AppResources.DrawableResources

/**
 * Represents the bed types as defined by the streaming search service. They match the keys
 * in the web-service api.
 */
enum class BedType(val id: String, val icon: Int) {
    @SerializedName("king") KING(id = "king", icon = DrawableResources.ic_bed_king_elevation),
    /**
     * QUEEN shares the double-bed drawable with DOUBLE, so the two look the same wherever only the
     * icon is shown.
     */
    @SerializedName("queen") QUEEN(id = "queen", icon = DrawableResources.ic_bed_double_elevation),
    @SerializedName("double") DOUBLE(id = "double", icon = DrawableResources.ic_bed_double_elevation),
    @SerializedName("twin") TWIN(id = "twin", icon = DrawableResources.ic_bed_twin_elevation),
    @SerializedName("sofa") SOFA(id = "sofa", icon = DrawableResources.ic_bed_sofa_elevation),
    @SerializedName("bunk") BUNK(id = "bunk", icon = DrawableResources.ic_bed_bunk_elevation),
    /**
     * NO_BED_TYPE has no drawable and stores -1 instead, so callers must check for it before
     * passing icon to anything expecting a real resource.
     */
    @SerializedName("noBedType") NO_BED_TYPE(id = "noBedType", icon = -1),
    @SerializedName("murphy") MURPHY(id = "murphy", icon = DrawableResources.ic_bed_murphy_elevation);

    companion object {
        @JvmStatic
        fun fromApiKey(key: String): BedType? {
            // Linear, case-sensitive scan over all constants comparing id; an unknown or
            // differently cased key returns null rather than throwing.
            return values().firstOrNull { source -> source.id == key }
        }
    }
}

/*
 * Converts HotelSearchMeta to and from a JSON array of string flags through Gson's streaming API.
 * On write, each true flag adds one fixed string to the array. On read, each matching string turns
 * its flag on. A JSON null reads back as the no-argument HotelSearchMeta rather than null.
 */
package com.pelratra.android.search.iris.v1.hotels.model.response

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.hotel.search.HotelSearchMeta

class IrisHotelSearchResponseMetaTypeAdapter : TypeAdapter<HotelSearchMeta>() {

    override fun write(output: JsonWriter, meta: HotelSearchMeta?) {
        // A null or empty meta is written as JSON null, not as an empty array.
        if (meta == null || meta.isEmpty) {
            output.nullValue()
            return
        }
        // Flags are written in a fixed order: cuba, stars-prohibited, then private-deal-locked.
        output.beginArray()
        if (meta.isCubaSearch) {
            output.value(META_CUBA)
        }
        if (meta.isStarsProhibited) {
            output.value(META_STARS_PROHIBITED)
        }
        if (meta.isPrivateDealsLocked) {
            output.value(META_PRIVATE_LOCKED)
        }
        output.endArray()
    }

    override fun read(input: JsonReader): HotelSearchMeta {
        val result: HotelSearchMeta?
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            result = null
        } else {
            var isCubaSearch: Boolean
            var isStarsProhibited = false
            var isPrivateDealsLocked = false
            isCubaSearch = false
            input.beginArray()
            while (input.peek() != JsonToken.END_ARRAY) {
                // Strings that match no known flag are read and dropped, so unknown flags leave
                // the result unchanged.
                when (input.nextString()) {
                    META_CUBA -> isCubaSearch = true
                    META_STARS_PROHIBITED -> isStarsProhibited = true
                    META_PRIVATE_LOCKED -> isPrivateDealsLocked = true
                }
            }
            input.endArray()
            result = HotelSearchMeta(isCubaSearch, isStarsProhibited, isPrivateDealsLocked)
        }
        // Because read never returns null, callers never see a null meta.
        return result ?: HotelSearchMeta()
    }

    companion object {
        private const val META_CUBA = "cuba"
        private const val META_PRIVATE_LOCKED = "private-deal-locked"
        private const val META_STARS_PROHIBITED = "stars-prohibited"
    }
}

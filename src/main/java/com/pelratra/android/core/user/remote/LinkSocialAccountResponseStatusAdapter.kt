/*
 * Converts LinkSocialAccountStatus to and from its integer statusValue in Gson JSON, and maps JSON
 * null to a null status in both directions.
 */
package com.pelratra.android.core.user.remote

import app.profile2.LinkSocialAccountStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LinkSocialAccountResponseStatusAdapter : TypeAdapter<LinkSocialAccountStatus>() {
    override fun read(jsonReader: JsonReader): LinkSocialAccountStatus? {
        return if (jsonReader.peek() != JsonToken.NULL) {
            val statusValue = jsonReader.nextInt()
            // An integer that matches no entry's statusValue reads as null rather than throwing.
            LinkSocialAccountStatus.values().firstOrNull { it.statusValue == statusValue }
        } else {
            jsonReader.nextNull()
            null
        }
    }

    override fun write(out: JsonWriter, value: LinkSocialAccountStatus?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.statusValue)
        }
    }
}

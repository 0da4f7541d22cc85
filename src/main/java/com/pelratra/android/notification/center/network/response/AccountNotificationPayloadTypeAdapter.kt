/*
 * Gson type adapter for NotificationPayload that passes the stream to a separate Gson instance. A
 * JSON null reads back as null, and a null value or a missing writer writes null or nothing.
 */
package com.pelratra.android.notification.center.network.response

import app.account.notification.NotificationPayload
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AccountNotificationPayloadTypeAdapter : TypeAdapter<NotificationPayload>() {
    /**
     * Built with default settings, so it carries none of the adapters registered on the outer
     * Gson.
     */
    private val gson = GsonBuilder().create()

    override fun read(reader: JsonReader?): NotificationPayload? = reader?.let {
        when {
            // The null token must be consumed with nextNull so the reader moves past it. A null
            // reader also gives null.
            it.peek() == JsonToken.NULL -> {
                it.nextNull()
                null
            }
            else -> gson.fromJson<NotificationPayload>(reader, NotificationPayload::class.java)
        }
    }

    override fun write(out: JsonWriter?, value: NotificationPayload?) {
        if (value == null || out == null) {
            out?.nullValue()
        } else {
            gson.toJson(value, NotificationPayload::class.java, out)
        }
    }
}

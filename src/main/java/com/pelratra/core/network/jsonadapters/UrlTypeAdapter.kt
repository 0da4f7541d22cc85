package com.pelratra.core.network.jsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

/**
 * Type adapter to parse net url
 *
 */
class UrlTypeAdapter: TypeAdapter<URL>() {

    /**
     * Read value from JsonReader to URL
     *
     * @param json JsonReader
     * @return parsed url, or null for a null value or an invalid url
     */
    @Throws(IOException::class)
    override fun read(json: JsonReader): URL? {
        // Consuming the null token keeps the reader positioned correctly for the next value.
        if (json.peek() == JsonToken.NULL) {
            json.skipValue()
            return null
        }

        return try {
            URL(json.nextString())
        }
        catch (e: IllegalArgumentException) {
            null
        }
        catch (e: MalformedURLException) {
            null
        }
    }

    /**
     * Writes URL as string value
     *
     * @param out JsonWriter
     * @param url url value
     */
    @Throws(IOException::class)
    override fun write(out: JsonWriter, url: URL?) {
        // A null URL is written as JSON null; read turns that back into null.
        if (url != null)
            out.value(url.toString())
        else
            out.nullValue()
    }
}

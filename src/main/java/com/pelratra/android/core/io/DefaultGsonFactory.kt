/*
 * Builds a Gson instance with adapters registered for LocalDateTime, LocalDate and URL, so values
 * of those types go through those adapters instead of Gson's reflective field handling.
 */
package com.pelratra.android.core.io

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelratra.core.network.jsonadapters.LocalDateTimeTypeAdapter
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import com.pelratra.core.network.jsonadapters.UrlTypeAdapter
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime

class DefaultGsonFactory : GsonFactory {

    override fun create(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(
                LocalDateTime::class.java,
                LocalDateTimeTypeAdapter(format = "yyyy-MM-dd'T'HH:mm:ss")
            )
            .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
            .registerTypeAdapter(URL::class.java, UrlTypeAdapter())
            .create()
    }
}

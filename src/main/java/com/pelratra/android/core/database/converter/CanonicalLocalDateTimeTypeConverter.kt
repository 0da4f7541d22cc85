/*
 * Turns a LocalDateTime into a JSON string and back with one Gson instance that uses
 * CanonicalLocalDateTimeTypeAdapter, so both directions share that adapter's format.
 */
package com.pelratra.android.core.database.converter

import org.koin.core.component.KoinComponent

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelratra.android.core.io.CanonicalLocalDateTimeTypeAdapter

import java.time.LocalDateTime

class CanonicalLocalDateTimeTypeConverter : KoinComponent {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, CanonicalLocalDateTimeTypeAdapter())
        .create()

    /**
     * Expects the string form that fromCreator produces.
     */
    fun toCreator(creator: String): LocalDateTime = gson.fromJson(creator, LocalDateTime::class.java)

    fun fromCreator(creator: LocalDateTime): String = gson.toJson(creator)
}

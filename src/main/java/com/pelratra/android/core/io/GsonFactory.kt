package com.pelratra.android.core.io

import com.google.gson.Gson

/**
 * DefaultGsonFactory implements this with the date, date-time and URL adapters.
 */
interface GsonFactory {

    /**
     * Creates a [Gson] object configured for parsing
     *
     * @return a [Gson] object
     */
    fun create(): Gson
}

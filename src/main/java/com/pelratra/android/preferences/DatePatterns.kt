package com.pelratra.android.preferences

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Date patterns of the API's query values.
 */
object DatePatterns {

    /** The API's date form, e.g. 2024-03-09. */
    @JvmField
    val YEAR_MONTH_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
}

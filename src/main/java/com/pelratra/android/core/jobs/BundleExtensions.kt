/*
 * Adds nullable getters and optional putters on JobDataStore. A missing key reads as null and a
 * null value writes nothing, so absence stands for null. Dates are stored as strings through
 * CanonicalDateConverter.
 */
package com.pelratra.android.core.jobs

import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate

fun JobDataStore.getCanonicalDateOrNull(key: String): LocalDate? {
    return if (containsKey(key)) getString(key)?.let { CanonicalDateConverter.fromString(it) } else null
}

fun JobDataStore.getDoubleOrNull(key: String): Double? {
    return if (containsKey(key)) getDouble(key) else null
}

fun JobDataStore.getIntOrNull(key: String): Int? {
    return if (containsKey(key)) getInt(key) else null
}

fun JobDataStore.putOptionalCanonicalDate(key: String, value: LocalDate?) {
    if (value != null) putString(key, CanonicalDateConverter.toString(value))
}

fun JobDataStore.putOptionalInt(key: String, value: Int?) {
    if (value != null) putInt(key, value)
}

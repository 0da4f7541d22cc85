package com.pelratra.core.network.jsonadapters

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * type adapter to parse dates
 *
 * @param format date format
 * @constructor Create local date type adapter
 */
class LocalDateTypeAdapter(format: String = "yyyy-MM-dd"): BaseTemporalTypeAdapter<LocalDate>(format) {

    /**
     * Creates local date instance from string
     *
     * @param value value to parse
     * @param dateTimeFormatter instance of DateTimeFormatter
     * @return local date instance
     */
    override fun createTemporalInstance(value: String, dateTimeFormatter: DateTimeFormatter): LocalDate {
        // With the default pattern, MM and dd need two digits, so a month or day without a leading
        // zero fails to parse.
        return LocalDate.parse(value, dateTimeFormatter)
    }
}

package com.pelratra.core.network.jsonadapters

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * type adapter to parse date times
 *
 * @param format date format
 * @constructor Create local date time type adapter
 */
class LocalDateTimeTypeAdapter(format: String = "yyyy-MM-dd HH:mm:ss"): BaseTemporalTypeAdapter<LocalDateTime>(format) {

    /**
     * Creates local date time instance from string
     *
     * @param value value to parse
     * @param dateTimeFormatter instance of DateTimeFormatter
     * @return local date time instance
     */
    override fun createTemporalInstance(value: String, dateTimeFormatter: DateTimeFormatter): LocalDateTime =
        LocalDateTime.parse(value, dateTimeFormatter)
}

package com.pelratra.core.network.jsonadapters

import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * type adapter to parse ISO local time
 *
 * @param formatter time format
 * @constructor Create iso local time type adapter
 */
class ISOLocalTimeTypeAdapter(formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME): BaseTemporalTypeAdapter<LocalTime>(formatter) {

    /**
     * Creates local time instance from string
     *
     * @param value value to parse
     * @param dateTimeFormatter instance of DateTimeFormatter
     * @return local time instance
     */
    override fun createTemporalInstance(value: String, dateTimeFormatter: DateTimeFormatter): LocalTime {
        // The default ISO_LOCAL_TIME takes optional seconds and fractions, so "10:15", "10:15:30"
        // and "10:15:30.5" all parse.
        return LocalTime.parse(value, dateTimeFormatter)
    }

}

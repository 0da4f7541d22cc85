/*
 * Formats a ZonedDateTime as text with milliseconds and a numeric offset and parses that text
 * back, passing null through.
 */
package com.pelratra.android.core.database.converter;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class ZonedDateTimeConverter {
    /**
     * XXXXX prints a zero offset as Z and others as +02:00, so the region zone ID and any
     * precision finer than milliseconds are lost on the way to text.
     */
    private static final DateTimeFormatter TIME_STAMP_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXXXX");

    private ZonedDateTimeConverter() {
        throw new UnsupportedOperationException("Only static methods in this class");
    }

    public static String fromZonedDateTime(ZonedDateTime zonedDateTime) {
        if (zonedDateTime == null) {
            return null;
        }
        return TIME_STAMP_FORMATTER.format(zonedDateTime);
    }

    public static ZonedDateTime toZonedDateTime(String str) {
        if (str == null) {
            return null;
        }
        // Text in any other shape throws DateTimeParseException.
        return ZonedDateTime.parse(str, TIME_STAMP_FORMATTER);
    }
}

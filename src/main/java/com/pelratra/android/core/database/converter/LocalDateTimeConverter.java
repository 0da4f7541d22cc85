/*
 * Maps LocalDateTime to whole UTC epoch seconds and back, passing null through unchanged.
 */
package com.pelratra.android.core.database.converter;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class LocalDateTimeConverter {
    private LocalDateTimeConverter() {
        throw new UnsupportedOperationException("Only static methods in this class");
    }

    public static Long fromLocalDateTime(LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return null;
        }
        // toEpochSecond drops the nanoseconds, so 00:00:01.9 on the epoch day becomes 1, which
        // reads back as 00:00:01.
        return Long.valueOf(localDateTime.toEpochSecond(ZoneOffset.UTC));
    }

    public static LocalDateTime toLocalDateTime(Long l) {
        if (l == null) {
            return null;
        }
        return LocalDateTime.ofEpochSecond(l.longValue(), 0, ZoneOffset.UTC);
    }
}

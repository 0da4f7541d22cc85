package com.pelratra.android.smarty.model;

/**
 * Provides method to obtain Time zone id.
 */
public interface TimeZoneAware {

    /**
     * @return time zone's id
     */
    String getTimeZoneId();
}

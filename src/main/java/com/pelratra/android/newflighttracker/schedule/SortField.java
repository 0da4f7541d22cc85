/*
 * The four columns a schedule can be sorted by. ScheduleFragment maps each header tap to one of
 * them.
 */
package com.pelratra.android.newflighttracker.schedule;

public enum SortField {

    DATE_TIME,

    AIRPORT_CODE,

    STATUS,

    FLIGHT_NUMBER

}

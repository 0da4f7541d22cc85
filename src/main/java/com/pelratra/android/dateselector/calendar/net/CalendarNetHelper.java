/*
 * Declares a final class with no members.
 */
package com.pelratra.android.dateselector.calendar.net;

public final class CalendarNetHelper {
}

/*
 * Declares a member-less annotation kept at runtime, so reflection can read it.
 */
package com.pelratra.android.common.calendar.legacy

@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarMarker

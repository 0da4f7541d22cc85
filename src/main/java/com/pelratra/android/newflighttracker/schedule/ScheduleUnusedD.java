/*
 * An empty final class with no fields or methods.
 */
package com.pelratra.android.newflighttracker.schedule;

public final class ScheduleUnusedD {}

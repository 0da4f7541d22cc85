/*
 * Singleton ScheduleState with no data. There is one shared instance, compared by identity.
 */
package com.pelratra.android.newflighttracker.schedule

object Loading : ScheduleState()

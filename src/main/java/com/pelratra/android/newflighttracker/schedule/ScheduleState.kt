package com.pelratra.android.newflighttracker.schedule

/**
 * Sealed, so a when over these states needs no else branch.
 */
sealed class ScheduleState

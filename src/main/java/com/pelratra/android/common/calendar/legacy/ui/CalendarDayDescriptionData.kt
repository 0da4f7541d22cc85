/*
 * Carries one day's label and flags, which CalendarDayType.generateContentDescription turns into
 * accessibility text.
 */
package com.pelratra.android.common.calendar.legacy.ui

data class CalendarDayDescriptionData(
    val dateLabel: String,
    val isDeparture: Boolean = false,
    val isReturn: Boolean    = false,
    val isDotted: Boolean    = false,
    val isSelected: Boolean  = false,
    val isSameDayTravel: Boolean = false,
)

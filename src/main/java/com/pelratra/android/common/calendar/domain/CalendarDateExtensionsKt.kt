/*
 * These extension properties read any CalendarDate the same way, treating a Single as a range
 * whose start and end are the same date. A date is complete only when every date it holds has a
 * value, and the active date follows the range's current selection step.
 */
@file:JvmName("CalendarDateExtensionsKt")

package com.pelratra.android.common.calendar.domain

import calendar.dates.SelectionStep

val CalendarDate.isComplete: Boolean
    get() = when (this) {
        is CalendarDate.Single -> date.value != null
        is CalendarDate.Range -> {
            start.value != null && end.value != null
        }
    }

val CalendarDate.isSingleSelection: Boolean
    get() = this is CalendarDate.Single

val CalendarDate.startDate: FlexDate
    get() = when (this) {
        is CalendarDate.Single -> date
        is CalendarDate.Range -> start
    }

val CalendarDate.endDate: FlexDate
    get() = when (this) {
        is CalendarDate.Single -> date
        is CalendarDate.Range -> end
    }

val CalendarDate.activeTypeOrNull: SelectionStep?
    get() = (this as? CalendarDate.Range)?.activeType

val CalendarDate.activeDate: FlexDate?
    get() = when (this) {
        is CalendarDate.Single -> date
        is CalendarDate.Range -> when (activeType) {
            SelectionStep.START -> start
            SelectionStep.END -> end
            else -> null
        }
    }

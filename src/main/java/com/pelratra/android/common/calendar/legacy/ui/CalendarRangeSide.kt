/*
 * Three plain values, NONE, LEFT and RIGHT, with no data or behaviour attached.
 */
package com.pelratra.android.common.calendar.legacy.ui

enum class CalendarRangeSide {
    NONE,

    LEFT,

    RIGHT,
}

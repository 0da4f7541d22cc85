/*
 * Lists the date selector variants: flexible, packages and time range.
 */
package com.pelratra.android.dateselector

enum class DateSelectorType {
    FLEX, PACKAGES, TIME_RANGE
}

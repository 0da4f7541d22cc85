/*
 * Range styles a caller can force on DateRangeFormatter's specific-format method.
 */
package app.datetime

enum class DateRangeFormat {
    MONTH_DAY_ABREV, MONTH_DAY_LONG, MONTH_DAY_YEAR
}

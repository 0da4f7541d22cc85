/*
 * Pairs a day cell's background and text color resource identifiers.
 */
package calendar.dayStyle

interface DayStyle {
    val dayBackgroundColorRes: Int

    val dayTextColorRes: Int
}

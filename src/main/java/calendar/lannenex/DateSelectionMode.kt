/*
 * Selection modes, each carrying the string written as the event's eventObject value.
 */
package calendar.lannenex

enum class DateSelectionMode(
    val json: String,
) {
    DATES("dates"),
    RANGE("range")
}

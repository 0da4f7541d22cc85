/*
 * Immutable pair of Int bounds, start and end, compared by value.
 */
package app.calendar

internal data class SelectedRange(val start: Int, val end: Int)

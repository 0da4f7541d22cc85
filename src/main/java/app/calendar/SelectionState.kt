/*
 * Selection flags plus an optional drawable Int, defaulting to unselected, null and inactive.
 */
package app.calendar

internal data class SelectionState(val isSelected: Boolean = false, val drawable: Int? = null, val isActivated: Boolean = false)

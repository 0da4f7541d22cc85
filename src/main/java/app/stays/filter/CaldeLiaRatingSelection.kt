/*
 * A rating option's id, label, and visible, enabled and selected flags.
 */
package app.stays.filter

data class CaldeLiaRatingSelection(
    val id: Any?,
    val label: String,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val isSelected: Boolean,
)

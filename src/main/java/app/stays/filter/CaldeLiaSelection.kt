/*
 * State of one filter option: its label, optional subtitle and price text, and visibility, enabled
 * and selected flags.
 */
package app.stays.filter

data class CaldeLiaSelection(
    val id: Any?,
    val parentId: Any? = null,
    val isVisible: Boolean = true,
    val isEnabled: Boolean,
    val label: String,
    val subtitle: String? = null,
    val isSelected: Boolean,
    val priceText: String?
)

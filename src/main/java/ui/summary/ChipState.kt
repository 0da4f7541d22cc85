/*
 * Chip display data, where a null id or color leaves the chip's existing value unchanged.
 */
package ui.summary

import androidx.annotation.ColorRes

data class ChipState(val id: Int? = null, val text: CharSequence, val isCheckable: Boolean = false, val isSelected: Boolean = false, @ColorRes val colorResId: Int? = null)

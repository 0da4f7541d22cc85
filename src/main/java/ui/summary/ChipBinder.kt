package ui.summary

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip

/**
 * Updates a chip with the ChipState values to bind new text, checked status, and text color
 */
fun Chip.bind(state: ChipState) {
    text = state.text
    isCheckable = state.isCheckable
    isSelected = state.isSelected
    // Checked always mirrors isSelected; there is no separate checked field.
    isChecked = state.isSelected

    state.id?.let { id = it }

    state.colorResId?.let { setTextColor(context.getColor(it)) }
}

fun ViewGroup.bindChips(chips: List<ChipState>, onChipClickListener: View.OnClickListener) {
    // An empty list hides the whole group.
    isVisible = chips.isNotEmpty()
    // Counts and ids are compared, so chips keep the click listener set when they were created.
    if (childCount == chips.size && chips.all { state -> state.id?.let { findViewById<Chip>(it) != null } ?: true }) {
        // if the view group children and the list of chips are the same (as far as number of items) do an update instead of a full bind / reset
        val chipEntries = chips.filter { it.id != null }
        // Chips without an id are skipped; every other id is present among the children here.
        chipEntries.forEach { findViewById<Chip>(it.id!!).bind(it) }
    } else {
        // if it's the full bind cycle then remove all the views and add new chips to the list (new filters added or removed)
        removeAllViews()
        chips.map { Chip(context).apply { bind(it) }.also { it.setOnClickListener(onChipClickListener) } }
                .forEach { addView(it) }
    }
}

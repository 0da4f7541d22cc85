package app.chips

import android.view.View
import androidx.core.view.children
import com.google.android.material.chip.ChipGroup

/**
 * Sets the provided set of visible [Chip]s.
 *
 * @param visibleIds a collection of chip ids that will be visible in the [ChipGroup].
 */
fun ChipGroup.visibleChips(visibleIds: Set<Int>) {
    // An empty set hides the whole group, not just every chip.
    visibility = if (visibleIds.isNotEmpty()) View.VISIBLE else View.GONE
    // Chips whose id is missing from the set are hidden, not removed.
    children.forEach { chip ->
        val chipVisibility = if (visibleIds.contains(chip.id)) View.VISIBLE else View.GONE
        chip.visibility = chipVisibility
    }
}

/*
 * Gives each list row type the two diff checks: whether two rows are the same item, and whether
 * their content matches. Content comparison uses data-class equality.
 */
package ui.listitems

import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback.DiffItem

/**
 * List items: places, links and loading links.
 */
sealed class TripNoteDataObject : DiffItem {

    data class Place(
        val name: String?,
        val address: String?,
        val placeId: String?,
        val isEditable: Boolean = false
    ): TripNoteDataObject() {
        override fun isItemTheSame(other: DiffItem): Boolean {
            // Identity is the placeId alone, so two places with null ids count as the same item.
            return other is Place && placeId == other.placeId
        }

        override fun isContentTheSame(other: DiffItem): Boolean {
            return this == other
        }
    }

    data class Link(
        val imageUrl: String?,
        val url: String?,
        val title: String?,
        val description: String?,
        val position: Int,
        val isEditable: Boolean = false
    ): TripNoteDataObject(){
        override fun isItemTheSame(other: DiffItem): Boolean {
            // Links are matched by position, not url, so moving a link shows up as content changes
            // at the affected positions rather than as a move.
            return other is Link && this.position == other.position
        }

        override fun isContentTheSame(other: DiffItem): Boolean {
            return this == other
        }
    }

    data class LoadingLink(
        val url: String?
    ): TripNoteDataObject(){
        /**
         * Any two loading rows count as the same item.
         */
        override fun isItemTheSame(other: DiffItem): Boolean {
            return other is LoadingLink
        }

        override fun isContentTheSame(other: DiffItem): Boolean {
            // Content always matches, so a changed url alone is never reported as a change.
            return true // just to unique class (loading)
        }
    }
}

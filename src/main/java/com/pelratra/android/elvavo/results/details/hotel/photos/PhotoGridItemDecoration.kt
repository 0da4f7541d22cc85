/*
 * Spaces photo items in groups of three: each item gets no top offset and a gapXSmall bottom
 * offset, while its left and right offsets are chosen by its adapter position modulo
 * SPAN_CONTROL_NUMBER.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class PhotoGridItemDecoration(
    private val gapSmall: Int,
    private val gapXSmall: Int,
    private val gapXXSmall: Int
) : RecyclerView.ItemDecoration() {
    public override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = 0
        outRect.bottom = this.gapXSmall
        // A view with no adapter position yields RecyclerView.NO_POSITION (-1), and -1 % 3 is -1
        // in Kotlin, so no branch runs and left and right keep whatever outRect already held.
        val itemPosition: Int = parent.getChildAdapterPosition(view)

        // Horizontal gaps depend on the item's slot within each group of three
        when (itemPosition % com.pelratra.android.elvavo.results.details.hotel.photos.PhotoGridItemDecoration.Companion.SPAN_CONTROL_NUMBER) {
            0 -> {
                outRect.right = this.gapSmall
                outRect.left = this.gapSmall
            }
            // For example, position 7 gives 7 % 3 = 1, so gapSmall goes on the left and gapXXSmall
            // on the right.
            1 -> {
                outRect.left = this.gapSmall
                outRect.right = this.gapXXSmall
            }
            2 -> {
                outRect.left = this.gapXXSmall
                outRect.right = this.gapSmall
            }
        }
    }

    public companion object {
        private const val FIRST_IMAGE_INDEX: Int = 0

        private const val SECOND_IMAGE_INDEX: Int = 1

        private const val THIRD_IMAGE_INDEX: Int = 2

        public const val SPAN_CONTROL_NUMBER: Int = 3
    }
}

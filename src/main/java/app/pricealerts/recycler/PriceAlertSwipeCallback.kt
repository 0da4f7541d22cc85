/*
 * Lets price alert rows be swiped left or right and marks the swiped model, after which the row is
 * no longer redrawn under the finger. setup must run first because it stores the RecyclerView and
 * creates and attaches the ItemTouchHelper that onSwiped later detaches and re-attaches. Both
 * lateinit fields fail if they are read before setup. Drag reordering is off, and only the
 * frameForeground child is moved while swiping.
 */
package app.pricealerts.recycler

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.pricealerts.newpricealerts.models.BasePriceAlertModel
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable

class PriceAlertSwipeCallback :
    ItemTouchHelper.Callback() {

    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var recyclerView: RecyclerView

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // NOOP
    }

    /**
     * Rows whose tagged model is not one of the two alert types return 0, which disables both drag
     * and swipe for them.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val item = viewHolder.itemView.getTag(AnyItemViewHolder.MODEL_TAG)

        return if (item is PriceAlertItemViewModel<*> || item is BasePriceAlertModel<*>) {
            makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        } else {
            0
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val anyItemViewHolder: AnyItemViewHolder<*> = viewHolder as AnyItemViewHolder<*>
        val item = anyItemViewHolder.model!! as PriceAlertSwipeable

        // Once onSwiped sets isSwiped, this block is skipped and currentDx keeps the last dX that
        // was drawn.
        if (!item.isSwiped) {
            item.currentDx = dX
            // Only frameForeground is translated, so the rest of the row stays in place while the
            // foreground moves.
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
                c,
                recyclerView,
                viewHolder.itemView.findViewById<View>(AppResources.Id.frameForeground),
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Always false, since no drag direction is enabled.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val item = (viewHolder as AnyItemViewHolder<*>).model!! as PriceAlertSwipeable
        item.isSwiped = true
        // Detach and re-attach so the helper drops its swipe state
        itemTouchHelper.attachToRecyclerView(null)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    fun setup(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }
}

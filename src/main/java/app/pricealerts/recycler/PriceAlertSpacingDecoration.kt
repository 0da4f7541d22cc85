/*
 * Gives price alert rows in a RecyclerView their bottom gaps, chosen from the model stored in each
 * row's view tag.
 */
package app.pricealerts.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.pricealerts.newpricealerts.models.BasePriceAlertModel
import com.pelratra.android.pricealerts.newpricealerts.models.CreatePriceAlertItem
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel

class PriceAlertSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Looked up on each call and returned as whole pixels.
        val smallOffset = parent.context.resources.getDimensionPixelSize(AppResources.Dimen.gap_xx_small)

        // All sides are cleared first, so rows whose tag matches no case below end with no offset
        // at all.
        outRect.let {
            it.top = 0
            it.bottom = 0
            it.left = 0
            it.right = 0
        }

        when (val item = parent.getChildViewHolder(view).itemView.getTag(AnyItemViewHolder.MODEL_TAG)) {
            is AdapterItem -> {
                // The first matching branch wins: CreatePriceAlertItem is tested first and gets
                // zero, and the alert models get the small gap from gap_xx_small.
                when (item) {
                    is CreatePriceAlertItem -> outRect.bottom = 0
                    is PriceAlertItemViewModel<*> -> outRect.bottom = smallOffset
                    is BasePriceAlertModel<*> -> outRect.bottom = smallOffset
                }
            }
        }
    }
}

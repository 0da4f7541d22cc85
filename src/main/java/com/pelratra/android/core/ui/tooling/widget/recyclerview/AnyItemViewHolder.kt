package com.pelratra.android.core.ui.tooling.widget.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R

/**
 * Holder of a data-bound item view; variableId is the binding variable that receives the item.
 */
class AnyItemViewHolder<B : ViewDataBinding>(
    val dataBinding: B?,
    val variableId: Int
) : RecyclerView.ViewHolder(dataBinding!!.root) {

    /**
     * The item last bound to this view (stored under [MODEL_TAG]).
     */
    val model: Any?
        get() = itemView.getTag(MODEL_TAG)

    companion object {
        @JvmField
        val MODEL_TAG: Int = R.id.any_item_model_tag
    }
}

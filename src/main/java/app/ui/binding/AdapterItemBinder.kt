package app.ui.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.BindingItemCallbacks

object AdapterItemBinder {

    /**
     * Clear the items currently in the [LinearLayout] and inflate [items] in the same root.
     * @param layout LinearLayout target of the binding
     * @param items List<[AdapterItem]> description of the views to inflate
     */
    @JvmStatic
    fun bindAdapterItems(layout: LinearLayout, items: List<AdapterItem>?) {
        clearItemsLayout(layout)
        val inflater = LayoutInflater.from(layout.context)
        // A null list only clears the layout.
        items.orEmpty().forEach {
            it.insert(inflater = inflater, layout = layout)
        }
    }

    /**
     * Clear all the children in the [LinearLayout]
     */
    private fun clearItemsLayout(layout: LinearLayout) {
        // Must run before removeAllViews, because the tagged models are reached only through the
        // current children.
        layout.children.forEach { child ->
            val adapterItem = child.getTag(AnyItemViewHolder.MODEL_TAG) as? BindingItemCallbacks
            adapterItem?.onUnbound()
        }
        layout.removeAllViews()
    }

    /**
     * Inflate the [AdapterItem] specified layout generator description and add it to the [layout]
     *
     * @receiver AdapterItem description of the view to inflate
     * @param inflater LayoutInflater
     * @param layout LinearLayout
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdapterItem.insert(inflater: LayoutInflater, layout: LinearLayout) {

        // attachToRoot is false, so the view is added below before onBound reads its index.
        val binding = DataBindingUtil.inflate(
            inflater,
            this.bindingGenerator.layout,
            layout,
            false
        ) as ViewDataBinding

        layout.addView(binding.root)
        // May be null if neither the layout nor its ancestors have a lifecycle owner.
        binding.lifecycleOwner = layout.findViewTreeLifecycleOwner()

        this.bindingGenerator.bindingVariableId?.also {
            binding.setVariable(it, this)
        }

        // clearItemsLayout reads this tag on the next bind to call onUnbound.
        binding.root.setTag(AnyItemViewHolder.MODEL_TAG, this)

        (this as? BindingItemCallbacks)?.onBound(
            layout,
            layout.indexOfChild(binding.root)
        )
    }
}

/*
 * Shows a list of adapter items as ViewPager pages, inflating each page with data binding from the
 * item's own binding generator. setItems rebuilds the entry list and notifies the pager.
 * instantiateItem tags each page root with its entry id, and getItemPosition and destroyItem use
 * that tag to find the entry again. finishUpdate tells every item implementing
 * BindingItemCallbacks its current index, and destroyItem tells the item it was unbound.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter

class AnyPagerAdapter : PagerAdapter() {

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Entries are kept in page order, so an entry's index is its page position.
     */
    private val database = mutableListOf<AnyItemEntry>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        val tag: Int? = view.tag as Int?
        tag
            ?.let { id -> database.firstOrNull { it.id == id } }
            ?.also {
                val item = it.item
                if (item is BindingItemCallbacks) {
                    item.onUnbound()
                }
            }
        container.removeView(view)
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        // This runs after every pager update, so onBound can be called many times for the same
        // item.
        database.forEachIndexed { index, item ->
            val bindItem = item.item as? BindingItemCallbacks
            bindItem?.onBound(container, index)
        }
    }

    override fun getCount(): Int = database.size

    /**
     * A page whose tag matches no current entry returns POSITION_NONE, which makes the pager
     * destroy it; a match keeps the page at its new index.
     */
    override fun getItemPosition(obj: Any): Int {
        ((obj as View).tag as Int?)
            ?.let { tag -> database.indexOfFirst { item -> item.id == tag } }
            ?.takeUnless { it < 0 }
            ?.also { index ->
                return index
            }
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val entry = database[position]
        val item = entry.item
        val bindingGenerator = item.getBindingGenerator()
        val layout = bindingGenerator.layout
        val inflater = LayoutInflater.from(container.context)
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false).apply {
                this@AnyPagerAdapter.lifecycleOwner?.also {
                    this.lifecycleOwner = it
                }
                bindingGenerator.getBindingVariableId()?.also {
                    this.setVariable(it, item)
                }
            }
        val root = binding.root.apply {
            tag = entry.id
        }
        container.addView(root)

        // Flushes the bindings now so the page has its data before the pager lays it out.
        if (binding.hasPendingBindings()) {
            binding.notifyChange()
            binding.executePendingBindings()
        }

        return root
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    fun setItems(items: List<AdapterItem>?) {
        database.clear()
        database.addAll(items.orEmpty().map { AnyItemEntry(it) })
        notifyDataSetChanged()
    }
}

/*
 * Data-binding adapters that let layouts give a RecyclerView its items, adapter and grid span
 * lookup. bindAdapterItems makes sure the view has a MutableAnyAdapter, then pushes the bound list
 * into it and may scroll. The other two adapters only assign what is bound, and skip null values.
 */
package com.pelratra.android.appbase.ui.component

import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.MutableAnyAdapter
import com.pelratra.android.core.util.toLifecycleOwner

object RecyclerViewBindings {

    @JvmStatic
    @BindingAdapter(
        value = ["adapterItems", "diffCallback", "setAdapter", "itemScrollTo"],
        requireAll = false,
    )
    fun bindAdapterItems(
        recyclerView: RecyclerView,
        items: List<AdapterItem>?,
        diffBuilder: DiffCallbackBuilder?,
        adapterToSet: DefaultMutableAnyAdapter<AdapterItem>?,
        scrollTo: Int?,
    ) {
        // A supplied adapter is set only while the view has none, so a later rebinding with a
        // different adapter is ignored.
        if (adapterToSet != null && recyclerView.adapter == null) {
            recyclerView.adapter = adapterToSet
        } else if (recyclerView.adapter == null) {
            // Builds a default adapter with the bound diff builder. Its lifecycle owner comes from
            // the view tree, or from the context when the tree has none.
            recyclerView.adapter = DefaultMutableAnyAdapter<AdapterItem>(diffCallbackBuilder = diffBuilder).apply {
                lifecycleOwner = recyclerView.findViewTreeLifecycleOwner() ?: recyclerView.context.toLifecycleOwner()
            }
        } else if (recyclerView.adapter !is MutableAnyAdapter<*>) {
            // An existing adapter of another kind fails here rather than at the unchecked cast
            // below.
            throw IllegalStateException("The recycler view must be using a MutableAnyAdapter")
        }
        items?.let {
            (recyclerView.adapter as MutableAnyAdapter<AdapterItem>).updateItems(it)
            // Scrolling runs only when new items arrive and the position is inside the new list.
            // For example, with 5 items, scrollTo 5 is dropped and 4 scrolls to the last item.
            scrollTo?.takeIf { i -> i in it.indices }?.let { position -> recyclerView.smoothScrollToPosition(position) }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:adapter"])
    fun setRecyclerViewAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        adapter?.let {
            recyclerView.adapter = it
        }
    }

    @JvmStatic
    @BindingAdapter("gridSpanSizeLookup")
    fun setSpanSizeLookup(recyclerView: RecyclerView?, spanSizeLookup: GridLayoutManager.SpanSizeLookup?) {
        val layoutManager = recyclerView?.layoutManager
        // The lookup is dropped unless a GridLayoutManager is already set on the view.
        if (layoutManager is GridLayoutManager && spanSizeLookup != null) {
            layoutManager.spanSizeLookup = spanSizeLookup
        }
    }
}

/*
 * Binds any CatalogItem into a text row. The adapter creates a TextCatalogViewHolder and hands it
 * the item through bindTo.
 */
package com.pelratra.android.admin.catalog.ui.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import catalog.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AdapterDelegate
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.LayoutViewHolder

class CatalogTextAdapter : AdapterDelegate<CatalogItem, ItemViewHolder<CatalogItem>> {
    override val layoutId: Int
        get() = R.layout.list_item_text_catalog

    override fun cast(data: Any?): CatalogItem? {
        return data as? CatalogItem
    }

    /**
     * This check passes for both subtypes, so Layout and Compose items alike are claimed by this
     * delegate.
     */
    override fun handlesDataObject(data: Any?): Boolean {
        return data is CatalogItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): LayoutViewHolder<CatalogItem> {
        return TextCatalogViewHolder(parent)
    }

    override fun onBindViewHolderInternal(
        holder: RecyclerView.ViewHolder,
        data: Any?,
        dataObjectsSize: Int,
    ) {
        // The bind step is skipped silently unless both casts succeed. Because of type erasure,
        // the holder cast checks only the class and not the type argument.
        cast(data)?.let {
            (holder as? TextCatalogViewHolder<CatalogItem>)?.bindTo(it)
        }
    }
}

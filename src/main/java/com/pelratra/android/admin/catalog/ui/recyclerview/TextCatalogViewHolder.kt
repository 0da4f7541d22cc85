/*
 * A view holder for the list_item_text_catalog row that puts an item's text into its single
 * TextView. The binding wraps itemView, which the superclass creates for that layout id.
 */
package com.pelratra.android.admin.catalog.ui.recyclerview

import android.view.ViewGroup
import catalog.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.LayoutViewHolder
import databinding.ListItemTextCatalogBinding

class TextCatalogViewHolder<T : CatalogItem>(private val parent: ViewGroup) :
    LayoutViewHolder<T>(parent, R.layout.list_item_text_catalog) {

    private val binding = ListItemTextCatalogBinding.bind(itemView)

    override fun bind(data: T) {
        binding.textView.text = data.text
    }
}

/*
 * Adapter row for the no- or low-results filter block that exposes its text and turns a click on
 * the row into a call of the given callback.
 */
package com.pelratra.android.elvavo.results.list.common

import android.content.Context
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class NoResultsFilterBlock(
    override val blockText: CharSequence?,
    onBlockClick: (Context) -> Unit
) : AdapterItem, DropFilterModel {

    /**
     * The listener passes the Context of the view that was clicked, so the item itself holds no
     * Context.
     */
    override val onClickListener: View.OnClickListener = View.OnClickListener {
        onBlockClick(it.context)
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 29 is the generated binding variable id of this item's layout
        return AdapterItem.BindingGenerator(R.layout.elvavo_results_listitem_no_or_low_results_filter_v2, 29)
    }

}

/*
 * Describes one child-age row in a recycler list: the title, age text and separator visibility for
 * its layout, plus a click listener that reports which child was tapped.
 */
package com.pelratra.android.frontdoor.searchforms.packages.parameters

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class ChildAgeViewModel(
    private val childNumber: Int,
    val title: String,
    val age: String,
    val separatorVisibility: Int,
    private val onItemClick: (Int) -> Unit
) : AdapterItem {
    val onItemClicked =
        View.OnClickListener {
            // The callback gets the child number fixed when the row was built, so each row reports
            // its own child.
            onItemClick(childNumber)
        }

    // 58 is the data binding variable id of the item layout
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.front_door_guests_child_age_view,
            58
        )
}

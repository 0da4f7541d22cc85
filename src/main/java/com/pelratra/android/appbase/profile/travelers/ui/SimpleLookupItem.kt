/*
 * A base type for lookup list rows that bind to the simple lookup item layout through the BR.model
 * variable. Subclasses supply the title, the selected state and the click handler that the layout
 * binds to.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.view.View
import com.pelratra.android.BR
import com.pelratra.android.appbase.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

abstract class SimpleLookupItem : SelectableItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.travelers_pwc_simple_lookup_item,
            BR.model
        )
    abstract val title: CharSequence
    abstract override val isSelected: Boolean
    abstract fun onItemClick(view: View)
}

/*
 * List row with no data that binds the no_matching_adapter_item layout through the viewModel
 * variable and has no click handling.
 */
package app.beltavio.adapter

import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

class NoMatchingItem : AdapterItem {
    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.no_matching_adapter_item, BR.viewModel)

}

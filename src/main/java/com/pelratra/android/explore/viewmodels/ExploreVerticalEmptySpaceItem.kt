/*
 * A parameterless spacer row; unlike the horizontal spacer it takes no height, so its size comes
 * entirely from the layout it names.
 */
package com.pelratra.android.explore.viewmodels

import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class ExploreVerticalEmptySpaceItem : BaseObservable(), AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return  AdapterItem.BindingGenerator(
            R.layout.explore_vertical_empty_space_adapter_item,
            58
        )
    }

}

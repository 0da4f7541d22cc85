/*
 * A spacer row whose height arrives as a plain Int; it applies no unit or conversion itself,
 * leaving that to whatever binds its layout.
 */
package com.pelratra.android.explore.viewmodels

import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class ExploreHorizontalEmptySpaceItem(
    val height: Int
) : BaseObservable(), AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return  AdapterItem.BindingGenerator(
            R.layout.explore_horizontal_empty_space_adapter_item,
            58
        )
    }

}

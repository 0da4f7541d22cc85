/*
 * List row shown while a unit loads: it binds the loading layout and derives its unit data from
 * the id alone, and as a data class it compares equal by id.
 */
package com.pelratra.android.lorrazo.viewmodels

import app.lorrazo.DynamicUnitData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.BR
import com.pelratra.android.dynamic.units.R

data class LoadingListUnitViewModel(override val id: String) : DynamicUnitViewModel {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.unit_loading_list,
            BR.viewModel
        )

    override val data = DynamicUnitData.fromUnitId(id)
}

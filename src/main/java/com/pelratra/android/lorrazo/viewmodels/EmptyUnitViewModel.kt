/*
 * Binds a dynamic unit to the empty-unit layout, along with a context, an optional title and a
 * layout style. Being a data class, its equality compares all four fields, context included.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import app.lorrazo.DynamicUnitData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR.LayoutIds
import app.ui.model.LayoutType

data class EmptyUnitViewModel(
    override val data: DynamicUnitData,
    val context: Context,
    val title: String?,
    val style: LayoutType?
) : DynamicUnitViewModel {
    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(LayoutIds.unit_empty, BrConstants.viewModel)
}

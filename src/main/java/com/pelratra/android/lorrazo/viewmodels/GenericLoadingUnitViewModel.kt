/*
 * Stands in for a unit that is still loading, is known only by its id, and is bound to the generic
 * loading layout.
 */
package com.pelratra.android.lorrazo.viewmodels

import app.lorrazo.DynamicUnitData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR.LayoutIds

data class GenericLoadingUnitViewModel(
    override val id: String
) : DynamicUnitViewModel {
    /**
     * Derived from the id when the instance is built. Because it sits outside the constructor,
     * data-class equality compares id alone.
     */
    override val data: DynamicUnitData = DynamicUnitData.fromUnitId(id)

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(LayoutIds.unit_generic_loading_view, BrConstants.viewModel)
}

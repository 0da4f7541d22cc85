package com.pelratra.android.lorrazo.viewmodels

import app.lorrazo.DynamicUnitData
import app.ui.diff.DiffableItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * An item of a list of dynamic units: it carries its unit's [data], and two items are the same
 * entry when their unit ids match. Content is compared with equals, so data classes compare their
 * fields and other classes their identity.
 */
interface DynamicUnitViewModel : AdapterItem, DiffableItem {

    val data: DynamicUnitData

    val id: String
        get() = data.unitId

    override fun isItemTheSame(other: Any): Boolean = other is DynamicUnitViewModel && other.id == id

    override fun isContentTheSame(other: Any): Boolean = this == other
}

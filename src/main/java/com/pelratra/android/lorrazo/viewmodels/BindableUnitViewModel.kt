package com.pelratra.android.lorrazo.viewmodels

import app.lorrazo.list.UnitItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * One row of a list unit, bound to its layout, with the list item it shows.
 */
interface BindableUnitViewModel : AdapterItem {
    val listUnitItem: UnitItem
}

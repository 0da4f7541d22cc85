package com.pelratra.android.lorrazo.viewmodels

import app.lorrazo.list.ListContent
import app.lorrazo.DynamicUnitData

/**
 * Returns a copy whose list content has no items, or null when the unit holds no list content.
 */
internal fun DynamicUnitData.eraseListUnitItems(): DynamicUnitData? = unit
    ?.content
    ?.let { it as? ListContent }
    ?.run { copy(items = emptyList()) }
    ?.let { newListContent ->
        unit.copy(
            content = newListContent
        )
    }
    ?.let { copy(unit = it) }

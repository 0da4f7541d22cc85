package com.pelratra.android.lorrazo.viewmodels

import alert.message.UpdatedMutableActionState
import app.lorrazo.list.UnitItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.UpdatePayloadAnyItem

/**
 * A list unit whose items follow the state of their actions: a new state gives an updated unit,
 * whose items reach the shown views as a payload.
 */
interface StatefulUnitViewModel : UpdatePayloadAnyItem {
    val unitItems: List<UnitItem>

    fun updateState(newState: UpdatedMutableActionState): StatefulUnitViewModel
}

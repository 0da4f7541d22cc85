package com.pelratra.android.lorrazo.viewmodels

import alert.message.UpdatedMutableActionState
import app.carousel.MutableCarouselItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.UpdatePayloadAnyItem

/**
 * A carousel unit whose items follow the state of their actions: a new state gives an updated
 * unit, whose items reach the shown views as a payload.
 */
interface UpdatableUnitViewModel : UpdatePayloadAnyItem {
    val unitItems: List<MutableCarouselItem>

    fun updateState(newState: UpdatedMutableActionState): UpdatableUnitViewModel
}

/*
 * ActionDispatcher that pushes each UiAction into a SingleLiveEvent by assigning its value.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.core.viewmodel.SingleLiveEvent
import ui.action.ActionDispatcher
import ui.action.UiAction

internal class ViewModelEventSetter(private val liveEvent: SingleLiveEvent<UiAction>) : ActionDispatcher {

    override fun dispatch(action: UiAction) {
        liveEvent.value = action
    }
}

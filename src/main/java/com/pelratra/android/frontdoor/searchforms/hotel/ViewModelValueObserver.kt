/*
 * ActionDispatcher that stores each dispatched UiAction as the value of the held SingleLiveEvent.
 * Equality uses the bound target::setValue reference, so dispatchers over the same event compare
 * equal and share a hash.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.core.viewmodel.SingleLiveEvent
import kotlin.jvm.internal.FunctionAdapter
import ui.action.ActionDispatcher
import ui.action.UiAction

private class ViewModelValueObserver(private val target: SingleLiveEvent<UiAction>) : ActionDispatcher, FunctionAdapter {

    override fun dispatch(action: UiAction) {
        target.value = action
    }

    override fun getFunctionDelegate(): Function<*> = target::setValue

    override fun equals(other: Any?): Boolean =
        other is ActionDispatcher && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

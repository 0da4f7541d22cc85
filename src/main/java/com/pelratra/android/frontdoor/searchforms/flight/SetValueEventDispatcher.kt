/*
 * Dispatches UI actions by setting them as a SingleLiveEvent's value. It compares equal to other
 * adapters around the same event's setValue.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import ui.action.ActionDispatcher
import ui.action.UiAction
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetValueEventDispatcher(
    private val liveData: SingleLiveEvent<UiAction>
) : ActionDispatcher, FunctionAdapter {

    override fun dispatch(action: UiAction) {
        liveData.value = action
    }

    // Equal to any adapter that wraps the same setValue reference.
    override fun equals(other: Any?): Boolean {
        // LiveDataSetValueDispatcher also satisfies this check, so one of each over the same live
        // event are equal.
        if (other is ActionDispatcher && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        // A new reference is made per call, so equality rests on the value of the reference, not
        // its identity.
        return FunctionReferenceImpl(1, liveData, SingleLiveEvent::class.java, "setValue", "setValue(Ljava/lang/Object;)V", 0)
    }

    override fun hashCode(): Int {
        // Uses the same delegate as equals, so equal dispatchers hash alike.
        return getFunctionDelegate().hashCode()
    }
}

/*
 * Forwards each UI action into a SingleLiveEvent by setting its value. Its equality comes from a
 * setValue function reference, so two dispatchers over the same live event compare equal.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import ui.action.ActionDispatcher
import ui.action.UiAction
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LiveDataSetValueDispatcher(
    private val liveData: SingleLiveEvent<UiAction>
) : ActionDispatcher, FunctionAdapter {

    override fun dispatch(action: UiAction) {
        liveData.value = action
    }

    // Equal to any adapter that wraps the same setValue reference.
    override fun equals(other: Any?): Boolean {
        // SetValueEventDispatcher also passes this check, so one of each over the same live event
        // are equal.
        if (other is ActionDispatcher && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        // A new reference object is built on every call, so equals and hashCode depend on the
        // reference's value equality, not on identity.
        return FunctionReferenceImpl(1, liveData, SingleLiveEvent::class.java, "setValue", "setValue(Ljava/lang/Object;)V", 0)
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, keeping the two consistent.
        return getFunctionDelegate().hashCode()
    }
}

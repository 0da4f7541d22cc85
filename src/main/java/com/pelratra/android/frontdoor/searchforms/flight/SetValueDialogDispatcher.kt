/*
 * Wraps a live event of form commands as a CommandDispatcher, and each dispatch sets the event's
 * value. Equality is defined through a setValue function reference on that same live event.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.core.viewmodel.SingleLiveEvent
import app.dispatch.CommandDispatcher
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Pushes form commands into a SingleLiveEvent.
 */
internal class SetValueDialogDispatcher(
    private val liveData: SingleLiveEvent<FlightSearchFormCommand>
) : CommandDispatcher<FlightSearchFormCommand>, FunctionAdapter {

    override fun dispatch(command: FlightSearchFormCommand) {
        liveData.value = command
    }

    // Equal to any adapter that wraps the same setValue reference.
    override fun equals(other: Any?): Boolean {
        // Any CommandDispatcher that is also a FunctionAdapter can match here, whatever its
        // command type.
        if (other is CommandDispatcher<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        // Built again on every call, so equality relies on the reference comparing equal by bound
        // live event and method signature rather than by identity.
        return FunctionReferenceImpl(1, liveData, SingleLiveEvent::class.java, "setValue", "setValue(Ljava/lang/Object;)V", 0)
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, keeping the two consistent.
        return getFunctionDelegate().hashCode()
    }
}

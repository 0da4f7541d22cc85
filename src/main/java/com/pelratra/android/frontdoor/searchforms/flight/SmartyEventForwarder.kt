/*
 * Routes each smarty list item event to the view model's onSmartyEvent. Equality goes through a
 * reference bound to that method, so two forwarders on the same view model compare equal.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.smarty.adapter.SmartyEventDispatcher
import com.pelratra.android.smarty.adapter.SmartyListItem
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SmartyEventForwarder(
    private val viewModel: FlightSearchFormViewModel
) : SmartyEventDispatcher, FunctionAdapter {

    override fun dispatch(event: SmartyListItem) {
        viewModel.onSmartyEvent(event)
    }

    // Equal to any adapter that wraps the same onSmartyEvent reference.
    override fun equals(other: Any?): Boolean {
        // Any SmartyEventDispatcher that is also a FunctionAdapter is compared, not only this
        // class.
        if (other is SmartyEventDispatcher && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        // Built fresh on each call with the view model as bound receiver, so a forwarder on
        // another view model yields an unequal reference.
        return FunctionReferenceImpl(1, viewModel, FlightSearchFormViewModel::class.java, "onSmartyEvent", "onSmartyEvent(Lcom/pelratra/android/smarty/adapter/SmartyListItem;)V", 0)
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares.
        return getFunctionDelegate().hashCode()
    }
}

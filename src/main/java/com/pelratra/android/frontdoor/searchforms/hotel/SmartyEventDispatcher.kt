/*
 * Forwards each SmartyListItem to the view model's onSmartyEvent. Equality and hashing go through
 * the bound reference viewModel::onSmartyEvent.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.smarty.adapter.SmartyListItem
import com.pelratra.android.smarty.adapter.SmartyEventDispatcher as SmartyViewModelEventDispatcher
import kotlin.jvm.internal.FunctionAdapter

private class SmartyEventDispatcher(private val viewModel: HotelSearchFormViewModel) : SmartyViewModelEventDispatcher, FunctionAdapter {

    override fun dispatch(event: SmartyListItem) {
        viewModel.onSmartyEvent(event)
    }

    override fun getFunctionDelegate(): Function<*> = viewModel::onSmartyEvent

    /**
     * Bound references compare equal only for the same receiver and function. So dispatchers over
     * one view model are equal, while dispatchers over different view models are not.
     */
    override fun equals(other: Any?): Boolean =
        other is SmartyViewModelEventDispatcher && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Bridges the smarty adapter's dispatcher interface to the car form view model by forwarding each
 * list item event to onSmartyEvent; the import alias avoids a clash with this class's own name.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.smarty.adapter.SmartyListItem
import com.pelratra.android.smarty.adapter.SmartyEventDispatcher as SmartyViewModelEventDispatcher

internal class SmartyEventDispatcher(private val viewModel: CarSearchFormViewModel) : SmartyViewModelEventDispatcher {

    override fun dispatch(event: SmartyListItem) {
        viewModel.onSmartyEvent(event)
    }
}

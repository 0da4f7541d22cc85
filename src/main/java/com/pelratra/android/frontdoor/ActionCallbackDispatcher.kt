/*
 * Routes each dispatched dynamic action command to the front door view model's
 * dispatchActionCallback.
 */
package com.pelratra.android.frontdoor

import actions.DynamicActionCommand
import app.dispatch.CommandDispatcher

internal class ActionCallbackDispatcher(private val viewModel: FrontDoorViewModel) : CommandDispatcher<DynamicActionCommand> {
    override fun dispatch(command: DynamicActionCommand) {
        viewModel.dispatchActionCallback(command)
    }
}

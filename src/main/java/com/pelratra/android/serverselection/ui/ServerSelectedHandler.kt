/*
 * A function object that forwards a list of server options to the view model's onServerSelected.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.ServerOption

private class ServerSelectedHandler(private val viewModel: ServerSelectionViewModel) :
    (List<ServerOption>) -> Unit {

    override fun invoke(serverOption: List<ServerOption>) {
        viewModel.onServerSelected(serverOption)
    }
}

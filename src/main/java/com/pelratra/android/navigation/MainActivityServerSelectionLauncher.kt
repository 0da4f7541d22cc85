/*
 * Opens server selection by building a main-activity intent that carries the server-selection
 * directions, with null as its last argument, and starting it from the given context.
 */
package com.pelratra.android.navigation

import android.content.Context
import com.pelratra.android.AppNavDirections
import com.pelratra.android.serverselection.ServerSelectionLauncher

class MainActivityServerSelectionLauncher(private val builder: MainActivityIntentBuilder) : ServerSelectionLauncher {
    override fun launchServerSelection(context: Context) {
        val actionServerSelection = AppNavDirections.actionServerSelection()
        val intent = builder.buildMainActivityIntent(context, actionServerSelection, null)
        context.startActivity(intent)
    }
}

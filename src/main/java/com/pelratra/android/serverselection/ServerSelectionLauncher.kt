/*
 * Contract for starting server selection from a given Android Context.
 */
package com.pelratra.android.serverselection

import android.content.Context

interface ServerSelectionLauncher {
    fun launchServerSelection(context: Context)
}

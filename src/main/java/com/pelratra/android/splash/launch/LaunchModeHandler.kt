/*
 * Declares a suspending contract for acting on a resolved LaunchMode with a context.
 */
package com.pelratra.android.splash.launch

import android.content.Context

interface LaunchModeHandler {
    suspend fun launch(launchMode: LaunchMode, context: Context)
}

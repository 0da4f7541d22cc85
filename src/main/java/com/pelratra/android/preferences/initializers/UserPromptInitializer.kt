/*
 * Each time it runs, clears the flag that marks an excluding prompt as shown during this app
 * launch by setting it to false.
 */
package com.pelratra.android.preferences.initializers

import android.content.Intent
import com.pelratra.android.initialization.Initializer
import app.screentime.UserPromptTracking

class UserPromptInitializer(
    private val userPromptTracker: UserPromptTracking,
) : Initializer {
    override suspend fun execute(intent: Intent?) {
        userPromptTracker.setExcludingPromptShownInThisAppLaunch(false)
    }
}

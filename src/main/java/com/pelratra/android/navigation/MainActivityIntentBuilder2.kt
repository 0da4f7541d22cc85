/*
 * Builds the intent that starts MainActivity from NavigationOptions. It stores the graph
 * arguments, action id, deep link and clear-stack flag under the extra keys that
 * handleInitialNavigation reads back.
 */
package com.pelratra.android.navigation

import android.content.Context
import android.content.Intent
import app.intent.IntentFactory

class MainActivityIntentBuilder2(private val intentFactory: IntentFactory) : MainActivityIntentBuilder {
    override fun build(context: Context, options: NavigationOptions, intentBuilder: (Intent.() -> Unit)?): Intent {
        val intent = intentFactory.create(context, MainActivity::class.java).apply {
            putExtra("MainActivity.Bundle", options.bundle)
            putExtra("MainActivity.EXTRA_ACTION_ID", options.actionId)
            putExtra("MainActivity.EXTRA_DEEP_LINK", options.deepLink)
            putExtra("MainActivity.ClearNavStack", options.shouldClearNavStack)
            if (options.clearTop) {
                // Clear-top with single-top brings an existing MainActivity to the front instead
                // of stacking a new one above it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
        // The caller's block runs last, so it can override any extra or flag set above.
        intentBuilder?.let { builder -> builder(intent) }
        return intent
    }
}

package com.pelratra.android.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections

/**
 * Builds intents that open [MainActivity] on a destination of its navigation graph.
 */
interface MainActivityIntentBuilder {

    /**
     * @param intentBuilder runs last on the built intent, so it can add or override extras and flags.
     */
    fun build(
        context: Context,
        navigationOptions: NavigationOptions = NavigationOptions(),
        intentBuilder: (Intent.() -> Unit)? = null,
    ): Intent

    /**
     * Opens [MainActivity] on [directions] (its action and arguments), or on [uri] as a deep link.
     */
    fun buildMainActivityIntent(
        context: Context,
        directions: NavDirections? = null,
        uri: Uri? = null,
        shouldClearNavStack: Boolean = false,
        clearTop: Boolean = false,
    ): Intent {
        val options = NavigationOptions(deepLink = uri, shouldClearNavStack = shouldClearNavStack, clearTop = clearTop)
        return build(context, directions?.let { options.with(it) } ?: options)
    }
}

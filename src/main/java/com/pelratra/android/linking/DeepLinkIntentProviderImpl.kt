/*
 * Hands deep-link intent building to DeepLinkIntentBuilder and decides whether a built task stack
 * can serve web views. A stack of several intents passes, an empty stack fails, and a lone intent
 * fails only when it targets MainActivity without navigation extras.
 */
package com.pelratra.android.linking

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import app.navigation2.hasNavigationExtras
import com.pelratra.android.appbase.DeepLinkNavigator
import com.pelratra.android.navigation.MainActivity

internal class DeepLinkIntentProviderImpl : DeepLinkNavigator {

    override fun buildIntent(
        context: Context,
        data: Uri,
        extras: Bundle?,
        forWebView: Boolean,
        isLoggingEnabled: Boolean,
        hosts: Set<String>?,
        isResolvedUri: Boolean,
    ): TaskStackBuilder? {
        // All arguments pass through unchanged, so a null stack comes only from the builder.
        return DeepLinkIntentBuilder.buildIntent(context, data, extras, forWebView, isLoggingEnabled, hosts, isResolvedUri)
    }

    override fun isStackValidForWebViews(stackBuilder: TaskStackBuilder): Boolean {
        // Only the intent count is checked here; the targets of multi-intent stacks are never
        // inspected.
        if (stackBuilder.intents.size > 1) {
            return true
        } else if (stackBuilder.intents.size == 1) {
            val i = stackBuilder.first()
            // A single MainActivity intent is only valid when it carries navigation extras
            val isValid = i.component?.className != MainActivity::class.qualifiedName || i.hasNavigationExtras(
                "MainActivity.EXTRA_ACTION_ID",
                "MainActivity.EXTRA_DEEP_LINK"
            )
            return isValid
        }

        return false
    }
}

/*
 * Builds an Intent that sends a link out of this app. On API 29 through 32 it relies on the
 * system's main browser selector. Otherwise it asks the package manager which activities can view
 * the URI, drops this app's own handlers and offers the rest in a chooser. When no outside handler
 * remains, it falls back to the in-app WebViewActivity.
 */
package com.pelratra.android.splash.launch

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.splash.SplashActivity
import com.pelratra.android.web.WebViewActivity

class BrowserRedirectIntentCreator : BrowserIntentCreator {

    private fun redirectToBrowserQueryingForIntentHandlers(context: Context, browserUri: Uri): Intent {
        val httpIntent = Intent(Intent.ACTION_VIEW, browserUri).apply {
            // Both flags are set so the target starts in a fresh task, with that task's existing
            // activities cleared.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            addCategory(Intent.CATEGORY_BROWSABLE)
        }

        val intentActivities = context.packageManager.queryIntentActivities(httpIntent, 0)
        val intentHandlers = intentActivities.map(ResolveInfo::activityInfo)
        // Removing this app's own handlers keeps the link from being routed straight back into it.
        val resolvedOffers = intentHandlers.filter { handler -> context.packageName != handler.packageName }
        val intentOffers = resolvedOffers.map { offer ->
            Intent(Intent.ACTION_VIEW, browserUri).apply {
                setPackage(offer.packageName)
                component = ComponentName(offer.packageName, offer.name)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        val intent: Intent
        if (intentOffers.isNotEmpty()) {
            val dialogTitle: String = context.getString(StringResources.DEEP_LINK_UNSUPPORTED_LINK_ERROR)
            // The chooser targets the first offer, and every offer is also listed through
            // EXTRA_INITIAL_INTENTS.
            intent = Intent.createChooser(intentOffers.first(), dialogTitle).apply {
                // SplashActivity is excluded so the chooser cannot list it as a target.
                putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, arrayOf(
                    ComponentName(context, SplashActivity::class.java)))
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intentOffers.toTypedArray())
            }
        } else {
            // This path is reached only when the query left no handler from another package.
            val title: String = context.getString(StringResources.BRAND_NAME)
            intent = WebViewActivity.getIntent(context, title, browserUri.toString(), true)
        }
        return intent
    }

    private fun redirectToBrowserWithMainSelectorActivity(browserUri: Uri): Intent {
        val appBrowserIntent: Intent =
            Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                .apply {
                    data = browserUri
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
        return appBrowserIntent
    }

    /**
     * On API 29 to 32 the main browser selector is used; otherwise the installed
     * handlers are offered in a chooser.
     *
     * This function is used to take deep links and redirect to a browser.
     */
    override fun createIntent(ctx: Context, uri: Uri): Intent {
        // Q is 29 and TIRAMISU is 33, so SDK 33 fails the upper bound and takes the query path.
        return if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            redirectToBrowserWithMainSelectorActivity(uri)
        } else {
            redirectToBrowserQueryingForIntentHandlers(ctx, uri)
        }
    }
}

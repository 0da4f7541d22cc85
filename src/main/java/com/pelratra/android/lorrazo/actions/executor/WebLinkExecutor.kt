/*
 * Opens a link either in the session browser or in an in-app web view, depending on the link's
 * target. Both private helpers share one rule: an empty URL calls the error callback, and
 * otherwise the helper launches and then calls the success callback. execute builds the absolute
 * URL once and routes context.onSuccess and context.onFailed into whichever helper it picks.
 */
package com.pelratra.android.lorrazo.actions.executor

import android.content.Context
import app.search.location.LinkAction
import app.search.location.LinkTarget
import com.pelratra.android.appbase.SessionBrowserNavigator
import com.pelratra.android.appbase.WebViewNavigator
import iris.UrlBuilder
import functions.Action

class WebLinkExecutor(
    private val webViewLauncher: WebViewNavigator,
    private val websiteLauncher: SessionBrowserNavigator
) : ActionHandler {

    override val action: LinkAction = LinkAction.OPEN_K4B_LINK

    /**
     * Launches the URL through the session browser navigator.
     */
    private fun openBrowser(context: Context, url: String?, onSuccessCallback: Action, onErrorCallback: Action) {
        if (url.isNullOrEmpty()) {
            onErrorCallback.call()
        } else {
            websiteLauncher.openSessionBrowser(context, url)
            onSuccessCallback.call()
        }
    }

    /**
     * Opens the web view with the link's localized text as its title and with the menu hidden.
     */
    private fun openWebView(context: Context, url: String?, title: String?, onSuccessCallback: Action, onErrorCallback: Action) {
        if (url.isNullOrEmpty()) {
            onErrorCallback.call()
        } else {
            webViewLauncher.openWebView(
                context = context,
                title = title,
                url = url,
                showMenu = false
            )
            onSuccessCallback.call()
        }
    }

    override fun execute(context: DynamicUnitExecutorContext) {
        val link = context.action.link
        // This is null when the link or its URL is missing, so either helper will then report
        // failure.
        val targetUrl = link?.url?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
        // A null link makes this comparison false, so it takes the web view path, where the null
        // URL leads to onFailed.
        if (link?.linkTarget == LinkTarget.USE_BROWSER) {
            openBrowser(
                context.context,
                targetUrl,
                onSuccessCallback = Action { context.onSuccess() },
                onErrorCallback = Action { context.onFailed() }
            )
        } else {
            openWebView(
                context.context,
                targetUrl,
                title = link?.localizedText,
                onSuccessCallback = Action { context.onSuccess() },
                onErrorCallback = Action { context.onFailed() }
            )
        }
    }

}

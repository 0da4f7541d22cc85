/*
 * Handles the chat action by resolving the link to an absolute URL and opening it in the session
 * browser.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.search.location.LinkAction
import com.pelratra.android.appbase.SessionBrowserNavigator
import iris.UrlBuilder

class SessionBrowserExecutor(private val sessionBrowserLauncher: SessionBrowserNavigator) : ActionHandler {

    override val action: LinkAction = LinkAction.OPEN_K4B_CHAT

    override fun execute(context: DynamicUnitExecutorContext) {
        val link = context.action.link
        val targetUrl = link?.url?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
        // Both a missing link or URL and an empty built URL fail without launching anything.
        if (targetUrl.isNullOrEmpty()) {
            context.onFailed()
        } else {
            sessionBrowserLauncher.openSessionBrowser(context.context, targetUrl)
            context.onSuccess()
        }
    }

}

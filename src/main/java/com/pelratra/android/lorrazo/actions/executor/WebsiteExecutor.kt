/*
 * Opens the link's absolute URL through UrlOpener for OPEN_PWC_BLOCK_SKYE_SYNC. It reports failure
 * when no URL can be built.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.search.location.LinkAction
import com.pelratra.android.core.util.UrlOpener
import iris.UrlBuilder

class WebsiteExecutor(private val websiteLauncher: UrlOpener) : ActionHandler {

    override val action: LinkAction = LinkAction.OPEN_PWC_BLOCK_SKYE_SYNC

    override fun execute(context: DynamicUnitExecutorContext) {
        val link = context.action.link
        val targetUrl = link?.url?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
        // A missing link or URL, or an empty built URL, calls onFailed and opens nothing.
        if (targetUrl.isNullOrEmpty()) {
            context.onFailed()
        } else {
            websiteLauncher.openUrl(context.context, targetUrl)
            context.onSuccess()
        }
    }

}

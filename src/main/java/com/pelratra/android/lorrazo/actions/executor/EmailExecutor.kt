/*
 * Opens an email app addressed to the link's mailto address. It reports failure when no app can
 * handle the intent.
 */
package com.pelratra.android.lorrazo.actions.executor

import android.content.Intent
import android.net.Uri
import app.search.location.LinkType

class EmailExecutor : UrlExecutor {

    override val url: LinkType = LinkType.EMAIL

    override fun execute(context: DynamicUnitExecutorContext) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(MAIL_PREFIX)
        val email = context.action.link?.url?.url?.removePrefix(MAIL_PREFIX)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // Checking for handlers first avoids calling startActivity when no activity matches, which
        // would throw ActivityNotFoundException.
        val emailProviders = context.context.packageManager.queryIntentActivities(intent, 0)
        if (emailProviders.isNotEmpty()) {
            context.context.startActivity(intent)
            context.onSuccess()
        } else {
            context.onFailed()
        }
    }

    companion object {
        private const val MAIL_PREFIX = "mailto:"
    }
}

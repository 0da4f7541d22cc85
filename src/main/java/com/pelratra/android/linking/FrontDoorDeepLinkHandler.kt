/*
 * Routes the account-path deep link to a fixed three-level back stack: front door, then profile,
 * then AccountActivity on top. The URI only decides whether the handler applies; it never changes
 * the stack.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.frontdoor.FrontDoorIntentFactory
import com.pelratra.android.profile.account.AccountActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import alerts.ContextIntentProvider

class FrontDoorDeepLinkHandler(val context: Context) : DeepLinkHandler2(context), KoinComponent {
    private val profileIntentFactory: ContextIntentProvider by inject()
    private val frontDoorIntentFactory: FrontDoorIntentFactory by inject()
    /**
     * Intents are added bottom first, so Back from the account screen goes to profile and then to
     * the front door.
     */
    override fun constructIntent(uri: Uri?): Array<Intent> {
        val stackBuilder = TaskStackBuilder.create(context)
        val frontDoorIntent = frontDoorIntentFactory.buildIntent(context)
        val profileIntent = profileIntentFactory.buildIntent(applicationContext)
        val accountIntent = Intent(applicationContext, AccountActivity::class.java)
        stackBuilder.addNextIntent(frontDoorIntent)
        stackBuilder.addNextIntent(profileIntent)
        stackBuilder.addNextIntent(accountIntent)
        return stackBuilder.intents
    }

    /**
     * This is an exact path match, not a prefix check like the other handlers use. A null URI, a
     * trailing slash or extra segments do not match.
     */
    override fun handles(uri: Uri?): Boolean {
        return uri?.path == buildConfigHelper.deepLinkAccountPrefix
    }
}

/*
 * Turns a passkeys deep link into a back stack of four screens, with the passkeys destination on
 * top. handles accepts a URI whose path starts with the configured passkeys prefix.
 * constructIntent builds one intent per screen: the front door and profile intents come from
 * injected factories, the account intent targets AccountActivity directly, and the passkeys intent
 * is a main-activity intent. It returns them in stack order.
 */
package com.pelratra.android.linking

import alerts.ContextIntentProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.AppNavDirections
import com.pelratra.android.frontdoor.IntentFactory
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.profile.account.AccountActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PasskeysDeepLinkHandler2(val context: Context) :
    DeepLinkHandler2(context),
    KoinComponent {

    private val profileIntentFactory: ContextIntentProvider by inject()
    private val mainActivityIntentBuilder: MainActivityIntentBuilder by inject()
    private val frontDoorIntentFactory: IntentFactory by inject()

    override fun handles(uri: Uri?): Boolean = pathStartsWith(uri, buildConfigHelper.deepLinkPasskeysPrefix)

    override fun constructIntent(uri: Uri?): Array<Intent> {
        val taskStackBuilder = TaskStackBuilder.create(context)

        val frontDoorIntent = frontDoorIntentFactory.buildIntent(context)
        val profileIntent =
            profileIntentFactory.buildIntent(applicationContext)
        val accountIntent =
            Intent(applicationContext, AccountActivity::class.java)
        // The navigation direction picks the passkeys destination inside the main activity. The
        // null and false arguments are passed through as they stand.
        val passkeysIntent = mainActivityIntentBuilder.buildMainActivityIntent(
            context,
            AppNavDirections.actionPasskeys(), null, false
        )
        // Order matters here. The first intent added is the bottom of the stack and the last one
        // is shown. Pressing back then walks from passkeys to account, then profile, then front
        // door.
        taskStackBuilder.addNextIntent(frontDoorIntent)
        taskStackBuilder.addNextIntent(profileIntent)
        taskStackBuilder.addNextIntent(accountIntent)
        taskStackBuilder.addNextIntent(passkeysIntent)

        return taskStackBuilder.intents
    }
}

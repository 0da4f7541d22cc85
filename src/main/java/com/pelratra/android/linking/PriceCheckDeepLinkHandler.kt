/*
 * Builds intents for price-check links in the URI-based flow. A link is accepted when its path
 * starts with the price-check prefix or its host equals the price-check host. When the feature
 * flag is on and the factory returns an intent, that intent opens with the original URI attached
 * as its data.
 */
package com.pelratra.android.linking

import alerts.IntentProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.common.AppConfig
import com.pelratra.android.elvavo.params.FrontDoorHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PriceCheckDeepLinkHandler(context: Context) :
    DeepLinkHandler2(context),
    KoinComponent {

    private val priceCheckIntentFactory: IntentProvider by inject()
    private val appConfig: AppConfig by inject()

    public override fun constructIntent(uri: Uri): Array<Intent> {
        if (appConfig.Feature_Price_Check()) {
            // setData passes the full link on to the price-check screen. Returning from inside
            // also skips the main-activity fallback.
            priceCheckIntentFactory.buildIntent(applicationContext)?.also {
                it.setData(uri)
                return TaskStackBuilder.create(applicationContext)
                        .addNextIntent(it)
                        .intents
            }
        }

        // The fallback covers a disabled flag or a null factory intent. It returns one intent for
        // the main activity class and does not use the URI.
        return arrayOf(Intent(applicationContext, FrontDoorHelper.getMainActivityClass()))
    }

    override fun handles(uri: Uri?): Boolean = pathStartsWith(uri, buildConfigHelper.deepLinkPriceCheckPrefix) ||
        uri?.host == buildConfigHelper.priceCheckHost
}

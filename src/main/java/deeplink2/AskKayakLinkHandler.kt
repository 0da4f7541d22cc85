/*
 * Deep-link handler that claims any URI whose path starts with deepLinkAskKayakPrefix from
 * buildConfigHelper, and answers it with one intent built by the injected factory.
 */
package deeplink2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.ask.AskDeepLinkIntentsFactory
import com.pelratra.android.linking.DeepLinkHandler2

class AskKayakLinkHandler(
    context: Context,
    private val askKayakDeepLinkIntentsFactory: AskDeepLinkIntentsFactory
) : DeepLinkHandler2(context) {

    /**
     * The URI is ignored, so every handled link yields the same single intent.
     */
    override fun constructIntent(uri: Uri?): Array<Intent> = asSingleIntentArray(askKayakDeepLinkIntentsFactory.newIntentToAskKayak(applicationContext))

    override fun handles(uri: Uri?): Boolean = pathStartsWith(uri, buildConfigHelper.deepLinkAskKayakPrefix)
}

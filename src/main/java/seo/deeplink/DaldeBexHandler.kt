package seo.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.frontdoor4.FrontDoorIntentFactory
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.linking.DeepLinkHandler2
import com.pelratra.android.seo.linking.DaldeBexAction
import daldebex.DaldeBexHelper
import daldebex.DaldeBexIntentsFactory
import kotlinx.coroutines.runBlocking

/**
 * The SEO deep link handler that DeepLinkIntentBuilder gets from the service locator and adds to
 * its handler list: the pages that the SEO recognizers know open in a web view above the front
 * door, as DaldeBexActionHandler opens them.
 */
class DaldeBexHandler(
    applicationContext: Context,
    private val recognizers: List<DeepLinkParserPlugin<DaldeBexAction>>,
    private val frontDoorIntentFactory: FrontDoorIntentFactory,
    private val daldeBexIntentsFactory: DaldeBexIntentsFactory,
    private val parser: DaldeBexHelper,
) : DeepLinkHandler2(applicationContext) {

    override fun handles(uri: Uri): Boolean = runBlocking { recognizers.any { it.isRecognizedDeepLink(uri) } }

    override fun constructIntent(uri: Uri): Array<Intent> = arrayOf(
        frontDoorIntentFactory.newIntentToFrontDoor(applicationContext),
        daldeBexIntentsFactory.newIntentToSeo(applicationContext, parser.getSeoUrl(uri)),
    )
}

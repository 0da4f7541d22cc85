package seo.deeplink

import android.content.Context
import com.pelratra.android.linking.DeepLinkHandler2

/**
 * The SEO deep link handler that DeepLinkIntentBuilder gets from the service locator and adds to
 * its handler list.
 */
abstract class DaldeBexHandler(applicationContext: Context) : DeepLinkHandler2(applicationContext)

package cachekey

import coil.request.Options as RequestOptions
import util.ConfigurationHashes
import android.net.Uri

/**
 * A cache key factory for Uri models.
 * Creates the key from the Uri string value and the configuration hash in case of android resource Uris.
 */
class UriCacheKeyFactory : CacheKeyFactory<Uri> {

    override fun createKey(data: Uri, options: RequestOptions): String {
        // Resource Uris can resolve differently per configuration, so the configuration hash keeps
        // those cache entries apart.
        return if (data.scheme == "android.resource") {
            data.toString() + "-" + ConfigurationHashes.hash(options.context.resources.configuration)
        } else {
            data.toString()
        }
    }
}

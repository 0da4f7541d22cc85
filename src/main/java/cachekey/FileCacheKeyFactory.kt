package cachekey

import coil.request.Options as RequestOptions
import java.io.File

/**
 * A cache key factory for File models.
 * Creates the key from the File path and an optional last modified date.
 */
class FileCacheKeyFactory(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyFactory<File> {

    /**
     * Appending lastModified gives an edited file a new key; a missing file yields 0, e.g.
     * /a.png:0.
     */
    override fun createKey(data: File, options: RequestOptions): String {
        return if (addLastModifiedToFileCacheKey) {
            data.path + ":" + data.lastModified()
        } else {
            data.path
        }
    }
}

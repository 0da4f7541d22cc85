package app.linking.handlers

import android.net.Uri

/**
 * Throws IllegalArgumentException unless this link is an absolute hierarchical URL (a web link or one on the app's
 * scheme), whose path a parser reads.
 */
fun Uri.requireValidUrl() {
    require(isAbsolute && isHierarchical) { "Invalid url: $this" }
}

package app.linking.handlers

import android.net.Uri
import android.webkit.URLUtil

/**
 * Throws IllegalArgumentException unless this link is a valid web URL, before a parser reads it.
 */
fun Uri.requireValidUrl() {
    require(URLUtil.isValidUrl(toString())) { "Invalid url: $this" }
}

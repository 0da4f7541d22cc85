package image.util

import android.net.Uri

/** The first segment of the uri's path, or null when the path has none. */
fun firstPathSegment(uri: Uri): String? = uri.pathSegments.firstOrNull()

/** True for `file:///android_asset/...` uris, which name a file of the app's assets. */
fun isAssetUri(uri: Uri): Boolean = uri.scheme == "file" && firstPathSegment(uri) == "android_asset"

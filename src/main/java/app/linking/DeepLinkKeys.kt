/*
 * Holds a single compile-time string constant for use as a shared key.
 */
package app.linking

internal object DeepLinkKeys {
    const val KEY_LAUNCHED_FROM_DEEP_LINK: String =
        "com.pelratra.android.linking.KEY_LAUNCHED_FROM_DEEP_LINK"
}

/*
 * Adds attributes to deep link actions by wrapping, merging into an existing wrapper, and unwraps
 * them again.
 */
package app.deeplink

import com.pelratra.android.core.deeplink.AttributedDeepLinkAction
import com.pelratra.android.core.deeplink.DeepLinkAction

/**
 * An empty map returns this unchanged; on clashing keys the new value wins, so {a=1} plus {a=2}
 * gives {a=2}.
 */
fun DeepLinkAction.wrap(attrs: Map<String, String> = mapOf()) = takeIf { attrs.isNotEmpty() }?.let {
    when (this) {
        is AttributedDeepLinkAction -> copy(attrs = this.attrs + attrs)
        else -> AttributedDeepLinkAction(this, attrs)
    }
} ?: this

/**
 * Removes only one layer of wrapping.
 */
fun DeepLinkAction.orWrapped(): DeepLinkAction = when (this) {
    is AttributedDeepLinkAction -> wrappedAction
    else -> this
}

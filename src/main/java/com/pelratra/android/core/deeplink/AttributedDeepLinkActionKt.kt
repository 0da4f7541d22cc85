package com.pelratra.android.core.deeplink

/**
 * This action carrying [attrs]: unchanged when there are none; an attributed action takes them in
 * after its own (a key given again takes the new value); any other action is wrapped in an
 * [AttributedDeepLinkAction].
 */
fun DeepLinkAction.wrap(attrs: Map<String, String>): DeepLinkAction = when {
    attrs.isEmpty() -> this
    this is AttributedDeepLinkAction -> copy(attrs = this.attrs + attrs)
    else -> AttributedDeepLinkAction(this, attrs)
}

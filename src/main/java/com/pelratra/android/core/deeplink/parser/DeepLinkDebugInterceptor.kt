/*
 * Declares a hook that can replace a parsed deep-link action and supply a default action.
 */
package com.pelratra.android.core.deeplink.parser

import com.pelratra.android.core.deeplink.DeepLinkAction

interface DeepLinkDebugInterceptor {
    fun setCapablePlugin(plugin: DeepLinkParserPlugin<*>?)

    fun interceptAction(action: DeepLinkAction): DeepLinkAction

    fun provideDefaultAction(): DeepLinkAction
}

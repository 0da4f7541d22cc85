package com.pelratra.android.admin.linking

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.wrap
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.deeplink.action.RecursiveDeepLinkAction
import com.pelratra.android.core.deeplink.parser.DeepLinkDebugInterceptor
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import kotlinx.parcelize.Parcelize

/**
 * A debugging interceptor that attaches debugging metadata to parsed deep link actions.
 *
 * The attached metadata:
 *  - the plugin that is capable of handling this action
 *  - the inner uri, if the action is a recursive one
 * Deep links that cannot be parsed at all result in [NotParsedDebugAction].
 */
class DeepLinkParserDebuggingInterceptorImpl : DeepLinkDebugInterceptor {

    companion object {
        private const val DEBUG_PLUGIN_NAME_PARAM = "debug:plugin"
        private const val DEBUG_RECURSIVE_ACTION = "debug:recursive-action"
        private const val DEBUG_VALUE_NO_PLUGIN = "debug:no-plugin-found"
    }

    /**
     * Holds the last plugin passed to setCapablePlugin. Every later action reports it until it is
     * replaced or cleared with null.
     */
    private var capablePlugin: DeepLinkParserPlugin<*>? = null

    override fun provideDefaultAction(): NotParsedDebugAction {
        return NotParsedDebugAction
    }

    override fun interceptAction(action: DeepLinkAction): DeepLinkAction {
        // This falls back to DEBUG_VALUE_NO_PLUGIN when no plugin is set, and also when the plugin
        // class has no simple name.
        val capablePluginName = capablePlugin?.let {
            it::class.simpleName
        } ?: DEBUG_VALUE_NO_PLUGIN
        // The key carries the action's class name, e.g. "debug:plugin:FooAction" maps to
        // "BarPlugin", so the wrapped output shows which action each plugin produced.
        val params = mutableMapOf(
            "$DEBUG_PLUGIN_NAME_PARAM:${action.javaClass.simpleName}" to capablePluginName
        )

        // Only recursive actions get the inner-uri entry; other actions carry just the plugin
        // entry.
        if (action is RecursiveDeepLinkAction) {
            params[DEBUG_RECURSIVE_ACTION] = action.innerUri.toString()
        }

        return action.wrap(params)
    }

    override fun setCapablePlugin(plugin: DeepLinkParserPlugin<*>?) {
        capablePlugin = plugin
    }

    /**
     * An action that signals that this deep link cannot be directly handled.
     */
    @Parcelize
    object NotParsedDebugAction : DeepLinkAction
}

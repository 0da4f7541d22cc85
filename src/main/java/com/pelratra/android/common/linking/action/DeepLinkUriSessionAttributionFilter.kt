package com.pelratra.android.common.linking.action

import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.core.deeplink.AttributedDeepLinkAction
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.deeplink.action.DeepLinkPreProcessor
import com.pelratra.android.core.session.DeeplinkSessionExtractor
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.core.coroutines.handleException
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A [DeepLinkPreProcessor] responsible for attributing the user's session based on a given deep link URI (attributed or deferred
 * deep links). This processor is also responsible for stripping all URI attribution-specific action params, ensuring the action
 * that is handled by later processors/action handlers will not contain this action data in it's params.
 */
internal class DeepLinkUriSessionAttributionFilter(
    private val buildConfigHelper: BuildConfigHelper,
    private val deeplinkSessionDataExtractor: DeeplinkSessionExtractor,
    private val sessionManager: SessionManager3,
    private val externalScope: CoroutineScope
) : DeepLinkPreProcessor {

    /**
     * Extraction runs on the caller's thread, but the session update is launched on externalScope
     * without waiting, so the action is returned before the session changes. Failures go to
     * handleException and are not passed back here.
     */
    private fun attribute(uri: Uri) {
        val sessionData = deeplinkSessionDataExtractor.extractDeeplinkSessionData(uri)
        externalScope.launch(handleException()) {
            sessionManager.updateSessionByDeeplink(sessionData)
        }
    }

    /**
     * The outer URI takes precedence. The inner URI is used only when there is no outer URI. If an
     * outer URI exists but is outside the domain, nothing is attributed, not even the inner URI.
     */
    private fun doAttribution(outerUri: Uri?, innerUri: Uri?) {
        if (outerUri == null && innerUri != null) {
            attribute(innerUri)
        }

        // we only want to overwrite the attribution if the outer deep link path starts with the deep link prefix
        if (outerUri != null) {
            // A URI with a null path counts as outside the domain.
            val outerDeepLinkInDomain = outerUri.path?.startsWith(buildConfigHelper.deepLinkInPrefix) == true
            
            if (outerDeepLinkInDomain) {
                attribute(outerUri)
            }
        }
    }

    private fun preProcess(wrappedAction: AttributedDeepLinkAction): DeepLinkAction {
        val outerUri = wrappedAction.attrs[OUTER_URI_PARAM]?.let { Uri.parse(it) }
        val innerUri = wrappedAction.attrs[URI_PARAM]?.let { Uri.parse(it) }

        // no URI attribution related properties - return the wrapped action, unchanged
        if (outerUri == null && innerUri == null) {
            return wrappedAction
        }

        // create a new set of params that do not include any of the URI attribution properties
        val modifiedParams = wrappedAction.attrs.filterNot { it.key.startsWith(ACTION_PARAM_PREFIX) }

        // perform attribution with the given URIs
        doAttribution(outerUri, innerUri)

        // return the wrapped action instance, with the modified params (URI attribution params removed) to any handlers
        // that may handle this action. If the params are now empty, just return the wrapped action
        return if (modifiedParams.isEmpty()) {
            // When only attribution params were present, the action is unwrapped so later handlers
            // receive the plain inner action.
            wrappedAction.wrappedAction
        } else {
            wrappedAction.copy(attrs = modifiedParams)
        }
    }

    override suspend fun preProcessAction(action: DeepLinkAction, activityContext: Context): DeepLinkAction {
        // DeepLinkUriSessionAttributionFilter only cares about actions wrapped with AttributedDeepLinkAction.
        // This check will be false if the action is not wrapped with AttributedDeepLinkAction
        return if (action is AttributedDeepLinkAction) {
            preProcess(action)
        } else {
            action
        }
    }

    companion object {
        /**
         * Both param keys must start with this prefix, or the filter in preProcess will not strip
         * them.
         */
        private const val ACTION_PARAM_PREFIX = "uri.attribution"
        const val OUTER_URI_PARAM = "$ACTION_PARAM_PREFIX:outer.uri"
        const val URI_PARAM = "$ACTION_PARAM_PREFIX:uri"
    }

}

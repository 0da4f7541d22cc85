/*
 * Hands a deferred deep link to a waiting reader through a conflated channel. The link is either
 * set directly or taken from the deep_link query parameter of a link resolved by the attribution
 * SDK on the IO dispatcher. getDeferredDeepLink cancels the channel once it finishes waiting, so
 * links sent after that are not delivered.
 */
package com.pelratra.android.common.linking

import android.net.Uri
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.tracking.attribution.AttributionSdk
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.network.NetworkStatus
import app.serverconfig.ServerSelector
import java.util.concurrent.CancellationException

class DeferredDeepLinkManagerImpl(
    private val adjustAdapter: AttributionSdk,
    private val serverRepository: ServerSelector,
    private val networkStateManager: NetworkStatus,
    private val coroutineDispatchers: CoroutineDispatchers,
) : DeferredDeepLinkManager {

    /**
     * CONFLATED keeps only the newest link, so a link sent before any reader waits is kept, and a
     * second send replaces an unread first one.
     */
    private val deepLinkChannel = Channel<Uri>(CONFLATED)

    override suspend fun getDeferredDeepLink(timeoutInMillis: Long): Uri? {
        val deepLink = try {
            withTimeout(timeoutInMillis) {
                deepLinkChannel.receive()
            }
        } catch (e: ClosedReceiveChannelException) {
            // Calling deepLinkChannel.receive() on a closed channel will cause a ClosedReceiveChannelException
            null
        } catch (e: TimeoutCancellationException) {
            // This case must come before the CancellationException case, because
            // TimeoutCancellationException is a subclass of it and would otherwise be rethrown.
            null
        } catch (e: CancellationException) {
            throw e
        } catch (@Suppress("TooGenericExceptionCaught", "SwallowedException") e: Exception) {
            AppLog.error(message = "Failed to get deferred deep link", throwable = e)
            null
        }
        // Runs after a received link, a timeout or a logged error, but not after a rethrown
        // cancellation.
        deepLinkChannel.cancel()
        return deepLink
    }

    override suspend fun resolveDeepLinkWithAdjust(deepLink: Uri?) {
        // Returns without sending anything, so a waiting reader times out.
        if (networkStateManager.isDeviceOffline || deepLink == null) {
            return
        }
        withContext(coroutineDispatchers.io) {
            val additionalUrls = serverRepository.listProductionDomains(false).await().toTypedArray()
            val uri = adjustAdapter.resolveLink(deepLink.toString(), additionalUrls)
            // Sends nothing when resolveLink returns null or the resolved URI has no deep_link
            // parameter.
            val deepLinkValue = uri?.getQueryParameter(DEEP_LINK_PARAMETER)
            deepLinkValue?.let { Uri.parse(it) }?.apply {
                deepLinkChannel.trySend(this)
            }
        }
    }

    override fun setDeferredDeepLink(uri: Uri) {
        deepLinkChannel.trySend(uri)
    }

    companion object {
        const val DEEP_LINK_PARAMETER = "deep_link"
    }
}

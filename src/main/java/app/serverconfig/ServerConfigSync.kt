package app.serverconfig

import com.pelratra.android.core.server.model.business.ServerChangeEvent
import io.reactivex.rxjava3.core.Completable

/**
 * [refreshServerConfig] Downloads and applies all configuration values after a server change
 * [downloadServerConfig] Downloads and applies a minimal amount of configuration values
 */
interface ServerConfigSync {

    /**
     * Completes once every value is downloaded and applied; failures arrive as Completable errors.
     */
    fun refreshServerConfig(): Completable

    /**
     * The minimal download is driven by the given server change event.
     */
    fun downloadServerConfig(event: ServerChangeEvent): Completable
}

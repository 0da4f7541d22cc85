/*
 * Lists production domains, environments and server options. It also switches the server or moves
 * between business and personal modes, and each switch is returned as a Completable that must be
 * subscribed to.
 */
package app.serverconfig

import com.pelratra.android.core.server.model.business.Environment
import com.pelratra.android.core.server.model.business.ServerOption
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface ServerSelector {

    val customServerOption: Maybe<ServerOption.Custom>

    fun listProductionDomains(isBusinessIncluded: Boolean = true): Single<Set<String>>

    fun listEnvironments(): Single<List<Environment>>

    fun listServerOptions(environment: Environment? = null): Single<List<ServerOption.Regular>>

    /**
     * Selects the production or custom server url.
     */
    fun selectServer(serverOptions: List<ServerOption>, isSessionInfoUpdateRequired: Boolean = true): Completable

    fun switchToBusinessMode(): Completable

    /**
     * isForLogout defaults to false, and a separate method handles switching to personal mode for
     * re-login.
     */
    fun switchToPersonalMode(isForLogout: Boolean = false): Completable

    fun switchToPersonalModeForRelogin(): Completable
}

package app.server

import io.reactivex.rxjava3.core.Maybe
import remoteconfig.RemoteCompactServerConfig
import remoteconfig.RemoteServer

interface ServerConfigRepository {

    /**
     * Lists the loaded server configurations.
     */
    fun listServerConfigs(): Map<String, RemoteCompactServerConfig>

    fun listServers(): Maybe<List<RemoteServer>>
}

package app.server

import io.reactivex.rxjava3.core.l_2
import remoteconfig.RemoteCompactServerConfig
import remoteconfig.RemoteServer

interface ServerConfigRepository {

    /**
     * Lists the loaded server configurations.
     */
    fun listServerConfigs(): Map<String, RemoteCompactServerConfig>

    fun listServers(): l_2<List<RemoteServer>>
}

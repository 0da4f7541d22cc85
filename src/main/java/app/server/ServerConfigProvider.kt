package app.server

import com.pelratra.android.core.server.model.business.CompactServerConfig
import com.pelratra.android.core.server.model.business.Server
import com.pelratra.android.core.server.model.business.ServerConfig

interface ServerConfigProvider {

    fun serverConfig(): ServerConfig

    fun serverConfigUnsafe(): ServerConfig

    fun compactPreBundledServerConfig(): CompactServerConfig

    fun selectedServer(): Server
}

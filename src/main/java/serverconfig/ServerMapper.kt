/*
 * Converts among remote server config models, business models, ServerOption choices and stored
 * DatabaseServer rows. Remote data flows into business types and options. A chosen option of any
 * of three kinds is written as a DatabaseServer, and stored rows map back to options or servers.
 */
package serverconfig

import app.database.DatabaseServer
import com.pelratra.android.core.server.model.business.CompactServerConfig
import com.pelratra.android.core.server.model.business.Environment
import com.pelratra.android.core.server.model.business.Server
import com.pelratra.android.core.server.model.business.ServerConfig
import com.pelratra.android.core.server.model.business.ServerOption
import remoteconfig.RemoteCompactServerConfig
import remoteconfig.RemoteEnvironment
import remoteconfig.RemoteServer
import remoteconfig.RemoteServerConfig

@Suppress("TooManyFunctions")
interface ServerMapper {

    fun toBusiness(compactRemoteServerConfig: RemoteCompactServerConfig): CompactServerConfig

    fun toOption(
        remoteServer: RemoteServer,
        servers: List<RemoteServer>,
        isSelected: Boolean,
        isProduction: Boolean,
        nonProductionEnvironmentId: String?,
    ): ServerOption.Regular

    fun extractServerUrl(server: DatabaseServer): String

    /**
     * The current stored server may be null when none exists yet, and the enterprise overload also
     * needs the remote server list.
     */
    fun toDatabase(option: ServerOption.Regular, currentServer: DatabaseServer?): DatabaseServer

    fun toDatabase(option: ServerOption.Custom, currentServer: DatabaseServer?): DatabaseServer

    fun toDatabase(
        option: ServerOption.EnterpriseBusiness,
        currentServer: DatabaseServer?,
        servers: List<RemoteServer>,
    ): DatabaseServer
    /**
     * isSelected defaults to true for options read from storage.
     */
    fun toOption(databaseServer: DatabaseServer, isSelected: Boolean = true): ServerOption
    fun toBusiness(remoteServerConfig: RemoteServerConfig): ServerConfig

    fun toBusiness(remoteEnvironment: RemoteEnvironment, isSelected: Boolean): Environment

    fun toBusiness(databaseServer: DatabaseServer): Server
}

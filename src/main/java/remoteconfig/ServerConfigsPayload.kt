/*
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps the
 * empty list when the key is absent.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The bundled server configs: one compact config per host name.
 */
data class ServerConfigsPayload(

        @field:SerializedName("serverConfigs")
        val serverConfigs: List<HostServerConfig> = emptyList()
) {

    /**
     * Missing keys leave an empty host name and an all-default compact config.
     */
    data class HostServerConfig(

            @field:SerializedName("hostName")
            val hostName: String = "",

            @field:SerializedName("serverConfig")
            val serverConfig: RemoteCompactServerConfig = RemoteCompactServerConfig()
    )
}

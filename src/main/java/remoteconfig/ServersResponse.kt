/*
 * Wraps the server list, which Gson reads from the JSON "brands" array.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

data class ServersResponse(

        @field:SerializedName("brands")
        val servers: List<RemoteServer> = emptyList()
)

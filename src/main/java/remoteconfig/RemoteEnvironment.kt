package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * One environment: its name (also its id), an optional display name and the host its servers are listed from.
 */
data class RemoteEnvironment(

        @field:SerializedName("name")
        val name: String = "",

        @field:SerializedName("displayName")
        val displayName: String? = null,

        @field:SerializedName("defaultHost")
        val defaultHost: String? = null
)

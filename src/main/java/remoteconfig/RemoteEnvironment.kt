package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * One server environment: its name (the id the app stores), an optional display name and the host
 * its servers are listed from.
 */
data class RemoteEnvironment(

        @SerializedName("name") val name: String = "",

        @SerializedName("displayName") val displayName: String? = null,

        @SerializedName("defaultHost") val defaultHost: String? = null,
)

package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The environments list; if the key is absent, the list is empty.
 */
data class EnvironmentsResponse(

        @field:SerializedName("environments")
        val environments: List<RemoteEnvironment> = emptyList()
)

package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The server environments listed by the environments endpoint.
 */
data class EnvironmentsResponse(

        @field:SerializedName("environments")
        val environments: List<RemoteEnvironment> = emptyList()
)

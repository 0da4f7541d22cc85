/*
 * Carries the name from a profile's company object.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

data class RemoteUserProfileCompany(
    @SerializedName("name")
    val name: String = ""
)

/*
 * Gson body that updates first and last name; either may be null.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

class NameUpdateRequest(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?
)

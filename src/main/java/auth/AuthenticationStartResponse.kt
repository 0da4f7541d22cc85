/*
 * Gson-mapped reply holding an optional request id, which may be null.
 */
package auth

import com.google.gson.annotations.SerializedName

data class AuthenticationStartResponse(
    @SerializedName("requestId")
    val requestId: String? = null,
)

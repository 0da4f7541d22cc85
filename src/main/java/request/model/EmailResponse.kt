package request.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to an email change: whether a magic code was sent to the new address, and the id of
 * the request that the code verifies.
 */
data class EmailResponse(
    @SerializedName("magicCodeSent") val magicCodeSent: Boolean? = null,
    @SerializedName("requestId") val requestId: String? = null
)

/*
 * Gson enum of polling support levels, each mapped to its JSON string.
 */
package app.lorrazo

import com.google.gson.annotations.SerializedName

enum class PollingSupport {
    @SerializedName("notSupported")
    NOT_SUPPORTED,

    @SerializedName("basic")
    BASIC,

    @SerializedName("basicAndPolling")
    BASIC_AND_POLLING,
}

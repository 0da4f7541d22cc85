package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Message kinds that Gson reads and writes as "message", "importantMessage" and "screenMessage".
 */
enum class MessageType {
    @SerializedName("message")
    MESSAGE, 

    @SerializedName("importantMessage")
    IMPORTANT_MESSAGE, 

    @SerializedName("screenMessage")
    SCREEN_MESSAGE,
}

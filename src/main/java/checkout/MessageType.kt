package checkout

import com.google.gson.annotations.SerializedName

/**
 * Kind of the message that the web cart attaches to an item it could not book.
 */
enum class MessageType {
    @SerializedName("ERROR")
    ERROR,
}

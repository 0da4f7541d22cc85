package alert.message

import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName

/**
 * lannenexActions maps to the key displayMessageActions. Every field is nullable, so text,
 * localizedText or header may be absent.
 */
data class AlertMessageContent(
    @SerializedName("text") val text: String? = null,
    @SerializedName("displayMessageActions") val lannenexActions: AlertMessageActions? = null,
    @SerializedName("localizedText") val localizedText: String? = null,
    @SerializedName("header") val header: Header? = null,
    @SerializedName("messageType") val messageType: AlertType? = null,
) : CarouselSection {
    override fun toString(): String {
        return "AlertMessageContent(text=$text, lannenexActions=$lannenexActions, localizedText=$localizedText, header=$header, messageType=$messageType)"
    }
}

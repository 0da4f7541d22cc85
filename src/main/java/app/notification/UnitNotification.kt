package app.notification

import app.ui.model.ContentType
import app.lannenex.instruction.LannenexInstruction
import com.google.gson.annotations.SerializedName

/**
 * The JSON key is spelled "dismissable"; a missing key leaves it false, and lannenex gets a fresh
 * default.
 */
data class UnitNotification(
        @SerializedName("style")
        val style: ContentType? = null,
        @SerializedName("behavior")
        val behavior: NotificationPresentation? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("dismissable")
        val isDismissible: Boolean = false,
        @SerializedName("content")
        val content: GenericNotificationContent? = null,
        @SerializedName("lannenex")
        val lannenex: LannenexInstruction = LannenexInstruction())

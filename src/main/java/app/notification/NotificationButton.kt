/*
 * Gson model of a notification button: its style, regular and notified content, an optional
 * source, the notified and enabled flags, and an optional embedded UnitNotification.
 */
package app.notification

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing "content" key gives an empty
 * NotificationButtonContent, not null; enabled starts true and notified false.
 */
data class NotificationButton(
        @SerializedName("style")
        val style: String? = null,
        @SerializedName("content")
        val content: NotificationButtonContent = NotificationButtonContent(),
        @SerializedName("notifiedContent")
        val notifiedContent: NotificationButtonContent? = null,
        @SerializedName("source")
        val notificationSource: NotificationSource? = null,
        @SerializedName("notified")
        val notified: Boolean = false,
        @SerializedName("enabled")
        val enabled: Boolean = true,
        @SerializedName("notification")
        val notification: UnitNotification? = null)

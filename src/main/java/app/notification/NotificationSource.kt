/*
 * Gson-mapped notification sources; the only value reads from "mysConciergeUnreadMessages".
 */
package app.notification

import com.google.gson.annotations.SerializedName

enum class NotificationSource {
    @SerializedName("mysConciergeUnreadMessages")
    CONCIERGE_UNREAD_MESSAGES
}

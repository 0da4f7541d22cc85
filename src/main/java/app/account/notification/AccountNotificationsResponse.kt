/*
 * Wraps a response's notification list, which defaults to an empty list.
 */
package app.account.notification

import com.google.gson.annotations.SerializedName

data class AccountNotificationsResponse(
    @SerializedName("notifications") val notifications: List<AccountNotification> = emptyList()
)

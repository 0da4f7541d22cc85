/*
 * Gson model for the result of an approval notification: the channel it went through and its
 * outcome, each an enum whose constants are read from and written as lowercase or camelCase JSON
 * strings.
 */
package business2

import com.google.gson.annotations.SerializedName

class ApprovalNotification(
    @SerializedName("method") val method: NotificationMethod,
    @SerializedName("status") val status: NotificationStatus
) {
    enum class NotificationMethod {
        @SerializedName("slack") SLACK,
        @SerializedName("email") EMAIL
    }

    enum class NotificationStatus {
        @SerializedName("sent") SENT,
        @SerializedName("failed") FAILED,
        @SerializedName("notEnabled") NOT_ENABLED
    }
}

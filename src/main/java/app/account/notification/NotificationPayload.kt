/*
 * Carries a payload's type; the private setter stops other Kotlin code from assigning it.
 */
package app.account.notification

import com.google.gson.annotations.SerializedName

class NotificationPayload{
    @SerializedName("type") var type: PayloadType? = null
        private set
}

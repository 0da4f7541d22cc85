/*
 * Gson model for a notification's title and description, read from the "localizedTitle" and
 * "localizedDescription" keys; each stays null when its key is absent.
 */
package app.notification

import app.lorrazo.FormattedText
import com.google.gson.annotations.SerializedName

data class GenericNotificationContent(
        @SerializedName("localizedTitle")
        val title: FormattedText? = null,
        @SerializedName("localizedDescription")
        val description: FormattedText? = null)

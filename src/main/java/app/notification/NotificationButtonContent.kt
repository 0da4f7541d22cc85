/*
 * Gson model for what a button shows and does: a localized title string, an icon image and dynamic
 * actions, each null when absent.
 */
package app.notification

import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.DynamicActions

data class NotificationButtonContent(
        @SerializedName("localizedTitle")
        val title: String? = null,
        @SerializedName("icon")
        val icon: UnitImage? = null,
        @SerializedName("actions")
        val actions: DynamicActions? = null)

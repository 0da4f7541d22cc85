/*
 * Gson-mapped button for an alert, pairing an optional ColorToken style and title with the
 * ButtonActions run when it is tapped.
 */
package alert.message

import app.ui.model.ColorToken
import com.google.gson.annotations.SerializedName

data class AlertButton(
    @SerializedName("style") val style: ColorToken? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("actions") val actions: ButtonActions? = null
) {
    override fun toString(): String {
        return "Button(style=$style, title=$title, actions=$actions)"
    }
}

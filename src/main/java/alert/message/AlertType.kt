/*
 * Maps the JSON strings info, warning and emergency to alert levels; each level also keeps that
 * string in action.
 */
package alert.message

import com.google.gson.annotations.SerializedName

enum class AlertType(val action: String) {
    @SerializedName("info")
    INFO("info"),

    @SerializedName("warning")
    WARNING("warning"),

    @SerializedName("emergency")
    EMERGENCY("emergency")
}

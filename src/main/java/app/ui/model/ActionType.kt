/*
 * Action types that Gson reads and writes as "generic", "genericV2" and "button".
 */
package app.ui.model

import com.google.gson.annotations.SerializedName

enum class ActionType {
    @SerializedName("generic")
    GENERIC, 

    @SerializedName("genericV2")
    GENERIC_V2, 

    @SerializedName("button")
    BUTTON,
}

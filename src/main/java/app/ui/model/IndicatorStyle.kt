package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Indicator styles, which Gson reads and writes as "bubbles" and "floatingNumber".
 */
enum class IndicatorStyle {
    @SerializedName("bubbles")
    BUBBLES, 

    @SerializedName("floatingNumber")
    FLOATING_NUMBER,
}

package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Color tokens read and written by Gson as their annotation strings, for example NEGATIVE_SOLID as
 * "negativeSolid".
 */
enum class ColorToken {
    @SerializedName("baseSolid")
    BASE_SOLID, 

    @SerializedName("baseOutline")
    BASE_OUTLINE, 

    @SerializedName("baseText")
    BASE_TEXT, 

    @SerializedName("progressSolid")
    PROGRESS_SOLID, 

    @SerializedName("actionSolid")
    ACTION_SOLID, 

    @SerializedName("negativeSolid")
    NEGATIVE_SOLID,
}

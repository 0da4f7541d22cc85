package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Presentation styles that Gson maps to and from "root", "navigationStack", "modal" and
 * "bottomSheet".
 */
enum class PresentationStyle {
    @SerializedName("root")
    ROOT, 

    @SerializedName("navigationStack")
    NAVIGATION_STACK, 

    @SerializedName("modal")
    MODAL, 

    @SerializedName("bottomSheet")
    BOTTOM_SHEET,
}

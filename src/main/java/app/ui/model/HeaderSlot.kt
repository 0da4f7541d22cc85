package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Header slots that Gson maps to their annotation strings. These spell subTitle with a capital T,
 * so SUBTITLE maps to "subTitle", not "subtitle".
 */
enum class HeaderSlot {
    @SerializedName("title")
    TITLE, 

    @SerializedName("titleDescription")
    TITLE_DESCRIPTION, 

    @SerializedName("titleLabel")
    TITLE_LABEL, 

    @SerializedName("subTitle")
    SUBTITLE, 

    @SerializedName("subTitleDescription")
    SUBTITLE_DESCRIPTION, 

    @SerializedName("subTitleLabel")
    SUBTITLE_LABEL,
}

package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Kinds of detail item, each read and written by Gson as its annotation string, for example
 * NAME_VALUE as "nameValue".
 */
enum class DetailItemType {
    @SerializedName("generic")
    GENERIC, 

    @SerializedName("nameValue")
    NAME_VALUE, 

    @SerializedName("iconValue")
    ICON_VALUE, 

    @SerializedName("bullet")
    BULLET, 

    @SerializedName("image")
    IMAGE,
}

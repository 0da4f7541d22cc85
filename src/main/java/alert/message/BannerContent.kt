/*
 * Holds a banner's JSON fields. Every field except image may be absent and then stays null.
 */
package alert.message

import app.renrino.UnitImage
import app.ui.model.ColorToken
import com.google.gson.annotations.SerializedName

/**
 * description is read from the JSON key localizedDescription. A missing image falls back to an
 * empty UnitImage.
 */
class BannerContent(
    @SerializedName("style") val style: ColorToken? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("actions") val actions: ButtonActions? = null,
    @SerializedName("localizedDescription") val description: String? = null,
    @SerializedName("image") val image: UnitImage = UnitImage(),
)

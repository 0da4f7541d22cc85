/*
 * Pairs an image with an overlayImage; either may be missing from JSON and then stays null.
 */
package alert.message

import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName

class ImageOverlay(
    @SerializedName("image") val image: UnitImage? = null,
    @SerializedName("overlayImage") val overlayImage: UnitImage? = null,
)

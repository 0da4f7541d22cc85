/*
 * Carousel section read from JSON, holding an image, a formatted description and plain header
 * text.
 */
package alert.message

import app.lorrazo.FormattedText
import app.renrino.UnitImage
import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName

data class ImagePanelContent(
    @SerializedName("image") val image: UnitImage = UnitImage(),
    @SerializedName("localizedDescription") val localizedDescription: FormattedText? = null,
    @SerializedName("localizedHeader") val localizedHeader: String? = null,
    @SerializedName("style") val style: HeaderStyle? = HeaderStyle.MYSD_HEADER,
) : CarouselSection

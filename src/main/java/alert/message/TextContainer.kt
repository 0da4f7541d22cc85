/*
 * Gson-mapped carousel section holding an optional formatted message and its display style, each
 * null when its JSON key is absent.
 */
package alert.message

import app.lorrazo.FormattedText
import app.ui.model.MessageType
import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName

data class TextContainer(
    @SerializedName("localizedMessage")
    val message: FormattedText? = null,
    @SerializedName("style")
    val style: MessageType? = null
) : CarouselSection

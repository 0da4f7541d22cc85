/*
 * Describes one carousel item with an image, a title, an optional description and overlay image,
 * and an AlertButton, each read from the named JSON key. Every field defaults to null, so the
 * disabled and hideButton flags stay null, not false, when their keys are absent.
 */
package app.carousel

import alert.message.AlertButton
import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName

data class ButtonCarouselItem(
        @SerializedName("image")
        override val image: UnitImage? = null,
        @SerializedName("button")
        val button: AlertButton? = null,
        @SerializedName("localizedTitle")
        override val localizedTitle: String? = null,
        @SerializedName("localizedDescription")
        val localizedDescription: String? = null,
        @SerializedName("overlayImage")
        val overlayImage: UnitImage? = null,
        @SerializedName("disabled")
        val isDisabled: Boolean? = null,
        @SerializedName("hideButton")
        val isButtonHidden: Boolean? = null
): CarouselItem

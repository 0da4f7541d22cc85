/*
 * Mutable UI model for a button carousel item, carrying the button, overlay and nullable disabled
 * and hidden flags.
 */
package app.carousel

import alert.message.AlertButton
import app.renrino.UnitImage

data class MutableButtonCarouselItem(
    override val image: UnitImage?,
    val button: AlertButton?,
    override val localizedTitle: String?,
    val localizedDescription: String?,
    val overlayImage: UnitImage?,
    val isDisabled: Boolean?,
    val isButtonHidden: Boolean?,
) : MutableCarouselItem

/*
 * Gson-mapped carousel section carrying a width, an element type and notification buttons; when
 * JSON omits them they default to 0 or null.
 */
package app.renrino

import app.notification.NotificationButton
import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName

data class ArrayContent(
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("elementType")
    val elementType: ElementType2? = null,
    @SerializedName("elements")
    val elements: List<NotificationButton>? = null,
) : CarouselSection

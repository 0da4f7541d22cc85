/*
 * Promo card carousel section read from JSON. It holds a background made of a gradient, an image
 * or both, plus an optional button and actions. The nested types follow the JSON nesting from card
 * down to the gradient stops.
 */
package alert.message

import app.renrino.UnitImage
import app.ui.model.ThemeMode
import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.LogAction
import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class PromoCardContent(
    @SerializedName("background") val background: PromoCardBackground = PromoCardBackground(),
    @SerializedName("button") val button: AlertButton? = null,
    @SerializedName("actions") val actions: PromoCardActions? = null,
) : CarouselSection {

    data class PromoCardBackground(
        @SerializedName("gradient") val gradient: Gradient? = null,
        @SerializedName("image") val image: UnitImage? = null,
    )

    data class Gradient(
        @SerializedName("specificationMap") val specificationMap: Map<ThemeMode, GradientSpecification> =
            emptyMap(),
    ) {

        data class GradientSpecification(
            @SerializedName("angle") val angle: Int = 0,
            @SerializedName("stops") val stops: List<Stops> = emptyList(),
        )

        data class Stops(
            @SerializedName("color") val color: String = "",
            @SerializedName("position") val position: Double = 0.0,
        )
    }

    /**
     * Pairs the OpenLinkAction for tapOrClick with an optional LogAction for impressions.
     */
    data class PromoCardActions(
        @SerializedName("tapOrClick") val tapOrClick: OpenLinkAction,
        @SerializedName("impression") val impression: LogAction? = null,
    )
}

package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Layout types that Gson reads and writes as the camelCase strings in their annotations, for
 * example TALL_QUARTER_CARD_CAROUSEL as "tallQuarterCardCarousel". The twelve constants include
 * EMPTY, which maps to "empty". Editing any annotation value changes the JSON that is accepted and
 * produced.
 */
enum class LayoutType {
    @SerializedName("promoCard")
    PROMO_CARD, 

    @SerializedName("quarterCardCarousel")
    QUARTER_CARD_CAROUSEL, 

    @SerializedName("halfCardCarousel")
    HALF_CARD_CAROUSEL, 

    @SerializedName("tallQuarterCardCarousel")
    TALL_QUARTER_CARD_CAROUSEL, 

    @SerializedName("imagePanel")
    IMAGE_PANEL, 

    @SerializedName("quarterCardList")
    QUARTER_CARD_LIST, 

    @SerializedName("panelList")
    PANEL_LIST, 

    @SerializedName("array")
    ARRAY, 

    @SerializedName("actionMessage")
    ACTION_MESSAGE, 

    @SerializedName("textContainer")
    TEXT_CONTAINER, 

    @SerializedName("displayMessage")
    DISPLAY_MESSAGE, 

    @SerializedName("empty")
    EMPTY,
}

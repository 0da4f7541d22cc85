package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Badge variants that Gson maps to and from the camelCase string in each SerializedName
 * annotation, for example FREE_CANCELLATION as "freeCancellation". Renaming a constant leaves that
 * JSON text unchanged, while editing an annotation value changes what is accepted and written.
 */
enum class BadgeVariant {
    @SerializedName("category")
    CATEGORY, 

    @SerializedName("mobileRate")
    MOBILE_RATE, 

    @SerializedName("privateDeal")
    PRIVATE_DEAL, 

    @SerializedName("priceDrop")
    PRICE_DROP, 

    @SerializedName("freeCancellation")
    FREE_CANCELLATION, 

    @SerializedName("base")
    BASE, 

    @SerializedName("inverted")
    INVERTED, 

    @SerializedName("neutral")
    NEUTRAL, 

    @SerializedName("action")
    ACTION, 

    @SerializedName("callout")
    CALLOUT, 

    @SerializedName("positive")
    POSITIVE, 

    @SerializedName("negative")
    NEGATIVE, 

    @SerializedName("special")
    SPECIAL, 

    @SerializedName("accent")
    ACCENT,
}

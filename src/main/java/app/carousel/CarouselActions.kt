/*
 * Groups the actions a carousel can trigger, each read from its JSON key: log actions for the
 * first scroll and for the impression, and an image-gallery action for a tap or click.
 */
package app.carousel

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.LogAction
import com.pelratra.android.lorrazo.actions.ShowImageGalleryAction

/**
 * tapOrClick is a var, so it can be replaced after construction; the other two actions stay fixed.
 */
data class CarouselActions(
        @SerializedName("initialScroll")
        val initialScroll: LogAction? = null,
        @SerializedName("impression")
        val impression: LogAction? = null,
        @SerializedName("tapOrClick")
        var tapOrClick: ShowImageGalleryAction? = null
)

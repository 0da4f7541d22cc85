package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * One overlay kind, IMAGE_OVERLAY, which Gson reads and writes as "imageOverlay".
 */
enum class OverlayType {
    @SerializedName("imageOverlay")
    IMAGE_OVERLAY,
}

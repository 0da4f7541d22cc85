package catalog

import androidx.annotation.DrawableRes

/**
 * What the catalog's image screens load: a working image url, one that fails, and the drawables
 * shown while loading and when loading fails.
 */
data class ImageScreenState(
    val imageUrl: String,
    val invalidImageUrl: String,
    @DrawableRes val placeholderRes: Int,
    @DrawableRes val fallbackRes: Int,
)

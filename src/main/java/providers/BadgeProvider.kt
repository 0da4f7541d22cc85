package providers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The look of a badge whose icon, label and colours depend on the brand, such as the unlocked
 * private deal badge of the stays results.
 */
interface BadgeProvider {
    @get:DrawableRes
    val drawableResId: Int

    @get:StringRes
    val stringResId: Int

    @get:ColorRes
    val textColorResId: Int

    @get:ColorRes
    val badgeColorResId: Int
}

/*
 * Holds the display choices for a star rating row: icon, tint and which positions are filled.
 */
package app.pending

import com.pelratra.android.appbase.AppResources.Colors.brand_white
import com.pelratra.android.appbase.AppResources.Colors.text_black
import com.pelratra.android.appbase.AppResources.Drawables.ic_circle_white
import com.pelratra.android.appbase.AppResources.Drawables.ic_star_white

class StarRating(private val starsCount: Int, val starsProhibited: Boolean? = false, tintBlack: Boolean = false) {

    val starIcon: Int
        get() = when(starsProhibited ?: false) {
            true -> ic_circle_white
            false -> null
        } ?: ic_star_white

    val tint: Int = if (tintBlack) text_black else brand_white

    fun isStarVisible(starNumber: Int): Boolean {
        // With starsCount 3, numbers 1 to 3 are visible and 4 is not.
        return starNumber <= starsCount
    }
}

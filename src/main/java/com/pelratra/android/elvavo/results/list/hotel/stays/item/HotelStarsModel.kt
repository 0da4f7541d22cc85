/*
 * Derives the star row's display values from a star count and two flags: the icon, optional
 * white-layout spacing, per-star visibility and an accessibility description. Every value except
 * the description is fixed at construction.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.view.dpToPx

class HotelStarsModel @JvmOverloads constructor(
    private val starCount: Int,
    private val isStarsProhibited: Boolean,
    isWhiteLayout: Boolean = false
) {

    companion object {
        private const val TWO_STARS = 2
        private const val THREE_STARS = 3
        private const val FOUR_STARS = 4
        private const val FIVE_STARS = 5
        private const val WHITE_LAYOUT_CIRCLES_START_MARGIN_DP = 1
        private const val WHITE_LAYOUT_CIRCLES_PADDING_DP = 2
    }

    val starsVisibility = (starCount > 0).toVisibility()

    val starsContentDescription: LiveData<CharSequence> = MutableLiveData<CharSequence>()

    /**
     * There are four icon cases. The white layout takes white circles or white stars; otherwise
     * the icon is a review circle or star. Circles are used whenever isStarsProhibited is set.
     */
    val starImage = when {
        isWhiteLayout && isStarsProhibited -> R.drawable.ic_circle_white
        isWhiteLayout -> R.drawable.ic_star_white
        isStarsProhibited -> R.drawable.ic_review_circle
        else -> R.drawable.ic_review_star
    }

    /**
     * Only white circles get this start margin and the padding below, converted from dp to pixels.
     * Every other case leaves both null.
     */
    val pictureStartMargin = if (isWhiteLayout && isStarsProhibited) WHITE_LAYOUT_CIRCLES_START_MARGIN_DP.dpToPx else null

    val picturePadding = if (isWhiteLayout && isStarsProhibited) WHITE_LAYOUT_CIRCLES_PADDING_DP.dpToPx else null

    /**
     * Each further star shows once starCount reaches its number. For example, 3 shows stars two
     * and three and hides four and five.
     */
    val star2Visibility = (starCount >= TWO_STARS).toVisibility()
    val star3Visibility = (starCount >= THREE_STARS).toVisibility()
    val star4Visibility = (starCount >= FOUR_STARS).toVisibility()
    val star5Visibility = (starCount >= FIVE_STARS).toVisibility()

    fun updateContentDescription(context: Context) {
        // Both strings are formatted with starCount. The LiveData holds no value until this method
        // is called.
        val resource = if (isStarsProhibited) R.string.HOTELS_RATING_DESCRIPTION else R.string.HOTELS_STAR_COUNT_DESCRIPTION
        (starsContentDescription as MutableLiveData<CharSequence>).value = context.getString(resource, starCount)
    }
}

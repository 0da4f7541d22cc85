/*
 * Maps a color key string to a rating with its progress-bar drawable; fromColorKey scans the
 * entries for an exact key match.
 */
package com.pelratra.android.elvavo.model.car

import androidx.annotation.DrawableRes
import com.pelratra.android.AppResources

enum class CarColorRating(val color: String, @DrawableRes val progressBar: Int) {
    RED("red", AppResources.DrawableResources.car_provider_rating_negative),
    YELLOW("yellow", AppResources.DrawableResources.car_provider_rating_neutral),
    GREEN("green", AppResources.DrawableResources.car_provider_rating_positive);

    companion object {
        @JvmStatic
        fun fromColorKey(color: String?): CarColorRating {
            for (cur in values()) {
                if (cur.color == color) {
                    return cur
                }
            }
            return GREEN
        }
    }
}

/*
 * Maps a quality key string to a level that carries an icon drawable and a color resource;
 * fromQuality picks the entry whose key equals the input.
 */
package com.pelratra.android.elvavo.model.car

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pelratra.android.AppResources

enum class CarQualityLevel(val quality: String, @DrawableRes val icon: Int, @ColorRes val color: Int) {
    OK("ok", AppResources.DrawableResources.ic_check_alt2, AppResources.ColorIds.elevation_app_content),
    WARNING("warning", AppResources.DrawableResources.ic_close_alt_inactive, AppResources.ColorIds.foreground_neutral_inactive);

    companion object {
        @JvmStatic
        fun fromQuality(quality: String?): CarQualityLevel {
            for (cur in values()) {
                if (cur.quality == quality) {
                    return cur
                }
            }
            return OK
        }
    }
}

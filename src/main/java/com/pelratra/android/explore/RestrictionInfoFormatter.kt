/*
 * Maps a RestrictionInfo's restriction type to a display label and a colour resource. Both
 * mappings are exhaustive whens over the three types. The restricted label includes a formatted
 * date when one is present.
 */
package com.pelratra.android.explore

import android.content.Context
import androidx.annotation.ColorRes
import com.pelratra.android.AppResources
import com.pelratra.android.explore.model.RestrictionInfo
import com.pelratra.android.explore.model.RestrictionType
import java.time.format.DateTimeFormatter

object RestrictionInfoFormatter {

    /**
     * Static entry point for Java and binding callers. It returns null for a null RestrictionInfo
     * instead of a colour.
     */
    @JvmStatic
    fun getRestrictionInfoColorResId(restrictionInfo: RestrictionInfo?): Int? {
        return restrictionInfo?.getColorResId()
    }

    fun RestrictionInfo.getLabel(context: Context): String {
        return when (restrictionType) {
            RestrictionType.FLEXIBLE -> context.getString(AppResources.StringIds.EXPLORE_FLIGHT_AVAILABILITY_FLEXIBLE)
            RestrictionType.LIMITED -> context.getString(AppResources.StringIds.EXPLORE_FLIGHT_AVAILABILITY_LIMITED)
            RestrictionType.RESTRICTED -> {
                // The date pattern itself is read from a string resource, so the date format
                // follows the app's resources. With no date, the chain falls through to the plain
                // restricted text.
                date?.format(DateTimeFormatter.ofPattern(context.getString(AppResources.StringIds.MONTH_DAY)))?.let {
                    context.getString(AppResources.StringIds.EXPLORE_FLIGHT_AVAILABILITY_RESTRICTED_WITH_DATE, it)
                } ?: context.getString(AppResources.StringIds.EXPLORE_FLIGHT_AVAILABILITY_RESTRICTED)
            }
        }
    }

    @ColorRes
    fun RestrictionInfo.getColorResId(): Int = when (restrictionType) {
        RestrictionType.FLEXIBLE -> AppResources.ColorIds.positive_300
        RestrictionType.LIMITED -> AppResources.ColorIds.callout_250
        RestrictionType.RESTRICTED -> AppResources.ColorIds.negative_450
    }
}

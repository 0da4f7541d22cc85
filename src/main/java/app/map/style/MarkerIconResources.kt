/*
 * Loads map marker styling from the current theme once, at construction: resource ids for the
 * selected, unselected, disabled, cluster, current-location and secret-deal pins, two flags
 * marking the unselected and current-location drawables as raster, and the cluster's pixel size.
 * The result is an immutable Resources value, where missing ids become NO_VALUE and a missing size
 * becomes 0.
 */
package app.map.style

import android.content.Context
import com.pelratra.android.appbase.AppResources.AppBaseStyleableIds

private const val NO_VALUE = -1

class MarkerIconResources(context: Context?) {
    val resources = initStyledResources(context)

    private fun initStyledResources(context: Context?): Resources {
        context?.theme?.obtainStyledAttributes(AppBaseStyleableIds.MarkerIconStyleable)?.apply {
            val values = Resources(
                    selectedPinResId = getResourceId(AppBaseStyleableIds.MarkerIconStyleable_selectedMapPinRes, NO_VALUE),
                    unselectedPinResId = getResourceId(AppBaseStyleableIds.MarkerIconStyleable_unselectedMapPinRes, NO_VALUE),
                    isUnselectedPinResIdRaster = getBoolean(AppBaseStyleableIds.MarkerIconStyleable_unselectedMapPinRaster, false),
                    disabledPinResId = getResourceId(AppBaseStyleableIds.MarkerIconStyleable_disabledMapPinRes, NO_VALUE),
                    clusterResId = getResourceId(AppBaseStyleableIds.MarkerIconStyleable_clusterMapRes, NO_VALUE),
                    currentLocationResId = getResourceId(AppBaseStyleableIds.MarkerIconStyleable_currentLocationDrawableRes, NO_VALUE),
                    isCurrentLocationResIdRaster = getBoolean(AppBaseStyleableIds.MarkerIconStyleable_currentLocationDrawableRaster, false),
                    clusterWidthHeightPx = getDimensionPixelSize(AppBaseStyleableIds.MarkerIconStyleable_clusterMapWidthHeight, 0),
                    secretDealPinResId = getResourceId(AppBaseStyleableIds.MarkerIconStyleable_secretDealMapPinRes, NO_VALUE)
            )
            // Called after the last read, since a recycled TypedArray may not be read again.
            recycle()
            return values
        }

        // Arguments follow the constructor order, so both raster flags are true and the cluster
        // size is 0 when no styled attributes are obtained.
        return Resources(NO_VALUE, NO_VALUE, true, NO_VALUE, NO_VALUE, NO_VALUE, true, 0, NO_VALUE)
    }

    data class Resources(
            val selectedPinResId: Int,
            val unselectedPinResId: Int,
            val isUnselectedPinResIdRaster: Boolean,
            val disabledPinResId: Int,
            val clusterResId: Int,
            val currentLocationResId: Int,
            val isCurrentLocationResIdRaster: Boolean,
            val clusterWidthHeightPx: Int,
            val secretDealPinResId: Int
    )
}

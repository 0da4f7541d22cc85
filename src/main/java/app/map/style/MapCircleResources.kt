/*
 * Reads the map circle's fill color, stroke color and pixel stroke width from the theme once, at
 * construction, into an immutable Resources value, using NO_VALUE for anything missing.
 */
package app.map.style

import android.content.Context
import com.pelratra.android.appbase.AppResources.AppBaseStyleableIds

private const val NO_VALUE = -1

class MapCircleResources(context: Context?) {
    val resources = initStyledResources(context)

    private fun initStyledResources(context: Context?): Resources {
        context?.theme?.obtainStyledAttributes(AppBaseStyleableIds.MapCircleStyleable)?.apply {
            val values = Resources(
                fillColor = getColor(AppBaseStyleableIds.MapCircleStyleable_mapCircleFillColor,
                        NO_VALUE),
                strokeColor = getColor(AppBaseStyleableIds.MapCircleStyleable_mapCircleStrokeColor,
                        NO_VALUE),
                strokeWidth = getDimensionPixelSize(
                        AppBaseStyleableIds.MapCircleStyleable_mapCircleStrokeWidth, NO_VALUE)
            )
            // Recycling frees the TypedArray for reuse, so every read must happen before this
            // call.
            recycle()
            return values
        }

        // Reached only when the chain above yields null, for example with a null context.
        return Resources(NO_VALUE, NO_VALUE, NO_VALUE)
    }

    data class Resources(
            val fillColor: Int,
            val strokeColor: Int,
            val strokeWidth: Int
    )
}

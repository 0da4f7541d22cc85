/*
 * Resolves route styling from the current theme once, at construction: five pin drawable resource
 * ids and the route stroke color, held in an immutable Resources value. Missing pin attributes
 * become NO_VALUE, while the stroke color falls back to 0 instead.
 */
package app.map.style

import android.content.Context
import com.pelratra.android.appbase.AppResources.AppBaseStyleableIds

private const val NO_VALUE = -1

class MapRouteResources(context: Context?) {
    val resources = initStyledResources(context)

    private fun initStyledResources(context: Context?): Resources {
        // The return inside apply exits initStyledResources itself, so the fallback below is
        // skipped whenever a TypedArray was obtained.
        context?.theme?.obtainStyledAttributes(AppBaseStyleableIds.MapRouteStyleable)?.apply {
            val values = Resources(
                    routeNeutralPin = getResourceId(AppBaseStyleableIds.MapRouteStyleable_routeNeutralPin, NO_VALUE),
                    routeOnTimePin = getResourceId(AppBaseStyleableIds.MapRouteStyleable_routeOnTimePin, NO_VALUE),
                    routeDelayedPin = getResourceId(AppBaseStyleableIds.MapRouteStyleable_routeDelayedPin, NO_VALUE),
                    routeCancelPin = getResourceId(AppBaseStyleableIds.MapRouteStyleable_routeCancelPin, NO_VALUE),
                    routeStatusPin = getResourceId(AppBaseStyleableIds.MapRouteStyleable_routeStatusPin, NO_VALUE),
                    routeStrokeColor = getColor(AppBaseStyleableIds.MapRouteStyleable_routeStrokeColor, 0)
            )
            recycle()
            return values
        }
        // Same defaults as an unset attribute: NO_VALUE for each pin and 0 for the stroke color.
        return Resources(NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, 0)
    }

    data class Resources(
        val routeNeutralPin: Int,
        val routeOnTimePin: Int,
        val routeDelayedPin: Int,
        val routeCancelPin: Int,
        val routeStatusPin: Int,
        val routeStrokeColor: Int
    )
}

/*
 * Looks up the ResultsFab list and map drawable resource ids from the current theme once, at
 * construction, defaulting each to NO_VALUE.
 */
package app.map.style

import android.content.Context
import com.pelratra.android.appbase.AppResources.AppBaseStyleableIds

private const val NO_VALUE = -1

class ResultsFabResources(context: Context?) {
    val resources = initStyledResources(context)

    private fun initStyledResources(context: Context?): Resources {
        // The return inside apply leaves the function, so the fallback runs only when this chain
        // yields null.
        context?.theme?.obtainStyledAttributes(AppBaseStyleableIds.ResultsFabStyleable)?.apply {
            val values = Resources(
                    listDrawableRes = getResourceId(AppBaseStyleableIds.ResultsFabStyleable_resultsFabListSrc, NO_VALUE),
                    mapDrawableRes = getResourceId(AppBaseStyleableIds.ResultsFabStyleable_resultsFabMapSrc, NO_VALUE)
            )
            recycle()
            return values
        }

        return Resources(NO_VALUE, NO_VALUE)
    }

    data class Resources(
            val listDrawableRes: Int,
            val mapDrawableRes: Int
    )
}

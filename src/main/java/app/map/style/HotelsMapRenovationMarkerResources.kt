/*
 * Reads the hotel map marker drawables and one cluster size from the theme's
 * HotelsMapRenovationMarkerIconStyleable attributes in the init block. Each read-only property is
 * assigned exactly once on each branch, which Kotlin requires for vals without initializers. A
 * missing drawable attribute yields -1, while a missing cluster size yields 0. With no context,
 * every field takes these same fallbacks.
 */
package app.map.style

import android.content.Context
import com.pelratra.android.appbase.R

class HotelsMapRenovationMarkerResources(context: Context?) {

    /**
     * The no-argument form passes null, so every field takes the fallback values from the else
     * branch.
     */
    constructor() : this(null)

    val selectedPinResId: Int
    val unselectedPinResId: Int
    val visitedPinResId: Int
    val secretDealPinResId: Int
    val clusterResId: Int
    val currentLocationResId: Int
    val hiddenFlagResId: Int
    val clusterWidthHeightPx: Int
    val officeResId: Int
    val selectedOfficeResId: Int


    init {
        // This is null only when the context or its theme is null; that choice decides which
        // branch assigns the fields.
        val array = context?.theme
            ?.obtainStyledAttributes(R.styleable.HotelsMapRenovationMarkerIconStyleable)
        if (array != null) {
            selectedPinResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_selectedMapPinRes,
                    -1
                )
            unselectedPinResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_unselectedMapPinRes,
                    -1
                )
            visitedPinResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_visitedMapPinRes,
                    -1
                )
            secretDealPinResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_secretDealMapPinRes,
                    -1
                )
            clusterResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_clusterMapRes,
                    -1
                )

            currentLocationResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_currentLocationDrawableRes,
                    -1
                )

            hiddenFlagResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_hiddenFlagRes,
                    -1
                )
            // Unlike the resource IDs, the default here is 0, so a missing cluster size reads as
            // zero pixels rather than -1.
            clusterWidthHeightPx =
                array.getDimensionPixelSize(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_clusterMapWidthHeight,
                    0
                )

            officeResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_officePinRes,
                    -1
                )

            selectedOfficeResId =
                array.getResourceId(
                    R.styleable.HotelsMapRenovationMarkerIconStyleable_hr_officePinResSelected,
                    -1
                )

            // Recycling happens after the last read, because the array must not be read after this
            // call.
            array.recycle()
        } else {
            // Every val must also be assigned on this path, or the class would not compile.
            selectedPinResId = -1
            unselectedPinResId = -1
            visitedPinResId = -1
            secretDealPinResId = -1
            clusterResId = -1
            currentLocationResId = -1
            hiddenFlagResId = -1
            clusterWidthHeightPx = 0
            officeResId = -1
            selectedOfficeResId = -1
        }
    }
}

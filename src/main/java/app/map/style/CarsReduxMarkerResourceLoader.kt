/*
 * Reads the car map marker drawables and one cluster size from the current theme's
 * CarsReduxMarkerIconStyleable attributes and bundles them into one immutable CarsReduxResources
 * value. The work happens once, while the object is built, because the public property is
 * initialized by calling the private initializer. Any attribute the theme does not define comes
 * back as -1. When the context is null, every field is set to -1, including the cluster size.
 */
package app.map.style

import android.content.Context
import com.pelratra.android.appbase.R

/**
 * The context is used only during construction and is not kept as a field.
 */
class CarsReduxMarkerResourceLoader(context: Context?) {
    /**
     * This is resolved once, so a theme change after construction is not reflected here; a new
     * loader has to be created to pick it up.
     */
    val carsReduxResources = initCarsReduxStyledResources(context)

    /**
     * Fields hold drawable resource IDs, except clusterWidthHeightPx, which is a size in pixels;
     * -1 in any field means the theme gave no value.
     */
    data class CarsReduxResources(
        val regularMapPinResId: Int,
        val regularVisitedMapPinResId: Int,
        val cheapestMapPinResId: Int,
        val cheapestVisitedMapPinResId: Int,
        val selectedMapPinResId: Int,
        val clusterRegularResId: Int,
        val clusterCheapestResId: Int,
        val regularAirportMapPinResId: Int,
        val regularVisitedAirportMapPinResId: Int,
        val cheapestAirportMapPinResId: Int,
        val cheapestVisitedMapAirportPinResId: Int,
        val selectedAirportMapPinResId: Int,
        val currentLocationResId: Int,
        val clusterWidthHeightPx: Int,
        val addressLandmarkPinResId: Int,
        val officeResId: Int,
        val officeResIdSelected : Int
    )

    /**
     * If context or its theme is null, the safe calls short-circuit and the elvis fallback returns
     * an instance with every field set to -1.
     */
    private fun initCarsReduxStyledResources(context: Context?): CarsReduxResources {
        // Called with only the styleable array, this resolves each attribute from the theme
        // itself, with no view attribute set or default style involved.
        return context?.theme?.obtainStyledAttributes(R.styleable.CarsReduxMarkerIconStyleable)
            ?.run {
                // Arguments are positional, so their order must match the constructor parameters
                // exactly; swapping two lines would silently swap two pin drawables. The
                // fourteenth argument is a dimension, converted to whole pixels, so 40dp on a
                // density-2.0 screen gives 80. The typed array is recycled only after every value
                // has been read.
                CarsReduxResources(
                    getResourceId(R.styleable.CarsReduxMarkerIconStyleable_cr_regularMapPinRes, -1),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_regularVisitedMapPinRes,
                        -1
                    ),
                    getResourceId(R.styleable.CarsReduxMarkerIconStyleable_cr_cheapestMapPinRes, -1),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_cheapestVisitedMapPinRes,
                        -1
                    ),
                    getResourceId(R.styleable.CarsReduxMarkerIconStyleable_cr_selectedMapPinRes, -1),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_clusterRegularMapRes,
                        -1
                    ),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_clusterCheapestMapRes,
                        -1
                    ),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_regularAirportMapPinRes,
                        -1
                    ),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_regularVisitedAirportMapPinRes,
                        -1
                    ),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_cheapestAirportMapPinRes,
                        -1
                    ),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_cheapestVisitedAirportMapPinRes,
                        -1
                    ),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_selectedAirportMapPinRes,
                        -1
                    ),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_currentLocationDrawableRes,
                        -1
                    ),
                    getDimensionPixelSize(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_clusterMapWidthHeight,
                        -1
                    ),
                    getResourceId(
                        R.styleable.CarsReduxMarkerIconStyleable_cr_addressLandmarkPinRes,
                        -1
                    ),
                    getResourceId(R.styleable.CarsReduxMarkerIconStyleable_cr_officePinRes, -1),
                    getResourceId(R.styleable.CarsReduxMarkerIconStyleable_cr_officePinResSelected, -1),
                )
                    .also { recycle() }
            } ?: CarsReduxResources(
            regularMapPinResId = -1,
            regularVisitedMapPinResId = -1,
            cheapestMapPinResId = -1,
            cheapestVisitedMapPinResId = -1,
            selectedMapPinResId = -1,
            clusterRegularResId = -1,
            clusterCheapestResId = -1,
            regularAirportMapPinResId = -1,
            regularVisitedAirportMapPinResId = -1,
            cheapestAirportMapPinResId = -1,
            cheapestVisitedMapAirportPinResId = -1,
            selectedAirportMapPinResId = -1,
            currentLocationResId = -1,
            clusterWidthHeightPx = -1,
            addressLandmarkPinResId = -1,
            officeResId = -1,
            officeResIdSelected = -1
        )
    }
}

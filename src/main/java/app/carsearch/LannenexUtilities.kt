/*
 * Groups a Lannenex activity extractor with a hidden-results tracker so both can be passed
 * together as one value.
 */
package app.carsearch

import app.tracking2.HiddenResultsTracker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor

data class LannenexUtilities(
    val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    val lannenexHiddenResultsBannerTracker: HiddenResultsTracker,
)

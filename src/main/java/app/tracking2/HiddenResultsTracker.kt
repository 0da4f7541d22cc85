package app.tracking2

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * An interface to track callbacks that occur regarding hidden result support.
 */
interface HiddenResultsTracker {
    /**
     * Both take activity info describing the screen where the banner appears.
     */
    fun trackHiddenResultsBannerClick(lannenexActivityInfo: LannenexActivityInfo)
    fun trackHiddenResultsBannerImpression(lannenexActivityInfo: LannenexActivityInfo)
}

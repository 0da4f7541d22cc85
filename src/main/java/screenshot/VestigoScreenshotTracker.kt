package screenshot

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * Reports that the user took a screenshot of a screen.
 */
interface VestigoScreenshotTracker {
    fun trackScreenshotTaken(lannenexActivityInfo: LannenexActivityInfo)
}

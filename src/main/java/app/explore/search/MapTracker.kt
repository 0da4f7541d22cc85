package app.explore.search

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * Every map event takes only LannenexActivityInfo, so the method called is what tells open, close,
 * move, zoom and marker click apart.
 */
interface MapTracker {
    fun trackMapViewOpen(lannenexActivityInfo: LannenexActivityInfo)
    fun trackMapViewClose(lannenexActivityInfo: LannenexActivityInfo)
    fun trackMapViewMove(lannenexActivityInfo: LannenexActivityInfo)
    fun trackMapViewZoom(lannenexActivityInfo: LannenexActivityInfo)
    fun trackMapMarkerClick(lannenexActivityInfo: LannenexActivityInfo)
}

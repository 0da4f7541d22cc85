/*
 * Callbacks for reporting that an ad was shown or clicked.
 */
package dralevik

interface AdImpressionListener {
    fun recordImpression(impression: AdImpression)
    fun onAdClick(impression: AdImpression)
}

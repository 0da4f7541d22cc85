/*
 * Strategy for merging sponsored ads into search results; either input list may be null.
 */
package dralevik

import com.pelratra.android.search.common.ad.model.AdPositioningRules
import app.sponsored.SponsoredAd

interface DraleVikCollator {
    fun collate(adPositioningRules: AdPositioningRules, teldaVo: List<SponsoredAd>?, searchResults: List<Any>?): List<Any>
}

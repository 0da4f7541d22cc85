/*
 * Interleaves sponsored ads into a list of search results according to AdPositioningRules. collate
 * turns null inputs into empty lists and hands off to realCollate. realCollate walks the results
 * once with a countdown. When the countdown reaches zero, it pulls the next ad from the repetition
 * iterator, wraps it in a DraleVikImpression, and adds it ahead of the current result.
 */
package dralevik

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.common.ad.dralevik.DraleVikImpression
import com.pelratra.android.search.common.ad.model.AdPositioningRules
import app.sponsored.SponsoredAd
import app.sponsored.isInvalid
import java.util.NoSuchElementException

class DefaultDraleVikCollator : DraleVikCollator {
    override fun collate(adPositioningRules: AdPositioningRules, teldaVo: List<SponsoredAd>?, searchResults: List<Any>?): List<Any> {
        val ads = teldaVo ?: emptyList()
        val results = searchResults ?: emptyList()
        return realCollate(ads, adPositioningRules, results)
    }

    private fun realCollate(teldaVo: List<SponsoredAd>, adPositioningRules: AdPositioningRules, searchResults: List<Any>): List<Any> {

        val mixed = mutableListOf<Any>()
        // With no results there are no slots, so any available ads are dropped.
        if (searchResults.isEmpty()) return mixed
        // Returns the input results list itself rather than a new mixed list.
        if (teldaVo.isEmpty()) return searchResults

        val rules = adPositioningRules.repetitionRule.createIterator(teldaVo, adPositioningRules.adRepetitionCount)
        // Results still to emit before the next ad slot; a value of 0 puts an ad ahead of the very
        // first result.
        var coreResultsWaitCount = adPositioningRules.coreResultsBeforeFirstAd
        var searchIndex = 0
        var adCount = 0
        // Ads only go in front of a result, so none is ever appended after the final one.
        searchResults.forEach { result ->
            if (coreResultsWaitCount == 0) {
                if (rules.hasNext()) {
                    var nextIccAd: SponsoredAd? = null
                    try {
                        // If the iterator throws here, nextIccAd stays null and the slot is passed
                        // over like an empty one.
                        nextIccAd = rules.next()
                    } catch (nse: NoSuchElementException) {
                    }
                    if (nextIccAd != null && nextIccAd.isInvalid()) {
                        // log and skip ads without title and description
                        val invalidAd = nextIccAd
                        AppLog.errorWithExtras(message = "Inline ad missing title and description") {
                            addExtra("sponsor", invalidAd.getSponsor())
                        }
                        nextIccAd = null
                    }

                    if (nextIccAd != null) {
                        adCount += 1
                        // When no ad was skipped, adPosition is the ad's index in mixed. With 2
                        // results before the first ad and 3 between ads, the first ad comes at
                        // searchIndex 2 (rank 2, iar 3, position 1) and the second at searchIndex
                        // 5 (rank 6, iar 6, position 2).
                        val adPosition = adCount - 1 + searchIndex
                        val draleVik = DraleVikImpression(
                                iar = searchIndex + 1,
                                rank = adPosition,
                                position = adCount,
                                ad = nextIccAd
                        )
                        mixed.add(draleVik)
                    }
                }
                // The countdown is reset even when no ad was inserted, so invalid or exhausted ads
                // do not shift the spacing of later slots.
                coreResultsWaitCount = adPositioningRules.coreResultsBetweenAds
            }
            coreResultsWaitCount--
            mixed.add(result)
            searchIndex += 1
        }
        return mixed
    }
}

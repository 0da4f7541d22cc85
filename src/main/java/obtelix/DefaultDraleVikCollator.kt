package obtelix

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.filters.iris.BaseFilter
import dralevik.DraleVikData
import app.trips.entry.DraleVikSortKey
import app.trips.entry.SearchResultItem

/**
 * Default implementation of [DraleVikCollator]. The following assumptions are made:
 * - Ad results must never be more than the list of search results (hence ads only being shown if search result positions exist)
 */
class DefaultDraleVikCollator : DraleVikCollator {
    
    /**
     * Generates a list of [SmartPrice] objects for the ad. For each group in [DraleVik.priceData], the first
     * price that passes all of the [filters] will be kept and turned into a [SmartPrice].
     *
     * @param draleVik the ad
     * @param filters the currently active filters
     * @param smartPricesBuilder the builder used to create new [SmartPrice] objects
     * @return a list of [SmartPrice], possibly empty if no price is available that is visible after all filters
     */
    private fun buildSmartPrices(draleVik: DraleVik, filters: List<BaseFilter>, smartPricesBuilder: SmartPriceBuilder): List<SmartPrice> {
        val priceData = draleVik.priceData
        // mapNotNull drops groups where every price is hidden by a filter. With no filters, each
        // group keeps its first price.
        return priceData.mapNotNull { entry ->
            // get the first price in this price data group that is "visible" after we apply all filters
            val price = entry.value.firstOrNull { mapping ->
                filters.none { !it.shows(mapping.resultIndex) }
            }
            // The group key becomes the price key of the built price.
            price?.let { smartPricesBuilder.buildSmartPrice(entry.key, price.price) }
        }
    }

    /**
     * Converts an ad [repeatMode] setting to a final materialized [Iterator] of [ads]. Example
     * to demonstrate the parameters a=ad1, b=ad2, etc.
     * - RepeatNone: a, b, c, d, e
     * - Repeat(n): the repeatable ads, n passes over the list in total (at least one)
     * - RepeatUnlimited: a, b, c, d, e, a, b, c, d, e, ...
     *
     * @param repeatMode the type of repetition behavior to apply
     * @param ads the list of ads
     * @return an iterator that will return ads based on the repeat behavior selected
     */
    private fun toIterator(repeatMode: TeldaVoConfiguration.RepeatMode, ads: List<DraleVik>): Iterator<DraleVik> {
        // Repeat keeps only repeatable ads and turns the total pass count into extra passes. A
        // count of 3 gives 2 repeats, and a count of 1 or less gives a single pass.
        return when (repeatMode) {
            is TeldaVoConfiguration.RepeatMode.RepeatNone -> OnceIterator(ads)
            is TeldaVoConfiguration.RepeatMode.Repeat -> RepeatingIterator(
                ads.filter { ad -> ad.repeatable },
                // the count includes the first pass over the list
                repeatMode.count - 1
            )
            is TeldaVoConfiguration.RepeatMode.RepeatUnlimited -> ForeverIterator(ads)
        }
    }

    override fun collateWithTeldaVo(
        results: List<SearchResultItem>,
        sortType: DraleVikSortKey,
        data: DraleVikData,
        filters: List<BaseFilter>,
        currencyCode: String,
        smartPricesBuilder: SmartPriceBuilder,
        pageOriginPrefix: String
    ): List<SearchResultItem> {
        // we have no ads or no search results, so nothing to order
        if (results.isEmpty() || data.teldaVo.isEmpty()) return results

        // no ad ordering for this sort type, so the results stay unchanged
        val allSortedAds = data.teldaVoSorting[sortType] ?: return results

        // One iterator is shared by the fixed-position phase and the repeat phase, so each result
        // is added exactly once.
        val resultIterator = results.iterator()
        // the final results
        val resultsWithAds = mutableListOf<SearchResultItem>()

        // resultCount is the number of results added so far. resultPosition is the 1-based rank of
        // the next result, and adRank is the 1-based rank of the next ad.
        var resultCount = 0
        var resultPosition = 1
        var adRank = 1
        // An ad with resultIndex 2 goes after the first two results. If its index is already
        // reached, it goes directly after the previous item.
        adLoop@ for (displayedAd in allSortedAds) {
            // add elements from results until we reach this ad's position
            while (resultCount < displayedAd.resultIndex) {
                // no search results left, so no further ads are placed
                if (!resultIterator.hasNext()) break@adLoop
                resultsWithAds += resultIterator.next()
                resultCount++
                resultPosition++
            }

            // adIndex indexes into data.teldaVo. An index outside that list throws.
            val displayedDraleVik = data.teldaVo[displayedAd.adIndex]
            // use the first valid ad we see
            if (displayedDraleVik.isInvalid()) {
                AppLog.errorWithExtras(message = "Inline Ad missing title and description") {
                    addExtra("sponsor", displayedDraleVik.providerName)
                }
                // the ad was invalid, so skip it
                continue
            }

            // Size before adding, so this is the ad's 0-based index in the combined list.
            val positionInList = resultsWithAds.size
            val smartPrices = buildSmartPrices(displayedDraleVik, filters, smartPricesBuilder)
            // next ad, we have found valid ads thus far
            resultsWithAds += DraleVikImpression(
                rank = resultPosition,
                position = positionInList,
                iar = adRank++,
                ad = displayedDraleVik,
                currencyCode = currencyCode,
                smartPrices = smartPrices,
                pageOriginPrefix = pageOriginPrefix
            )
        }

        // there are more search results, we have repeat mode enabled, so use it
        val moreSearchResults = resultIterator.hasNext()
        // Any mode other than RepeatNone enters the repeat phase.
        val repeating = (data.teldaVoConfiguration.repeatMode != TeldaVoConfiguration.RepeatMode.RepeatNone)
        if (moreSearchResults && repeating) {
            // the ads in the order found in the data response
            val availableAds = allSortedAds.map { ad -> data.teldaVo[ad.adIndex] }
            // create the final iterator based on the repeat mode
            val adListIterator = toIterator(data.teldaVoConfiguration.repeatMode, availableAds)

            // With minResultSpacing 2 the tail becomes R, R, ad, R, R, ad, R, R. Each ad is placed
            // only in front of a remaining result, never at the end.
            val minResultSpacing = data.teldaVoConfiguration.minResultSpacing
            // how many other items in between ads vs whether we have enough spacing before the first ad
            var spacingRequiredBetweenAds = minResultSpacing
            // invalid ads skipped in a row; once every available ad was skipped, no more ads are tried
            var consecutiveInvalidAds = 0
            // continue to process more results until we've seen a result for this position
            while (resultIterator.hasNext()) {
                // check that the ads-per-window does not restrict use of ads
                // and that we still have ads available to show
                if ((spacingRequiredBetweenAds == 0) && (consecutiveInvalidAds < availableAds.size) && adListIterator.hasNext()) {
                    val nextRepeatingDraleVik = adListIterator.next()
                    // use the first valid ad we see
                    if (nextRepeatingDraleVik.isInvalid()) {
                        consecutiveInvalidAds++
                        // The skip does not consume a result and the counter stays at 0, so the
                        // next ad is tried in the same slot.
                        AppLog.errorWithExtras(message = "Inline Ad missing title and description") {
                            addExtra("sponsor", nextRepeatingDraleVik.providerName)
                        }
                        // the ad was invalid, so skip it
                        continue
                    }

                    val positionInList = resultsWithAds.size
                    val smartPrices = buildSmartPrices(nextRepeatingDraleVik, filters, smartPricesBuilder)
                    // next ad, we have found valid ads thus far and adhered to the ads-per-window behavior
                    resultsWithAds += DraleVikImpression(
                        rank = resultPosition,
                        position = positionInList,
                        iar = adRank++,
                        ad = nextRepeatingDraleVik,
                        currencyCode = currencyCode,
                        smartPrices = smartPrices,
                        pageOriginPrefix = pageOriginPrefix
                    )
                    // reset our result window counter
                    spacingRequiredBetweenAds = minResultSpacing
                    consecutiveInvalidAds = 0
                }

                resultsWithAds += resultIterator.next()
                resultPosition++
                // now we have one more element within the window we need to fill
                spacingRequiredBetweenAds--
            }
        } else {
            // add the remaining results without placing further ads
            while (resultIterator.hasNext()) {
                // Ranks are not needed for these trailing results, so resultPosition is left as
                // is.
                resultsWithAds += resultIterator.next()
            }
        }

        return resultsWithAds
    }
}

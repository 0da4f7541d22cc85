/*
 * Finds the cheapest result and counts how many results the filter hides that are priced below the
 * first result it still shows. The public entry walks leading sponsored results and the first
 * non-sponsored one to pick the cheapest. It then passes the same, already advanced iterator to
 * countCheaperResults, which groups consecutive equal prices until it meets a visible result.
 * Sponsored results set aside earlier are then checked against that visible result and added to
 * the count.
 */
package com.pelratra.android.elvavo.results.list.common;

import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.search.filters.model.FilterVisibilityRule;
import com.pelratra.android.search.filters.model.StreamingFilterData;

import androidx.core.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable holder of the cheapest result and the hidden count; instances come only from the
 * static factory or ZERO.
 */
public class HiddenCheaperPrices<T> {

    public interface PriceProvider<T> {
        BigDecimal getPrice(T t);
    }

    public interface SponsoredChecker<T> {
        boolean isSponsored(T t);
    }

    private final T cheapestSearchResult;
    private final int hiddenCheaperCount;

    /**
     * With a null checker no result counts as sponsored, so the first result becomes cheapest and
     * ends the first pass; only the count is returned.
     */
    public static <T> int countHiddenCheaperPrices(Iterator<T> searchResults, StreamingFilterData data, FilterVisibilityRule<? super T> filterVisibilityRule, PriceProvider<? super T> priceProvider) {
        return countHiddenCheaperPrices(searchResults, data, filterVisibilityRule, priceProvider, null).hiddenCheaperCount;
    }

    public static <T> HiddenCheaperPrices<T> countHiddenCheaperPrices(
            Iterator<T> searchResults,
            StreamingFilterData data,
            FilterVisibilityRule<? super T> filterVisibilityRule,
            PriceProvider<? super T> priceProvider,
            SponsoredChecker<? super T> sponsoredChecker) {

        // An empty iterator gives no cheapest result and a count of 0.
        if (!searchResults.hasNext()) {
            return ZERO();
        }

        List<T> sponsoredResults = new ArrayList<>();
        T cheapest = null;
        T firstFilterVisibleCheaper = null;
        // Sponsored results are kept aside and may set cheapest, and the loop goes on. The first
        // non-sponsored result ends the loop either way: it becomes cheapest if it is strictly
        // cheaper than every sponsored result so far. Otherwise, if the filter shows it, it
        // becomes the visible result that sponsored prices are compared against.
        while (searchResults.hasNext()) {
            T result = searchResults.next();
            if (sponsoredChecker != null && sponsoredChecker.isSponsored(result)) {
                sponsoredResults.add(result);
                if (cheapest == null || priceProvider.getPrice(cheapest).compareTo(priceProvider.getPrice(result)) > 0) {
                    cheapest = result;
                }
            } else {
                if (cheapest == null || priceProvider.getPrice(cheapest).compareTo(priceProvider.getPrice(result)) > 0) {
                    cheapest = result;
                    break;
                } else {
                    if (filterVisibilityRule.shows(data, result)) {
                        firstFilterVisibleCheaper = result;
                    }
                    break;
                }
            }
        }

        // Nothing counts as hidden when the filter shows the cheapest result, so no cheapest
        // result is reported either.
        if (cheapest == null || filterVisibilityRule.shows(data, cheapest)) {
            return HiddenCheaperPrices.ZERO();
        }

        // Resumes the same iterator after the result that ended the loop; a visible result found
        // there replaces the one from the loop.
        Pair<Integer, T> cheaperResultsPair = countCheaperResults(searchResults, data, filterVisibilityRule, priceProvider, cheapest);
        int hiddenCheaperCount = cheaperResultsPair.first;
        firstFilterVisibleCheaper = cheaperResultsPair.second != null
            ? cheaperResultsPair.second
            : firstFilterVisibleCheaper;

        // With no visible result found anywhere, sponsored results add nothing.
        if (firstFilterVisibleCheaper != null) {
            //add hidden prices from sponsored list which are cheaper than first cheaper
            hiddenCheaperCount += countCheaperSponsoredResults(sponsoredResults.iterator(), data, filterVisibilityRule, priceProvider, firstFilterVisibleCheaper);
        }

        return new HiddenCheaperPrices<>(cheapest, hiddenCheaperCount);
    }

    private HiddenCheaperPrices(T cheapest, int hiddenCheaperCount) {
        this.cheapestSearchResult = cheapest;
        this.hiddenCheaperCount = hiddenCheaperCount;
    }

    private static <T> HiddenCheaperPrices<T> ZERO() {
        return new HiddenCheaperPrices<>(null, 0);
    }

    /**
     * Groups runs of equal consecutive prices into clusters, starting with a cluster of one for
     * the cheapest result. At the first visible result it returns the count with that result,
     * counting the current cluster only if its price differs from the visible one. Example: hidden
     * 10 (cheapest), 10, 12, then visible 15 give clusters of 2 and 1 and a count of 3; a visible
     * 12 instead gives 2.
     */
    private static <T> Pair<Integer, T> countCheaperResults(
            Iterator<T> searchResults,
            StreamingFilterData data,
            FilterVisibilityRule<? super T> filterVisibilityRule,
            PriceProvider<? super T> priceProvider,
            T cheapest) {

        final BigDecimal cheapestPrice = priceProvider.getPrice(cheapest);
        BigDecimal currentClusterPrice = cheapestPrice;
        int hiddenCheaperCount = 0;
        int currentClusterSize = 1;
        while (searchResults.hasNext()) {
            T result = searchResults.next();
            BigDecimal nextPrice = priceProvider.getPrice(result);
            if (filterVisibilityRule.shows(data, result)) {
                int hiddenResultsCount = hiddenCheaperCount + currentClusterSize;
                if (!PriceUtils.arePricesEqual(currentClusterPrice, nextPrice)) {
                    return new Pair<>(hiddenResultsCount, result);
                } else {
                    return new Pair<>(hiddenCheaperCount, result);
                }
            } else {
                if (PriceUtils.arePricesEqual(currentClusterPrice, nextPrice)) {
                    currentClusterSize++;
                } else {
                    hiddenCheaperCount += currentClusterSize;
                    currentClusterSize = 1;
                    currentClusterPrice = nextPrice;
                }
            }
        }
        // If no visible result remains, the count is 0 and no result is returned, whatever hidden
        // clusters were seen.
        return new Pair<>(0, null);
    }

    /**
     * Counts sponsored results that the filter hides and for which PriceUtils.compareCheapest
     * against the given result's price is negative.
     */
    private static <T> int countCheaperSponsoredResults(
            Iterator<T> searchResults,
            StreamingFilterData data,
            FilterVisibilityRule<? super T> filterVisibilityRule,
            PriceProvider<? super T> priceProvider,
            T cheaper) {

        int hiddenCheaperCount = 0;

        while (searchResults.hasNext()) {
            T result = searchResults.next();
            final BigDecimal nextPrice = priceProvider.getPrice(result);
            boolean isFilteredOutCheaper = !filterVisibilityRule.shows(data, result)
                && PriceUtils.compareCheapest(nextPrice, priceProvider.getPrice(cheaper)) < 0;
            if (isFilteredOutCheaper) {
                hiddenCheaperCount++;
            }
        }

        return hiddenCheaperCount;
    }

    /**
     * Null when the count was short-circuited to ZERO.
     */
    public T getCheapestSearchResult() {
        return cheapestSearchResult;
    }

    public int getHiddenCheaperCount() {
        return hiddenCheaperCount;
    }

}

/*
 * Picks a single element of type T from a list, using a sponsored-result checker.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.elvavo.results.list.common.HiddenCheaperPrices

internal interface SponsoredResultFilter {
    fun <T> filter(results: List<T>, sponsoredCheck: HiddenCheaperPrices.SponsoredChecker<T>): T
}

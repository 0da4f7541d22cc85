package com.pelratra.android.search.flight.data.filter

import com.pelratra.android.search.flight.data.model.GenericFlightResult

class ResultBubbler() {

    /**
     * Takes the [cheapestResult], and [originResults] and returns a new list where the cheapestResult
     * is moved right after the first non-sponsored result. If the cheapestResult was already at the top,
     * no bubbling is performed.
     */
    fun bubbleUpCheapestResult(originResults: List<GenericFlightResult>, cheapestResult: GenericFlightResult): List<GenericFlightResult> {
        if (originResults.isEmpty()) return emptyList()
        val result = originResults.toMutableList()

        val bubbleIndex: Int = result.indexOfFirst { it.id == cheapestResult.id }
        // Position of the first result that is not sponsored; -1 when every result is sponsored,
        // which leaves the list unchanged.
        val sponsoredIndex: Int = result.indexOfFirst { !it.isSponsored }

        if (bubbleIndex > 0 && sponsoredIndex != -1 && bubbleIndex != sponsoredIndex) {
            // Example: [S, N, A, C] with C cheapest gives bubbleIndex 3 and sponsoredIndex 1, so
            // the list becomes [S, N, C, A].
            val bubbleItem: GenericFlightResult = result.removeAt(bubbleIndex)
            // Insert right after the first non-sponsored result.
            result.add(if (bubbleIndex < sponsoredIndex) sponsoredIndex else sponsoredIndex + 1, bubbleItem)
        }
        return result
    }

    /**
     * Puts the price-check result at index 0, ahead of sponsored ones; if it is not in the list it
     * is still added, growing the list by one.
     */
    fun bubbleUpPriceCheckResult(originResults: List<GenericFlightResult>, priceCheckResult: GenericFlightResult): List<GenericFlightResult> {
        if (originResults.isEmpty()) return emptyList()
        val result = originResults.toMutableList()

        val oldPositionIndex = result.indexOfFirst { it.id == priceCheckResult.id }
        // move item from old position to the top of the list.
        if (oldPositionIndex >= 0) {
            result.removeAt(oldPositionIndex)
        }
        // always add the item at the top.
        result.add(0, priceCheckResult)

        return result
    }
}

/*
 * Turns a ragged list of flexible-date price rows, one row per departure, into a grid where every
 * row covers the same set of return values. The builder first collects every return value seen,
 * then adds null-priced stub entries wherever a row lacks one, and finally sorts each row by
 * return value with a private comparator.
 */
package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.elvavo.model.flight.FlexDatesPrice

internal object FlexDatesPriceMatrixBuilder {
    // Pads every departure row with stub prices for the return dates it lacks, so all rows share the same columns.
    fun buildPriceMatrix(prices: List<List<FlexDatesPrice>>): List<List<FlexDatesPrice>> {
        // First pass: gather each row's return values. Only their flattened, de-duplicated union,
        // in first-seen order, is used later.
        val returnValues: MutableList<List<String?>> = ArrayList(prices.size)
        for (pricesForDepartureDate in prices) {
            val returnValuesForDepartureDate: MutableList<String?> = ArrayList(pricesForDepartureDate.size)
            for (price in pricesForDepartureDate) {
                returnValuesForDepartureDate.add(price.returnValue)
            }
            returnValues.add(returnValuesForDepartureDate)
        }
        val stripedReturnValues = returnValues.flatten().distinct()
        val matrix: MutableList<List<FlexDatesPrice>> = ArrayList(prices.size)
        for (pricesForDepartureDate in prices) {
            // Each row must be non-empty because first() throws on an empty row; the row's
            // departure value is copied onto its stubs.
            val departureDate = pricesForDepartureDate.first().departValue
            // The set is for lookup only: duplicate return values inside a row stay in the row, so
            // such a row ends up longer than the others.
            val returnDatesForDepartureDate: MutableSet<String?> = HashSet(pricesForDepartureDate.size)
            for (price in pricesForDepartureDate) {
                returnDatesForDepartureDate.add(price.returnValue)
            }
            val stubReturnDates: MutableList<String?> = ArrayList()
            for (returnDate in stripedReturnValues) {
                if (!returnDatesForDepartureDate.contains(returnDate)) {
                    stubReturnDates.add(returnDate)
                }
            }
            val stubPrices: MutableList<FlexDatesPrice> = ArrayList(stubReturnDates.size)
            for (stubReturnValue in stubReturnDates) {
                // A stub carries only the departure and return values, and every other field is
                // null.
                val stubPrice = FlexDatesPrice(null, null, departureDate, stubReturnValue, null, null)
                stubPrices.add(stubPrice)
            }
            val completePricesForDepartureDate: MutableList<FlexDatesPrice> = ArrayList(pricesForDepartureDate + stubPrices)
            // Example: rows with returns {R3, R1} and {R2} give the union R3, R1, R2. The first
            // row gains stub R2 and the second gains stubs R3 and R1, and both rows are then
            // ordered R1, R2, R3.
            completePricesForDepartureDate.sortWith(ReturnValueComparator())
            matrix.add(completePricesForDepartureDate)
        }
        return matrix
    }

    private class ReturnValueComparator : Comparator<FlexDatesPrice> {
        override fun compare(lhs: FlexDatesPrice, rhs: FlexDatesPrice): Int {
            // compareValues puts a null return value before any non-null one, then orders the
            // strings naturally.
            return compareValues(lhs.returnValue, rhs.returnValue)
        }
    }
}

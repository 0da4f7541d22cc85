/*
 * Helpers for client-side filtering: checkInRange tests whether an index lies in the buckets a
 * user's min and max selection covers, and getItemBy finds a composite item by id, ignoring case.
 */
package com.pelratra.android.search.filters.iris

private const val CLIENT_SIDE_FILTER_ERROR = "Combination method NONE is not supported for client-side filtering"

/**
 * With 4 open-ended buckets, min 0 and max 4 matches everything, while min 1 and max 3 searches
 * only buckets 1 and 2.
 */
internal fun checkInRange(userMinSelected: Int, userMaxSelected: Int, buckets: Array<IntArray>, index: Int, isClosedEndedRange: Boolean = false): Boolean {
    val fullRange = buckets.size
    return if (userMinSelected == 0 && userMaxSelected == (if (isClosedEndedRange) {
                fullRange - 1
            } else fullRange)) {
        true
    } else {
        val start = maxOf(userMinSelected, 0)
        val endInclusive = Integer.min(userMaxSelected, if (isClosedEndedRange) buckets.size - 1 else buckets.size)

        buckets.sliceArray(if (isClosedEndedRange) {
            start..endInclusive
        } else {
            start until endInclusive
        }).any { index in it }
    }
}

fun CompositeFilter<CompositeFilterItem>.getItemBy(id: String) = items.firstOrNull { it.id.equals(id, ignoreCase = true) }

package com.pelratra.android.search.filters.iris

import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing

/**
 * The user selection defaults to the default bounds, e.g. minSelected 0 and maxSelected 500 give a
 * 0..500 selection until it is changed.
 */
data class RangeCompositeFilterItem(

    /**
     * An array of arrays containing three values that represent (1) the minimum value of the bucket (inclusive),
     * (2) the maximum value of the bucket (non-inclusive), and (3) the bucket's index in the whole range.
     */
    override val buckets: Array<IntArray>,

    /**
     * An array of bucket ranges, with the same indices as the buckets in prop `buckets`
     */
    override val values: IntArray,

    /**
     * An array of values representing the number of results within each bucket range from prop `values`. The indices
     * are the same indices for the bucket in prop `buckets`.
     */
    override val count: IntArray,

    /**
     * An array of integers representing the minimum price per bucket.
     */
    override val prices: IntArray,

    /**
     * The average price for the buckets in composite filter.
     */
    override val averagePrice: Int,

    /**
     * The max default value for the buckets in composite filter.
     */
    override val maxSelected: Int,

    /**
     * The min default value for the buckets in composite filter.
     */
    override val minSelected: Int,

    /**
     * The selected max value for a filter. This depends on user selection
     */
    override var userMaxSelected: Int = maxSelected,

    /**
     * The selected min value for a filter. This depends on user selection
     */
    override var userMinSelected: Int = minSelected

) : RangeFilterItem {

    /**
     * Changes this instance in place and returns it. Because equals skips the selection, the item
     * stays equal to its state before the update.
     */
    override fun setUserSelection(userMinSelected: Int, userMaxSelected: Int): RangeCompositeFilterItem {
        this.userMinSelected = userMinSelected
        this.userMaxSelected = userMaxSelected
        return this
    }

    /**
     * Equality ignores userMinSelected and userMaxSelected, so items that differ only in user
     * selection are equal. Arrays go through Equality.eq because the data-class default would
     * compare array references.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is RangeCompositeFilterItem &&
                averagePrice == other.averagePrice &&
                maxSelected == other.maxSelected &&
                minSelected == other.minSelected &&
                Equality.eq(buckets, other.buckets) &&
                Equality.eq(values, other.values) &&
                Equality.eq(count, other.count) &&
                Equality.eq(prices, other.prices)
    }

    /**
     * Hashes the same fields as equals, so the user selection never affects the hash.
     */
    override fun hashCode(): Int {
        return Hashing.updateHash(
            Hashing.updateHash(
                Hashing.updateHash(
                    Hashing.updateHash(
                        Hashing.updateHash(
                            Hashing.updateHash(
                                Hashing.hashCode(buckets),
                                values
                            ),
                            count
                        ),
                        prices
                    ),
                    averagePrice
                ),
                maxSelected
            ),
            minSelected
        )
    }

    /**
     * The label reads BaseRangeCompositeFilterItem, and the user selection is left out.
     */
    override fun toString(): String {
        return "BaseRangeCompositeFilterItem(buckets=${buckets.contentToString()}, values=${values.contentToString()}," +
                " count=${count.contentToString()}, prices=${prices.contentToString()}, averagePrice=$averagePrice," +
                " maxSelected=$maxSelected, minSelected=$minSelected)"
    }
}

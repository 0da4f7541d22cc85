/*
 * Holds a date with range data (buckets, values, counts, prices) and two selection pairs. The
 * first pair, minSelected and maxSelected, is fixed. The second pair, userMinSelected and
 * userMaxSelected, is mutable and starts equal to the first. setUserSelection changes only the
 * user pair, in place. Equality, hashing and toString are written by hand, and all three leave the
 * user pair out. So two items that differ only in user selection are equal.
 */
package flex.filter

import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.search.filters.iris.RangeFilterItem
import java.time.LocalDate
import java.util.Arrays

/**
 * A filter item which represents a filter with Date value and interval values.
 */
data class DateValueCompositeFilterItem(
        override val buckets: Array<IntArray>,
        override val values: IntArray,
        override val count: IntArray,
        override val prices: IntArray,
        override val averagePrice: Int,
        override val maxSelected: Int,
        override val minSelected: Int,
        val date: LocalDate?,
        override var userMaxSelected: Int = maxSelected,
        override var userMinSelected: Int = minSelected
) : RangeFilterItem {

    /**
     * Overwrites both user bounds on this instance and returns it, so no copy is made. The values
     * are stored without any check against minSelected or maxSelected.
     */
    override fun setUserSelection(userMinSelected: Int, userMaxSelected: Int): DateValueCompositeFilterItem {
        this.userMinSelected = userMinSelected
        this.userMaxSelected = userMaxSelected
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateValueCompositeFilterItem

        if (averagePrice != other.averagePrice) return false
        if (maxSelected != other.maxSelected) return false
        if (minSelected != other.minSelected) return false
        if (date != other.date) return false
        // The array properties need this helper because the equals generated for a data class
        // compares arrays by reference.
        if (!Equality.eq(buckets, other.buckets)) return false
        if (!Equality.eq(values, other.values)) return false
        if (!Equality.eq(count, other.count)) return false
        if (!Equality.eq(prices, other.prices)) return false

        return true
    }

    /**
     * Combines exactly the properties that equals compares, in a fixed order, so equal items get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = Hashing.hashCode(buckets)
        result = Hashing.updateHash(result, values)
        result = Hashing.updateHash(result, count)
        result = Hashing.updateHash(result, prices)
        result = Hashing.updateHash(result, averagePrice)
        result = Hashing.updateHash(result, maxSelected)
        result = Hashing.updateHash(result, minSelected)
        result = Hashing.updateHash(result, date)

        return result
    }

    override fun toString(): String {
        return "DateValueCompositeFilterItem(date=$date, buckets=${Arrays.toString(buckets)}, " +
                "values=${Arrays.toString(values)}, count=${Arrays.toString(count)}, " +
                "prices=${Arrays.toString(prices)}, averagePrice=$averagePrice, " +
                "maxSelected=$maxSelected, minSelected=$minSelected)"
    }

}

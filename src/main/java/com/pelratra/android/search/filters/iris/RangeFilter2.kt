/*
 * Describes a range filter over price buckets. It holds a default selection (minSelected,
 * maxSelected) and a mutable user selection that starts equal to it. Membership tests pass one of
 * these selections, the buckets and the closed-ended flag to checkInRange.
 */
package com.pelratra.android.search.filters.iris

import androidx.annotation.Keep
import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing
import java.util.Arrays

@Keep
data class RangeFilter2(
    val displayName: String?,
    val averagePrice: Int,
    val maxSelected: Int,
    val minSelected: Int,
    val buckets: Array<IntArray>,
    val count: IntArray,
    val values: IntArray,
    var userMaxSelected: Int = maxSelected,
    var userMinSelected: Int = minSelected,
    val isClosedEndedRange: Boolean = false,
): BaseFilter() {
    /**
     * The lower bound counts as active when it is not zero. The upper bound counts as active when
     * it is not the end position: for 5 buckets, that is index 4 when closed-ended and 5 when
     * open.
     */
    override fun isActive(): Boolean {
        return (userMinSelected != 0
                || isClosedEndedRange && userMaxSelected != buckets!!.size - 1
                || !isClosedEndedRange && userMaxSelected != buckets!!.size)
    }

    /**
     * Restores the user selection to the defaults given at construction.
     */
    override fun reset() {
        userMinSelected = minSelected
        userMaxSelected = maxSelected
    }

    fun setUserSelection(userMinSelected: Int, userMaxSelected: Int) {
        this.userMinSelected = userMinSelected
        this.userMaxSelected = userMaxSelected
    }

    /**
     * Tests an index against the user's current selection.
     */
    override fun shows(index: Int): Boolean {
        return checkInRange(userMinSelected, userMaxSelected, buckets, index, isClosedEndedRange)
    }

    /**
     * Uses the default selection, so later user changes do not affect this result.
     */
    override fun showsByDefault(index: Int): Boolean {
        return checkInRange(minSelected, maxSelected, buckets, index, isClosedEndedRange)
    }

    // The user's current selection is not part of equality or the hash
    override fun equals(other: Any?): Boolean {
        // isClosedEndedRange is also left out of equality and the hash.
        if (this === other) return true
        if (RangeFilter2::class.java != other?.javaClass) return false
        other as RangeFilter2
        return displayName == other.displayName
                && averagePrice == other.averagePrice
                && maxSelected == other.maxSelected
                && minSelected == other.minSelected
                && Equality.eq(buckets, other.buckets)
                && Equality.eq(values, other.values)
                && Equality.eq(count, other.count)
    }

    /**
     * Chains the same seven fields that equals compares, so filters that are equal also hash
     * equally.
     */
    override fun hashCode(): Int {
        return Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.hashCode(displayName),
                averagePrice), maxSelected), minSelected), buckets), count), values)
    }

    /**
     * Unlike equals, this includes the user selection and the closed-ended flag, and prints arrays
     * by their contents.
     */
    override fun toString(): String {
        return "RangeFilter(displayName=" + displayName + ", averagePrice=" + averagePrice + ", maxSelected=" +
                maxSelected + ", minSelected=" + minSelected + ", buckets=" + Arrays.toString(buckets) + ", count=" +
                Arrays.toString(count) + ", values=" + Arrays.toString(values) + ", userMaxSelected=" +
                userMaxSelected + ", userMinSelected=" + userMinSelected + ", isClosedEndedRange=" +
                isClosedEndedRange + ")"
    }
}

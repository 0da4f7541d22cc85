/*
 * Holds a filter read by Gson as a list of selectable items plus a combine mode, and derives its
 * activity and its visibility strategy from those items.
 */
package hotel.filter.valueset

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.Hashing

/**
 * Shared value-set filter for IRIS-sourced hotel results.
 */
data class IrisHotelSearchValueSetFilter(

    @SerializedName("combineUsing")
    val combinationMethod: FilterCombineMode = FilterCombineMode.UNION,

    @SerializedName("items")
    val items: List<IrisHotelSearchValueSetFilterItem>? = null,

    @SerializedName("buckets")
    val buckets: Array<IntArray>? = null

) {

    /**
     * Active if any item is active; null or empty items give false.
     */
    fun isActive(): Boolean = items.orEmpty().any { it.isActive() }

    /**
     * Reads only the first item's strategy, and gives NOT_VISIBLE when there are no items.
     */
    fun getStrategyWhenSelected() : FilterItemVisibility = items?.firstOrNull()?.strategyWhenSelected ?: FilterItemVisibility.NOT_VISIBLE

    /**
     * Compares the combine mode, the items by list equality and the buckets row by row, with two
     * null bucket arrays counted as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IrisHotelSearchValueSetFilter) return false
        return this.combinationMethod == other.combinationMethod &&
            this.items == other.items &&
            (this.buckets === other.buckets || (this.buckets?.contentDeepEquals(other.buckets) == true))
    }

    /**
     * Covers the same three fields that equals compares.
     */
    override fun hashCode(): Int {
        return combinationMethod.hashCode().let { hash ->
            Hashing.updateHash(hash, items?.toTypedArray())
        }.let { hash ->
            Hashing.updateHash(hash, buckets)
        }
    }
}

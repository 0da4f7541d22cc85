/*
 * Holds a range filter read by Gson (bucketed counts, values and server bounds) and adds
 * client-side bounds from user, stored and pre-filtering sources. The mutable selectionType picks
 * which pair of bounds minValue and maxValue report, and isActive compares those to the defaults.
 * The setters write one bound and then recompute selectionType. Writing the raw vars directly
 * leaves selectionType unchanged.
 */
package hotel.filter.valueset

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.search.filters.model.SelectionState
import com.pelratra.android.search.filters.model.SelectionState.PRE_FILTERING
import com.pelratra.android.search.filters.model.SelectionState.SERVER_CURRENT
import com.pelratra.android.search.filters.model.SelectionState.SERVER_DEFAULT
import com.pelratra.android.search.filters.model.SelectionState.STORED
import com.pelratra.android.search.filters.model.SelectionState.USER
import com.pelratra.android.search.filters.model.SelectionState.USER_NONE_ALL
import java.math.BigDecimal

/**
 * Shared range filter for IRIS-sourced hotel results.
 */
data class IrisHotelSearchRangeFilter(

    @SerializedName("buckets")
    val buckets: Array<IntArray>? = null,
    // minSelected and maxSelected come from the server.
    @SerializedName("minSelected")
    val minValueFromServer: Int = 0,
    @SerializedName("maxSelected")
    val maxValueFromServer: Int = 0,
    @SerializedName("values")
    val values: IntArray = intArrayOf(),
    @SerializedName("count")
    val count: IntArray = intArrayOf(),

    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    @SerializedName("averagePrice")
    val averagePrice: BigDecimal? = null,

    @SerializedName("displayLocationName")
    var locationName: String? = null,

    val minUserValue: Int? = null,
    val maxUserValue: Int? = null,
    var minStoredValue: Int? = null,
    var maxStoredValue: Int? = null,

    var minPreFilteringValue: Int? = null,
    var maxPreFilteringValue: Int? = null,

    var selectionType: SelectionState = SelectionState.SERVER_CURRENT

) {

    val defaultMinValue: Int get() = 0
    /**
     * The index of the last value, as the bounds are indexes into values. For example, values
     * [0, 50, 100] gives 2, and an empty array gives 0.
     */
    val defaultMaxValue: Int get() = values.lastIndex.coerceAtLeast(0)

    /**
     * Picks the lower bound from the source that selectionType names. The client-side sources fall
     * back to the default when their bound was never set. SERVER_CURRENT uses the server's value
     * as it is, so an unset server bound reads as 0.
     */
    val minValue: Int get() = when (selectionType) {
        STORED -> minStoredValue ?: defaultMinValue
        PRE_FILTERING -> minPreFilteringValue ?: defaultMinValue
        USER, USER_NONE_ALL -> minUserValue ?: defaultMinValue
        SERVER_CURRENT -> minValueFromServer
        SERVER_DEFAULT -> defaultMinValue
    }

    /**
     * Mirrors minValue for the upper bound. For example, with values [0, 50, 100], USER with
     * maxUserValue null gives 2, but SERVER_CURRENT with maxValueFromServer unset gives 0.
     */
    val maxValue: Int get() = when (selectionType) {
        STORED -> maxStoredValue ?: defaultMaxValue
        PRE_FILTERING  -> maxPreFilteringValue ?: defaultMaxValue
        USER, USER_NONE_ALL -> maxUserValue ?: defaultMaxValue
        SERVER_CURRENT -> maxValueFromServer
        SERVER_DEFAULT -> defaultMaxValue
    }

    /**
     * The filter is active only when a bound differs from its default. For example, with values
     * [0, 50, 100], a range of 0..2 is inactive and 0..1 is active.
     */
    fun isActive(): Boolean {
        return minValue != defaultMinValue || maxValue != defaultMaxValue
    }

    /**
     * True only when the filter came with no location name and did come with an average price.
     */
    fun isPriceFilter() : Boolean = locationName == null && averagePrice != null



    /**
     * Equality looks only at averagePrice, values, count and buckets. Two filters that differ only
     * in selection state, bounds or location name are therefore equal. Buckets match when both are
     * null or when their rows match element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IrisHotelSearchRangeFilter) return false
        return this.averagePrice == other.averagePrice &&
            this.values.contentEquals(other.values) &&
            this.count.contentEquals(other.count) &&
            (this.buckets === other.buckets || (this.buckets?.contentDeepEquals(other.buckets) == true))
    }

    /**
     * Folds in the same four fields that equals compares, so equal filters hash alike.
     */
    override fun hashCode(): Int {
        return Hashing.hashCode(averagePrice).let {
            hash -> Hashing.updateHash(hash, values)
        }.let { hash ->
            Hashing.updateHash(hash, count)
        }.let { hash ->
            Hashing.updateHash(hash, buckets)
        }
    }

    // A user selection is kept; otherwise both bounds at their defaults mean SERVER_DEFAULT.
    fun setPreFilteringMinValue(minPreFilteringValue: Int) {
        this.minPreFilteringValue = minPreFilteringValue
        // While maxPreFilteringValue has never been set it is null and never equals the default,
        // so a first call with the default minimum still yields PRE_FILTERING. maxValue then falls
        // back to the default anyway.
        this.selectionType = when (selectionType) {
            SelectionState.USER, SelectionState.USER_NONE_ALL -> selectionType
            else -> {
                if (maxPreFilteringValue == defaultMaxValue && minPreFilteringValue == defaultMinValue) {
                    SERVER_DEFAULT
                } else {
                    PRE_FILTERING
                }
            }
        }
    }

    /**
     * Follows the same rule as the minimum setter. With values [0, 50, 100] and
     * minPreFilteringValue 0, setting 2 yields SERVER_DEFAULT, while setting 1 yields
     * PRE_FILTERING.
     */
    fun setPreFilteringMaxValue(maxPreFilteringValue: Int) {
        this.maxPreFilteringValue = maxPreFilteringValue
        this.selectionType = when (selectionType) {
            SelectionState.USER, SelectionState.USER_NONE_ALL -> selectionType
            else -> {
                if (maxPreFilteringValue == defaultMaxValue && minPreFilteringValue == defaultMinValue) {
                    SERVER_DEFAULT
                } else {
                    PRE_FILTERING
                }
            }
        }
    }

    fun setStoredMinValue(minStoredValue: Int) {
        this.minStoredValue = minStoredValue
        // Stored bounds also yield to a pre-filtering selection. Only SERVER_CURRENT,
        // SERVER_DEFAULT or STORED can move to STORED or SERVER_DEFAULT here.
        this.selectionType = when (selectionType) {
            SelectionState.USER, SelectionState.USER_NONE_ALL, SelectionState.PRE_FILTERING -> selectionType
            else -> {
                if (this.maxStoredValue == defaultMaxValue && minStoredValue == defaultMinValue) {
                    SERVER_DEFAULT
                } else {
                    STORED
                }
            }
        }
    }

    /**
     * Follows the same rule as setStoredMinValue, testing the new maximum together with the stored
     * minimum already held.
     */
    fun setStoredMaxValue(maxStoredValue: Int) {
        this.maxStoredValue = maxStoredValue
        this.selectionType = when (selectionType) {
            SelectionState.USER, SelectionState.USER_NONE_ALL, SelectionState.PRE_FILTERING -> selectionType
            else -> {
                if (maxStoredValue == defaultMaxValue && this.minStoredValue == defaultMinValue) {
                    SERVER_DEFAULT
                } else {
                    STORED
                }
            }
        }
    }

}

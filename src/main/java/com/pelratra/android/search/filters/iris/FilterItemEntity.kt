/*
 * Holds one filter option as Gson reads it from JSON, and turns its checked and unchecked strings
 * into FilterItem.FilterStrategy values, so that callers get a strategy rather than the raw text.
 */
package com.pelratra.android.search.filters.iris

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceIntTypeAdapter

/**
 * The JSON key displayValue fills displayName, and price is read through
 * IrisSearchPriceIntTypeAdapter instead of Gson's plain Int handling.
 */
data class FilterItemEntity(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("checked")
        val checked: String? = null,
        @SerializedName("unchecked")
        val unchecked: String? = null,
        @SerializedName("count")
        val count: Int? = null,
        @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)
        @SerializedName("price")
        val price: Int? = null,
        @SerializedName("displayValue")
        val displayName: String? = null,
        @SerializedName("selected")
        val selected: Boolean = false,
        @SerializedName("defaultValue")
        val defaultValue: Boolean = false,
        @SerializedName("disabled")
        val disabled: Boolean = false,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("color")
        val color: String = "",
        @SerializedName("multi")
        val multi: Boolean = false,
        @SerializedName("only")
        val only: Boolean = false,
        @SerializedName("hidden")
        val hidden: Boolean = false,
) {
    /**
     * Falls back to NOT_VISIBLE whenever FilterStrategy.of returns null for checked, so callers
     * never receive a null strategy.
     */
    fun getCheckedStrategy(): FilterItem.FilterStrategy {
        return FilterItem.FilterStrategy.of(checked) ?: FilterItem.FilterStrategy.NOT_VISIBLE
    }

    /**
     * Same fallback as the checked case, applied to the unchecked string.
     */
    fun getUncheckedStrategy(): FilterItem.FilterStrategy {
        return FilterItem.FilterStrategy.of(unchecked) ?: FilterItem.FilterStrategy.NOT_VISIBLE
    }
}

/*
 * Describes a group filter as Gson reads it: a combineUsing string and a list of groups, each with
 * an id, a localized header and its value-set filter data.
 */
package com.pelratra.android.search.filters.iris

import com.google.gson.annotations.SerializedName

data class GroupFilterEntity(
        @SerializedName("combineUsing")
        val combineUsing: String? = null,
        @SerializedName("filterGroups")
        val filterGroups: List<GroupItemContainer> = emptyList()
) : FilterEntity {

    data class GroupItemContainer(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("localizedHeader")
            val localizedHeader: String? = null,
            @SerializedName("filterData")
            val filterData: ValueSetFilterEntity? = null
    )
}

/*
 * Display item content listing tabs, with an empty list as the default.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class TabListDisplayItem(
    @SerializedName("tabs") val tabs: List<TabDisplayItem> = listOf(),
) : IrisDisplayItemContent

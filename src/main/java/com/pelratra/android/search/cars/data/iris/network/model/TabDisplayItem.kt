/*
 * One kind of IrisDisplayItemContent describing a tab with its title, subtitle and selection flag.
 * Its provider displays are referenced by integer index.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class TabDisplayItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("providerDisplaysIndex")
    val providerDisplaysIndex: Int? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
): IrisDisplayItemContent

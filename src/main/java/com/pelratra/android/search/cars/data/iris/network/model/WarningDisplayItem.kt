/*
 * Display item content carrying one optional warning text.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class WarningDisplayItem(
    @SerializedName("text") val text: String? = null,
) : IrisDisplayItemContent

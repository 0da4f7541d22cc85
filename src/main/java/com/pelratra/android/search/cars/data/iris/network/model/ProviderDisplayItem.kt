/*
 * One kind of IrisDisplayItemContent that says how to show a provider entry. It points to the
 * provider by integer index, and each field defaults to null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class ProviderDisplayItem(
    @SerializedName("providerIndex")
    val providerIndex: Int? = null,
    @SerializedName("useLogo")
    val useLogo: Boolean? = null,
    @SerializedName("bookButtonType")
    val bookButtonType: String? = null,
): IrisDisplayItemContent

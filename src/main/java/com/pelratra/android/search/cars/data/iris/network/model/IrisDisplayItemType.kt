/*
 * Maps the JSON type strings of display items to constants, for example tabList to TAB_LIST.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class IrisDisplayItemType {
    @SerializedName("provider")
    PROVIDER,

    @SerializedName("navigation")
    NAVIGATION,

    @SerializedName("header")
    HEADER,

    @SerializedName("warning")
    WARNING,

    @SerializedName("tabList")
    TAB_LIST,

    @SerializedName("tab")
    TAB
}

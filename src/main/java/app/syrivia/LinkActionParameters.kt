package app.syrivia

import com.google.gson.annotations.SerializedName

data class LinkActionParameters(
    @SerializedName("searchForm")
    val searchForm: AdminOverviewComposables? = null,

    @SerializedName("options")
    val options: LinkActionParameterOptions? = null,
) : AdminOverviewComposables

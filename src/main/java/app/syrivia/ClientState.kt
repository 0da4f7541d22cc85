/*
 * Gson model of client state: an optional location, plus search-form and cross-sell search-form
 * states that default to empty instances rather than null.
 */
package app.syrivia

import app.search.location.IrisNamedPoint
import com.google.gson.annotations.SerializedName

data class ClientState(
    @SerializedName("location")
    val location: IrisNamedPoint? = null,
    @SerializedName("searchForms")
    val searchForms: SearchFormsClientState = SearchFormsClientState(),
    @SerializedName("crossSellSearchForms")
    val crossSellSearchForms: CrossSellSearchFormsClientState = CrossSellSearchFormsClientState(),
)

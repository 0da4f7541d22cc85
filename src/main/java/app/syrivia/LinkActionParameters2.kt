/*
 * Gson-mapped link action parameters that nest a search form's own parameters and options; each is
 * null when absent.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class LinkActionParameters2(
    @SerializedName("searchForm")
    val searchForm: LinkActionParameters? = null,

    @SerializedName("options")
    val options: LinkActionParameterOptions? = null,
) : LinkActionParameters

package app.syrivia

import com.google.gson.annotations.SerializedName

/**
 * The parameters of a link action; IrisLinkJsonDeserializer picks the class from linkActionParametersType.
 */
interface LinkActionParameters

data class LinkActionParameters2(
    @SerializedName("searchForm")
    val searchForm: LinkActionParameters? = null,

    @SerializedName("options")
    val options: LinkActionParameterOptions? = null,
) : LinkActionParameters

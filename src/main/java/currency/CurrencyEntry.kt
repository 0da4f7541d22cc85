/*
 * Gson model of one currency: its code, display name, HTML symbol and country codes, each with an
 * empty default.
 */
package currency

import com.google.gson.annotations.SerializedName

data class CurrencyEntry(
    @SerializedName("currencyCode")
    val code: String = "",

    @SerializedName("displayName")
    val name: String = "",

    @SerializedName("htmlSymbol")
    val symbol: String = "",

    @SerializedName("countryCodes")
    val countryCodes: List<String> = emptyList(),
)

/*
 * Describes a country for Gson parsing: its code and name, phone dialing code and length limit,
 * and postal-code rules. Each property reads the JSON key named in its SerializedName, not its own
 * name.
 */
package passenger.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("cciso2")
    val countryCode: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("telCode")
    val phoneCountryCode: String? = null,
    @SerializedName("telMaxLength")
    val phoneMaxLength: Int? = null,
    @SerializedName("isNumericPostalCode")
    val isNumericPostalCode: Boolean = false,
    @SerializedName("postalRegex")
    val postalCodeRegex: String? = null,
    @SerializedName("postalFormats")
    val postalFormats: List<String>? = null,
    @SerializedName("isPostalCodeSupported")
    val isPostalCodeSupported: Boolean = false
)

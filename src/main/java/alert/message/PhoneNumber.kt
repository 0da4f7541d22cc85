/*
 * Holds a raw phone number and its localized form; both are optional.
 */
package alert.message

import com.google.gson.annotations.SerializedName

class PhoneNumber(
    @SerializedName("number") val number: String? = null,
    @SerializedName("localizedNumber") val localizedNumber: String? = null,
)

/*
 * Phone number with an enabled flag, declared as a plain class, so equality is by identity.
 */
package app.travel.model

import com.google.gson.annotations.SerializedName

class PhoneContact(
        @SerializedName("phoneNumber") val phoneNumber: String = "",
        @SerializedName("enabled") val enabled: Boolean = false)

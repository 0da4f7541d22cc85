/*
 * Response that holds the phone contact, left null when the key is absent.
 */
package request.model

import app.travel.model.PhoneContact
import com.google.gson.annotations.SerializedName

data class PhoneNumberResponse(
    @SerializedName("phone") val phone: PhoneContact? = null
)

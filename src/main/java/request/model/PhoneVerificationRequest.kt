/*
 * Request body holding a phone number and its confirmation code; both default to empty strings.
 */
package request.model

import com.google.gson.annotations.SerializedName

class PhoneVerificationRequest(@SerializedName("phoneNumber") val phoneNumber: String = "",
                               @SerializedName("confirmationCode") val confirmationCode: String = "")

/*
 * Request body that carries one number under the key phoneNumber.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class PhoneNumberRequest(@SerializedName("phoneNumber") val phoneNumber: String)

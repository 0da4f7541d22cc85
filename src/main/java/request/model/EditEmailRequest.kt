/*
 * Request body that carries the new address under the key email.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class EditEmailRequest(@SerializedName("email") val email: String)

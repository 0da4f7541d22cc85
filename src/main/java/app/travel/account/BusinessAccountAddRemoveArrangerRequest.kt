/*
 * Gson body that names, by email, the arranger to add or remove.
 */
package app.travel.account

import com.google.gson.annotations.SerializedName

data class BusinessAccountAddRemoveArrangerRequest(@SerializedName("email") val email: String)

package api

import com.google.gson.annotations.SerializedName

/**
 * The body of the Iris currency update: the chosen code and whether a user is signed in.
 */
data class UpdateCurrencyRequest(
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("isUserLoggedIn") val isUserLoggedIn: Boolean,
)

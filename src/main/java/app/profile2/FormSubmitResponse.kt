/*
 * Holds the parsed reply to a form submission: a numeric status, an optional message, form token,
 * uid and user info, plus the error field and action.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it has no generated equals, copy or componentN.
 */
class FormSubmitResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("formToken")
    val formToken: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("userInfo")
    val userInfo: String? = null,
    @SerializedName("errorField")
    val errorField: String? = null,
    @SerializedName("errorAction")
    val errorAction: String? = null
)

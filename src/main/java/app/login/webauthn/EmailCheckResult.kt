/*
 * Outcomes of an email check, each read from the JSON string of its name.
 */
package app.login.webauthn

import com.google.gson.annotations.SerializedName

enum class EmailCheckResult {
    @SerializedName("NO_EMAIL")
    NO_EMAIL,
    @SerializedName("LOGIN_FIRST")
    LOGIN_FIRST,
    @SerializedName("CAN_REGISTER")
    CAN_REGISTER
}

/*
 * Holds one policy check result parsed from JSON by Gson: whether the option is within policy, the
 * reasons and text explaining it, whether approval is required, and the ids of the event, result
 * and booking options. Every field is nullable and defaults to null, so a key missing from the
 * JSON leaves that field null.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName

/**
 * Two properties are named differently from their JSON keys: policyOutcome reads
 * "localizedPolicyOutcome" and tripEventId reads "eventId".
 */
data class IrisAlleVo(
    @SerializedName("inPolicy")
    val inPolicy: Boolean?                        = null,
    @SerializedName("reasons")
    val reasons: List<IrisAlleVoReason>?    = null,
    @SerializedName("policyReasonsSummary")
    val policyReasonsSummary: String?             = null,
    @SerializedName("policyRuleExplanationMessage")
    val policyRuleExplanationMessage: String?     = null,
    @SerializedName("localizedPolicyOutcome")
    val policyOutcome: String?                    = null,
    @SerializedName("approvalRequired")
    val approvalRequired: Boolean?                = null,
    @SerializedName("eventId")
    val tripEventId: String?                      = null,
    @SerializedName("resultId")
    val resultId: String?                         = null,
    @SerializedName("bookingOptionId")
    val bookingOptionId: String?                  = null,
    @SerializedName("additionalBookingOptionId")
    val additionalBookingOptionId: String?        = null,
    @SerializedName("debugInfo")
    val debugInfo: String?                        = null,
    @SerializedName("appliedPolicyIds")
    val appliedPolicyIds: List<Int>?              = null
)

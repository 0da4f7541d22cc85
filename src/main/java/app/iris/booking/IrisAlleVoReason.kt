/*
 * Holds one reason from a policy check: the policy id, a PolicyReasonCode and a Boolean sentiment,
 * all nullable.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName

data class IrisAlleVoReason(
    @SerializedName("policyId")
    val policyId: Int?                      = null,
    @SerializedName("code")
    val code: PolicyReasonCode?             = null,
    @SerializedName("sentiment")
    val sentiment: Boolean?                 = null
)

/*
 * Describes how a car result was judged against policy, as parsed by Gson: whether it is in
 * policy, the reasons, and whether approval is needed.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the JSON keeps it, for example an empty
 * reasons list.
 */
data class IrisCarAlleVo(
    @SerializedName("inPolicy")
    val inPolicy: Boolean? = null,
    @SerializedName("reasons")
    val reasons: List<IrisCarAlleVoReasonType> = emptyList(),
    @SerializedName("policyReasonsSummary")
    val policyReasonsSummary: String? = null,
    @SerializedName("policyOutcome")
    val policyOutcome: String? = null,
    @SerializedName("policyRuleExplanationMessage")
    val policyRuleExplanationMessage: String? = null,
    @SerializedName("approvalRequired")
    val approvalRequired: Boolean? = null,
    @SerializedName("verticalSymbol")
    val verticalSymbol: String? = null,
    @SerializedName("debugInfo")
    val debugInfo: String? = null
)

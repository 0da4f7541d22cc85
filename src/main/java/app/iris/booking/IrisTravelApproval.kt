/*
 * Bundles an IrisAlleVo with an approval action, flags that control whether the send-for-approval
 * and book-on-behalf options are shown, and the trip event id in encoded and unencoded forms.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, so callers must check the flags before relying on them.
 */
data class IrisTravelApproval(
    @SerializedName("alleVo")
    val alleVo: IrisAlleVo?           = null,
    @SerializedName("approvalAction")
    val approvalAction: IrisApprovalAction?       = null,
    @SerializedName("showSendForApproval")
    val showSendForApproval: Boolean?             = null,
    @SerializedName("showBookOnBehalf")
    val showBookOnBehalf: Boolean?                = null,
    @SerializedName("encodedTripEventId")
    val encodedTripEventId: String?               = null,
    @SerializedName("unencodedTripEventId")
    val unencodedTripEventId: String?             = null
)

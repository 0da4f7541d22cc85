/*
 * Approval states that Gson maps from lowercase JSON strings.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName

enum class IrisApprovalStatus {
    @SerializedName("created") CREATED,
    @SerializedName("pending") PENDING,
    @SerializedName("approved") APPROVED,
    @SerializedName("rejected") REJECTED,
    @SerializedName("deleted") DELETED,
    /**
     * The wire name is camelCase "approvalInvalid", unlike the other single-word values.
     */
    @SerializedName("approvalInvalid") APPROVAL_INVALID,
}

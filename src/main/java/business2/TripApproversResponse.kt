/*
 * Gson response that lists trip approvers along with an optional encoded uid for the default
 * approver.
 */
package business2

import com.google.gson.annotations.SerializedName
import com.pelratra.android.k4b.network.model.TripApprover

data class TripApproversResponse(
    @SerializedName("approvers") var approvers: List<TripApprover>,
    @SerializedName("defaultApproverEncodedUid") var defaultApproverEncodedUid: String?
) {
    /**
     * Gives an empty approver list and a null default uid.
     */
    constructor() : this(emptyList(), null)
}

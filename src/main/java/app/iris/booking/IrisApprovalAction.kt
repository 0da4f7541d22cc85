/*
 * Gson model holding an approval status and user-action flag, null when absent.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName

data class IrisApprovalAction(
        @SerializedName("action") val action: IrisApprovalStatus? = null,
        @SerializedName("userAction") val userAction: Boolean? = null
)

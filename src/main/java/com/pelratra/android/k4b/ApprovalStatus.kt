/*
 * Checks whether an approval-summary map holds a non-null count under each approval state's api
 * key; a count of zero still counts as present.
 */
package com.pelratra.android.k4b

import com.pelratra.android.k4b.network.model.LanvoLorDetails.ApprovalState.APPROVED
import com.pelratra.android.k4b.network.model.LanvoLorDetails.ApprovalState.PENDING
import com.pelratra.android.k4b.network.model.LanvoLorDetails.ApprovalState.REJECTED

internal fun Map<String, Int>.hasApprovedStatus() = this[APPROVED.apiKey] != null
internal fun Map<String, Int>.hasPendingStatus() = this[PENDING.apiKey] != null
internal fun Map<String, Int>.hasRejectedStatus() = this[REJECTED.apiKey] != null

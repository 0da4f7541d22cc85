/*
 * Turns a map from approval-state api keys to counts into labels and visibility flags for an
 * approval summary; a pending entry hides the approved and rejected parts.
 */
package com.pelratra.android.k4b

import android.content.Context
import androidx.databinding.BaseObservable
import com.pelratra.android.appbase.AppResources.AppBaseStrings
import com.pelratra.android.k4b.network.model.LanvoLorDetails.ApprovalState

class ApprovalSummaryViewModel(
    val approvedLabel: String?,
    val approvedVisibility: Boolean,
    val approvedDividerVisibility: Boolean,
    val rejectedLabel: String?,
    val rejectedVisibility: Boolean,
    val pendingVisibility: Boolean
) : BaseObservable() {

    /**
     * Each flag depends on whether a key is present, not on its count; e.g. approved 2 and
     * rejected 1 with no pending shows both labels and the divider, while any pending entry leaves
     * only pending visible.
     */
    constructor(context: Context, approvalSummary: Map<String, Int>) : this(
        approvedLabel = context.getString(AppBaseStrings.BUSINESS_TRIP_APPROVED_COUNT, approvalSummary[ApprovalState.APPROVED.apiKey]),
        approvedVisibility = approvalSummary.hasApprovedStatus() && !approvalSummary.hasPendingStatus(),
        approvedDividerVisibility = approvalSummary.hasApprovedStatus() && approvalSummary.hasRejectedStatus() && !approvalSummary.hasPendingStatus(),

        rejectedLabel = context.getString(AppBaseStrings.BUSINESS_TRIP_DECLINED_COUNT, approvalSummary[ApprovalState.REJECTED.apiKey]),
        rejectedVisibility = approvalSummary.hasRejectedStatus() && !approvalSummary.hasPendingStatus(),

        pendingVisibility = approvalSummary.hasPendingStatus()
    )

}

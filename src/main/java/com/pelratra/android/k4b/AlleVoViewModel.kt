/*
 * Holds the text, color resource, icon resource, approval-button visibility and click handlers for
 * one travel-policy or approval-state row, exposed to data binding through BaseObservable. The
 * primary constructor takes ready-made values, while the two secondary constructors derive them
 * from an AlleVo policy outcome or from an approval state.
 */
package com.pelratra.android.k4b

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.pelratra.android.appbase.R
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.AlleVo

class AlleVoViewModel(
    val policyText: String,
    val policyColor: Int,
    val policyIcon: Int,
    val approvalButtonVisible: Boolean,
    private val clickCallback: (() -> Unit)?,
    val infoClickCallback: View.OnClickListener?
) : BaseObservable() {

    /**
     * Returns null and does nothing when no click callback was given.
     */
    fun onClick(): Unit? = clickCallback?.invoke()

    /**
     * Both color and icon follow isInPolicy: in policy picks the positive color and in-policy
     * icon, otherwise the negative pair.
     */
    constructor(
        alleVo: AlleVo,
        approvalButtonEnabled: Boolean,
        clickCallback: (() -> Unit)?,
        infoClickCallback: View.OnClickListener?
    ) : this(
        alleVo.policyOutcome,
        if (alleVo.isInPolicy) {
            R.color.foreground_positive_default
        } else {
            R.color.foreground_negative_default
        },
        if (alleVo.isInPolicy) {
            R.drawable.ic_travel_policy_in_policy
        } else {
            R.drawable.ic_travel_policy_out_of_policy
        },
        approvalButtonEnabled && alleVo.requiresApproval,
        clickCallback,
        infoClickCallback
    )

    /**
     * An approval-state row never shows the approval button and has no click callback, only the
     * info listener.
     */
    constructor(
        context: Context,
        approvalState: LanvoLorDetails.ApprovalState,
        infoClickCallback: View.OnClickListener?
    ) : this(
        context.getString(approvalStateLabel(approvalState)),
        approvalStateColor[approvalState]!!,
        if (approvalState.isApproved) {
            R.drawable.ic_travel_policy_in_policy
        } else {
            R.drawable.ic_travel_policy_out_of_policy
        },
        false,
        null,
        infoClickCallback
    )
}

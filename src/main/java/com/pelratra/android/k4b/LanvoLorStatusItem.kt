/*
 * Display model for an approval status row: text, an icon resource, optional color and background
 * resources, and an optional click action. The secondary constructor builds these from
 * LanvoLorDetails. It picks the in-policy or out-of-policy icon by whether the state is approved,
 * and looks up the color and background by state.
 */
package com.pelratra.android.k4b

import android.view.View
import androidx.databinding.BaseObservable
import com.pelratra.android.appbase.R
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import org.koin.core.component.KoinComponent

class LanvoLorStatusItem(
    val text: String?,
    val icon: Int,
    val color: Int?,
    val background: Int?,
    private val clickCallback: (() -> Unit)? = null
) : BaseObservable(), KoinComponent {

    constructor(approvalDetails: LanvoLorDetails, clickCallback: () -> Unit) : this(
        text = approvalDetails.approvalMessage,
        icon =
        if (approvalDetails.approvalState.isApproved) R.drawable.ic_travel_policy_in_policy
        else R.drawable.ic_travel_policy_out_of_policy,
        color = approvalStateColor[approvalDetails.approvalState],
        background = approvalStateBackground[approvalDetails.approvalState],
        clickCallback = clickCallback
    )

    /**
     * Does nothing when the item was built without a callback.
     */
    fun onClick(view: View) {
        clickCallback?.`invoke`()
    }
}

/*
 * List-row model for one trip approver, bound to the trip_approver_list_item layout under the
 * viewModel binding variable. The secondary constructor builds every field from a TripApprover. A
 * click hands only the row's uid back to the owner through the callback.
 */
package com.pelratra.android.k4b

import android.content.Context
import androidx.databinding.BaseObservable
import com.pelratra.android.BR
import com.pelratra.android.appbase.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.k4b.network.model.TripApprover
import image.transform.ImageTransformation

class ApproverListItem(
    val uid: String,
    val nameVisible: Boolean,
    val name: String?,
    val email: String,
    val initial: String,
    val profilePictureUrl: String?,
    val profilePictureVisible: Boolean,
    private val clickCallback: (String) -> Unit
) : BaseObservable(), AdapterItem {

    /**
     * The approver's encodedUid becomes the uid reported on click. The picture is marked visible
     * only when its URL is neither null nor empty.
     */
    constructor (context: Context, approver: TripApprover, clickCallback: (String) -> Unit)
            : this(
        approver.encodedUid,
        approver.hasDisplayName(),
        approver.getDisplayName(context),
        approver.email,
        approver.initials,
        approver.profilePictureUrl,
        !approver.profilePictureUrl.isNullOrEmpty(),
        clickCallback
    )

    val profilePictureTransformation = ImageTransformation()

    /**
     * Passes only the uid, so the receiver has to look up the matching approver itself.
     */
    fun onClick() {
        clickCallback.invoke(uid)
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.trip_approver_list_item, BR.viewModel)
}

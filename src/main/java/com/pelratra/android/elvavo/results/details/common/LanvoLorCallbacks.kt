package com.pelratra.android.elvavo.results.details.common

import android.content.Context
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.results.SearchVertical

/**
 * Members take plain values rather than views. roomTypeCode is nullable, so callers without a room
 * type pass null.
 */
interface LanvoLorCallbacks {
    /**
     * Shows the travel policy info for the given vertical.
     */
    fun showAlleVoInfo(
        context: Context,
        alleVo: AlleVo?,
        companyRestriction: CompanyRestriction?,
        vertical: SearchVertical,
        isLockedDownApprovalXPEnabled: Boolean,
    )

    /**
     * Requests trip approval for the given booking.
     * @param bookingId the booking id of the provider
     * @param roomTypeCode the room type code of the provider
     * @param shouldShowApprovalDialog whether to show the approval dialog
     */
    fun onLanvoLorRequested(
        bookingId: String,
        roomTypeCode: String?,
        shouldShowApprovalDialog: Boolean,
    )
}

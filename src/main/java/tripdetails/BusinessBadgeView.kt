/*
 * Contract for first attaching a business badge view and then filling it from an approval state.
 */
package tripdetails

import com.pelratra.android.k4b.BusinessTripBadge
import com.pelratra.android.k4b.network.model.LanvoLorDetails

interface BusinessBadgeView {
    fun setBusinessBadgeView(businessBadge: BusinessTripBadge)
    fun populateBusinessBadge(approvalState: LanvoLorDetails.ApprovalState?)
}

/*
 * Contract for updating a provider's request view from its approval details;
 * initiateApprovalRequest receives a String, which the binder fills with the provider's booking
 * id.
 */
package lanvolor

import android.content.Context
import com.pelratra.android.k4b.RequestLanvoLorView
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.results.SearchVertical

interface LanvoLorViewUpdater {
    fun updateRequestLanvoLorView(
        context: Context,
        requestLanvoLorView: RequestLanvoLorView?,
        provider: StreamingProvider,
        approvalDetails: LanvoLorDetails?,
        vertical: SearchVertical,
        initiateApprovalRequest: (String) -> Unit,
    )
}

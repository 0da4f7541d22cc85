/*
 * Shows or hides a business-trip badge based on a trip's approval state. The badge view must be
 * attached with setBusinessBadgeView before populateBusinessBadge runs. The business-mode flag is
 * read from AppPreferences, which is resolved through Koin when the delegate is constructed.
 */
package tripdetails

import androidx.core.view.isVisible
import com.pelratra.android.k4b.BusinessTripBadge
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.preferences.AppPreferences

class BusinessBadgeDelegate : BusinessBadgeView, KoinComponent {

    private var businessBadge: BusinessTripBadge? = null
    private val applicationSettings: AppPreferences = get()

    override fun setBusinessBadgeView(businessBadge: BusinessTripBadge) {
        this.businessBadge = businessBadge
    }

    override fun populateBusinessBadge(approvalState: LanvoLorDetails.ApprovalState?) {
        // Throws IllegalStateException if no badge view has been attached yet.
        val badge = checkNotNull(businessBadge) { "Please set business badge view before populating it" }
        badge.isVisible = applicationSettings.isBusinessModeSupported && approvalState != null
        // A null state hides the badge but leaves its previous view model in place.
        approvalState?.let { badge.setViewModel(LanvoLorBadgeViewModel(badge.context, it)) }
    }
}

/*
 * Shows or hides the approval request view for one streaming provider result, using helpers that
 * Koin supplies when the binder is created. The view is filled only when business trip mode is on
 * and the provider has a policy. In that case an ApprovalInfo2 and a view model are built from the
 * provider's price, policy and company restriction. One callback starts an approval request with
 * the provider's booking id, and the other opens the policy dialog from the hosting activity.
 */
package lanvolor

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.preferences.AppPreferences
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.RequestLanvoLorView
import com.pelratra.android.k4b.LanvoLorViewModelFactory
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.results.SearchVertical
import com.pelratra.android.elvavo.results.AlleVoDialogPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LanvoLorViewBinder : LanvoLorViewUpdater, KoinComponent {
    private val lockedDownApprovalHelper: LockedDownApprovalChecker = get()
    private val appSettings: AppPreferences = get()
    private val requestLanvoLorViewModelHelper: LanvoLorViewModelFactory = get()

    override fun updateRequestLanvoLorView(
        context: Context,
        requestLanvoLorView: RequestLanvoLorView?,
        provider: StreamingProvider,
        approvalDetails: LanvoLorDetails?,
        vertical: SearchVertical,
        initiateApprovalRequest: (String) -> Unit,
    ) {
        // A null view is skipped outright, so nothing is shown or hidden.
        if (requestLanvoLorView == null) {
            return
        }
        val policy: AlleVo? = provider.alleVo
        val approvalState: LanvoLorDetails.ApprovalState? = approvalDetails?.approvalState

        // Both conditions are required; for example, business mode with a null policy hides the
        // view.
        if (appSettings.isBusinessTripMode && policy != null) {
            val apprvlInfo = ApprovalInfo2(
                approvalState,
                null,
                provider.totalPrice,
                policy,
                provider.companyRestriction,
            )
            val viewModel = requestLanvoLorViewModelHelper.createRequestTripViewModel(
                context,
                apprvlInfo,
                policy,
                { initiateApprovalRequest(provider.bookingId) },
                {
                    // The dialog needs a FragmentManager, so the clicked view's context is cast to
                    // FragmentActivity; if the cast gives null, the click does nothing.
                    val activity =
                        ContextUtils.castContextTo(it.context, FragmentActivity::class.java)
                    if (activity != null) {
                        AlleVoDialogPresenter(activity.supportFragmentManager)
                            .execute(
                                context,
                                policy,
                                provider.companyRestriction,
                                vertical,
                                lockedDownApprovalHelper.isLockedDownApproval(),
                            )
                    }
                },
            )
            // Visibility is set on every call because the same view may have been hidden by an
            // earlier call.
            requestLanvoLorView.visibility = View.VISIBLE
            requestLanvoLorView.bind(viewModel)
        } else {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            requestLanvoLorView.visibility = View.GONE
        }
    }
}

package com.pelratra.android.elvavo.results.details.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pelratra.android.k4b.RequestLanvoLorView
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.results.SearchVertical
import lanvolor.LanvoLorViewBinder
import lanvolor.LanvoLorViewUpdater

/**
 * A base view class for provider rows.
 */
abstract class ProviderLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LanvoLorViewUpdater {
    /**
     * One binder per row, so subclasses get LanvoLorViewUpdater by delegation instead of each
     * implementing it.
     */
    private val lanvoLorViewBinder = LanvoLorViewBinder()

    /**
     * Updates the request trip approval view for the given provider and approval details.
     *
     * @param context the context to use
     * @param requestLanvoLorView the view to update
     * @param provider the provider to use
     * @param approvalDetails the trip approval details to use
     * @param vertical the search vertical
     * @param initiateApprovalRequest called to start an approval request
     */
    override fun updateRequestLanvoLorView(
            context: Context,
            requestLanvoLorView: RequestLanvoLorView?,
            provider: StreamingProvider,
            approvalDetails: LanvoLorDetails?,
            vertical: SearchVertical,
            initiateApprovalRequest: (String) -> Unit,
    ) {
        // Every argument passes through unchanged, so the binder alone decides what happens for a
        // null view or null approval details.
        lanvoLorViewBinder.updateRequestLanvoLorView(
                context = context,
                requestLanvoLorView = requestLanvoLorView,
                provider = provider,
                approvalDetails = approvalDetails,
                vertical = vertical,
                initiateApprovalRequest = initiateApprovalRequest,
        )
    }
}

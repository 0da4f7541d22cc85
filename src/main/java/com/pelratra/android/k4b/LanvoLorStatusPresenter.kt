/*
 * Decides whether an approval status view is shown and fills it with data. setupLanvoLorStatusView
 * shows the view only when details exist, locked-down approval is on and business trip mode is
 * set. In that case it binds a LanvoLorStatusItem whose click opens a dialog describing the
 * approval state. The dialog text is built from the state, the selected currency code, the
 * approval percentage feature value and the price formatter.
 */
package com.pelratra.android.k4b

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelratra.android.appbase.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.view.setVisibleIfAvailable
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.PriceFormatter
import app.preferences.AppPreferences

class LanvoLorStatusPresenter(
    private val appConfig: AppConfig,
    private val appSettings: AppPreferences,
    private val currencyRepository: CurrencyRepository,
    private val priceFormatter: PriceFormatter,
    private val lockedDownApprovalHelper: LockedDownApprovalChecker
) {

    /**
     * The locked-down check runs again at click time, so a tap after that setting turns off does
     * nothing. Null details also do nothing.
     */
    private fun getApprovalStatusClickCallback(approvalStatusView: LanvoLorStatusView, approvalDetails: LanvoLorDetails?): () -> Unit =
        {
            if (lockedDownApprovalHelper.isLockedDownApproval()) {
                approvalDetails?.let {
                    val context = approvalStatusView.context
                    val description = getLockDownApprovalStateDescription(
                        context,
                        ApprovalInfo2(approvalDetails.approvalState),
                        currencyRepository.selectedCurrencyCode,
                        appConfig.Feature_Approval_Percentage(),
                        priceFormatter
                    )
                    // The dialog shows a message only, with a single OK button that dismisses it.
                    MaterialAlertDialogBuilder(approvalStatusView.context)
                        .setMessage(description)
                        .setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }

    /**
     * Format and bind data into the approval status view
     */
    fun setupLanvoLorStatusView(
        approvalStatusView: LanvoLorStatusView?,
        approvalDetails: LanvoLorDetails?
    ) {

        // Shown only with details, under locked-down approval, and in business trip mode;
        // otherwise the view is hidden.
        val shouldShow = approvalDetails != null && lockedDownApprovalHelper.isLockedDownApproval() && appSettings.isBusinessTripMode
        // Visibility is set in both outcomes, so a reused view gets hidden again when the
        // conditions stop holding.
        approvalStatusView.setVisibleIfAvailable(shouldShow)

        if (shouldShow) {
            // The !! cannot throw here, because shouldShow is only true when approvalDetails is
            // non-null.
            approvalStatusView?.bind(LanvoLorStatusItem(approvalDetails!!, getApprovalStatusClickCallback(approvalStatusView, approvalDetails)))
        }
    }
}

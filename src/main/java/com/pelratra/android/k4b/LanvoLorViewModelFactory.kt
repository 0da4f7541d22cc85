/*
 * Builds the AlleVoViewModel for a trip request, choosing between an approval-state row and a
 * travel-policy row. The lock-down check from LockedDownApprovalChecker and the approval state in
 * approvalInfo pick the branch. In the lock-down branch, the info button opens a dialog describing
 * the approval state, formatted with the selected currency, the approval percentage setting and
 * the price formatter.
 */
package com.pelratra.android.k4b

import android.content.Context
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelratra.android.appbase.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.elvavo.model.AlleVo

class LanvoLorViewModelFactory(
    private val appConfig: AppConfig,
    private val currencyRepository: CurrencyRepository,
    private val priceFormatter: PriceFormatter,
    private val lockedDownApprovalHelper: LockedDownApprovalChecker
) {
    /**
     * alleVo is required even though the lock-down branch ignores it.
     */
    fun createRequestTripViewModel(
        context: Context,
        approvalInfo: ApprovalInfo2?,
        alleVo: AlleVo,
        approvalButtonCallback: (() -> Unit),
        infoButtonCallback: View.OnClickListener
    ): AlleVoViewModel {
        val isLockDownApprovalEnabled = lockedDownApprovalHelper.isLockedDownApproval()
        val approvalState = approvalInfo?.approvalState

        // With locked-down approval, a known approval state is shown instead of the travel policy outcome
        return if (isLockDownApprovalEnabled && approvalState != null) {
            // Here approvalButtonCallback and infoButtonCallback are not used; a new info listener
            // is built instead.
            AlleVoViewModel(
                context = context,
                approvalState = approvalState,
                infoClickCallback = View.OnClickListener {
                    // Built inside the listener, so each tap reads the currency and approval
                    // percentage current at that moment.
                    val msg = getLockDownApprovalStateDescription(
                        context,
                        approvalInfo,
                        currencyRepository.selectedCurrencyCode,
                        appConfig.Feature_Approval_Percentage(),
                        priceFormatter
                    )
                    // The dialog's only button just dismisses it.
                    MaterialAlertDialogBuilder(context)
                        .setMessage(msg)
                        .setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            )
        } else {
            AlleVoViewModel(
                alleVo = alleVo,
                approvalButtonEnabled = approvalInfo?.approvalState == null,
                clickCallback = approvalButtonCallback,
                infoClickCallback = infoButtonCallback
            )
        }
    }
}

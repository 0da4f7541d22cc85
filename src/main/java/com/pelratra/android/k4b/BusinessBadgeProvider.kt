/*
 * Builds the business-trip badge model for a result from its optional approval info, and only when
 * the locked-down approval check passes and the info carries an approval state or savings data. An
 * approval state takes priority: the badge shows the state with an optional rounded price, and a
 * tap opens a dialog with the lock-down description. With only savings data, the badge is built
 * from the company restriction and savings, and a tap shows the savings policy explanation. In
 * every other case an invisible badge is returned.
 */
package com.pelratra.android.k4b

import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.PriceFormatter

/**
 * Combines feature config, the selected currency, price formatting and the locked-down approval
 * check to turn approval info into badge models.
 */
class BusinessBadgeProvider(
    private val appConfig: AppConfig,
    private val currencyRepository: CurrencyRepository,
    private val priceFormatter: PriceFormatter,
    private val lockedDownApprovalHelper: LockedDownApprovalChecker,
) {

    /**
     * A null approvalInfo makes both derived values null, so it always falls through to the hidden
     * badge.
     */
    fun createBusinessBadgeViewModel(context: Context, approvalInfo: ApprovalInfo2?): LanvoLorBadgeViewModel {
        val approvalState = approvalInfo?.approvalState
        val savingsInfo = approvalInfo?.alleVo

        // Both conditions are required, so a locked-down account with neither a state nor savings
        // data still gets a hidden badge.
        return if (lockedDownApprovalHelper.isLockedDownApproval() && (approvalState != null || savingsInfo != null)) {
            // The let block always yields a model when the state is present, so the elvis branch
            // below runs only when the state is null and savings data exists.
            approvalState?.let {
                LanvoLorBadgeViewModel(
                    context,
                    approvalInfo?.price?.let { price ->
                        priceFormatter.formatPriceRounded(
                            price,
                            currencyRepository.selectedCurrencyCode,
                        )
                    },
                    approvalState,
                    isK4BLockedDownApproval = true,
                    clickCallback = { view: View ->
                        val description = getLockDownApprovalStateDescription(
                            view.context,
                            approvalInfo,
                            currencyRepository.selectedCurrencyCode,
                            appConfig.Feature_Approval_Percentage(),
                            priceFormatter,
                        )
                        MaterialAlertDialogBuilder(view.context)
                            .setMessage(description)
                            .setPositiveButton(AppResources.string.OK) { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                            .show()
                    },
                )
            }
                ?: LanvoLorBadgeViewModel(
                    context,
                    approvalInfo?.companyRestriction,
                    savingsInfo,
                    null,
                    {},
                    { view: View ->
                        savingsInfo?.let {
                            // The dialog shows only if savings data is present at tap time, which
                            // this branch already ensures.
                            MaterialAlertDialogBuilder(view.context)
                                .setMessage(it.policyExplanation)
                                .setPositiveButton(AppResources.string.OK) { dialog: DialogInterface, _: Int ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                    },
                )
        } else {
            // Returned when the check fails or there is nothing to show, so callers always get a
            // model and never null.
            LanvoLorBadgeViewModel(badgeVisible = false)
        }
    }
}

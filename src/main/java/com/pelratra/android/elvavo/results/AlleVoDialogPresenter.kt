package com.pelratra.android.elvavo.results

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo

/**
 * A presenter used to show a simple dialog describing the reason why something is disabled on the UI.
 * The reason can be explained field within travel policy or a disabledMessage string in the company restriction string
 *
 * @param fm FragmentManager used to show the dialog
 */
class AlleVoDialogPresenter(private val fm: FragmentManager) {

    fun execute(
        context: Context,
        alleVo: AlleVo?,
        companyRestriction: CompanyRestriction?,
        searchVertical: SearchVertical,
        isLockedDownApprovalXPEnabled: Boolean,
    ) {
        // No restriction, or a restriction that is not disabled, counts as compliant.
        val isTripComplianceApproved = companyRestriction == null || !companyRestriction.isDisabled

        // The smart cast makes alleVo non-null inside this branch.
        if (isLockedDownApprovalXPEnabled && alleVo?.requiresApproval == true && isTripComplianceApproved) {
            val approvalRequiredResText = when (searchVertical) {
                SearchVertical.FLIGHT -> R.string.APPROVAL_REQUIRED_IN_POLICY_FLIGHT_BADGE_MESSAGE
                SearchVertical.STAY -> R.string.APPROVAL_REQUIRED_IN_POLICY_STAY_BADGE_MESSAGE
                else -> R.string.APPROVAL_REQUIRED_IN_POLICY_CAR_BADGE_MESSAGE
            }
            var dialogMessage: String = context.getString(approvalRequiredResText)
            if (!alleVo.isInPolicy) {
                // A null or blank explanation falls back to the generic out-of-policy text.
                val outOfPolicyExplanation = alleVo.policyExplanation?.takeUnless { it.isBlank() }
                    ?: context.getString(R.string.ITEM_DOES_NOT_COMPLIES_WITH_YOUR_COMPANY_TRAVEL_POLICY)

                // The explanation is the first format argument and the approval message the
                // second.
                dialogMessage = context.getString(
                    R.string.APPROVAL_REQUIRED_OUT_OF_POLICY_BADGE_MESSAGE,
                    outOfPolicyExplanation,
                    dialogMessage,
                )
            }
            SimpleDialog.showDialog(fm, dialogMessage)
        } else {
            // A disabled company restriction takes precedence over travel policy details.
            if (companyRestriction?.isDisabled == true) {
                execute(companyRestriction)
            } else {
                execute(alleVo)
            }
        }
    }

    /**
     * Shows nothing when the policy is null or has no info available.
     */
    fun execute(alleVo: AlleVo?) {
        (if (alleVo?.isAlleVoInfoAvailable() == true) alleVo else null)?.let {
            SimpleDialog.showDialog(
                fm,
                it.policyOutcome,
                it.policyExplanation,
            )
        }
    }

    /**
     * A null restriction shows no dialog.
     */
    private fun execute(companyRestriction: CompanyRestriction?) {
        companyRestriction?.let {
            SimpleDialog.showDialog(
                fm,
                it.disabledMessage,
            )
        }
    }
}

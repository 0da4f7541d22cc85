/*
 * Builds fixed data-binding state for a travel-policy and approval badge, with each constructor
 * deriving texts, colour ids, icons and backgrounds through the private companion helpers. One
 * constructor takes only an approval state, one adds a price and a click callback, and one
 * combines a company restriction, an AlleVo and optional LanvoLorDetails. Fields never change
 * after construction, and taps reach the stored callback only through onClick, which also checks
 * the portrait_only resource.
 */
package com.pelratra.android.k4b

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.pelratra.android.appbase.AppResources.AppBaseBools
import com.pelratra.android.appbase.AppResources.AppBaseColorIds
import com.pelratra.android.appbase.AppResources.AppBaseDrawables
import com.pelratra.android.appbase.AppResources.AppBaseStrings
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo

class LanvoLorBadgeViewModel(
    val policyText: CharSequence? = null,
    val policyColor: Int? = null,
    val policyIcon: Int? = null,
    val policyVisible: Boolean = false,

    val approvalButtonIcon: Int? = null,
    val approvalButtonText: String? = null,
    val approvalButtonColor: Int? = null,
    val approvalButtonEnabled: Boolean = false,
    val approvalButtonVisible: Boolean = false,
    val gapVisible: Boolean = false,

    val background: Int? = null,

    private val clickCallback: ((View) -> Unit)? = null,
    val infoClickCallback: View.OnClickListener? = null,
    val badgeVisible: Boolean = true,
    private val isK4BLockedDownApproval: Boolean = false,

    val approvalState: LanvoLorDetails.ApprovalState? = null
) : BaseObservable() {

    /**
     * Shows an approval state alone: the button is visible but disabled with no callback, and the
     * colour falls back to neutral when approvalStateColor has no entry for the state.
     */
    constructor(context: Context, approvalState: LanvoLorDetails.ApprovalState) : this(
        approvalButtonText = context.getString(approvalStateLabel(approvalState)),
        approvalButtonColor = getApprovalStateColorOrNeutral(approvalState),
        approvalButtonVisible = true,
        background = approvalStateBackground[approvalState],
        approvalState = approvalState
    )

    /**
     * The icon is the in-policy one only for approved states, and the button is enabled exactly
     * when a click callback is given, so passing null yields a visible but inert button.
     */
    constructor(
        context: Context,
        localizedPrice: String?,
        approvalState: LanvoLorDetails.ApprovalState,
        isK4BLockedDownApproval: Boolean,
        clickCallback: ((View) -> Unit)?
    ) : this(
        approvalButtonIcon = if (approvalState.isApproved) {
            AppBaseDrawables.ic_travel_policy_in_policy
        } else {
            AppBaseDrawables.ic_travel_policy_out_of_policy
        },
        approvalButtonText = getFormatBadgeTextIfRequired(context, approvalState, localizedPrice),
        approvalButtonColor = getApprovalStateColorOrNeutral(approvalState),
        approvalButtonEnabled = clickCallback != null,
        approvalButtonVisible = true,
        background = approvalStateBackground[approvalState],
        clickCallback = clickCallback,
        isK4BLockedDownApproval = isK4BLockedDownApproval,
        approvalState = approvalState
    )

    /**
     * With approval details the approval button replaces the policy line and is disabled; without
     * them the policy line shows and the button appears only when the AlleVo requires approval, a
     * callback exists and portrait_only is false. E.g. details null, requiresApproval true,
     * callback set, portrait_only false: policy, button and gap all visible, button enabled.
     */
    constructor(
        context: Context,
        companyRestriction: CompanyRestriction?,
        alleVo: AlleVo?,
        approvalDetails: LanvoLorDetails?,
        clickCallback: ((View) -> Unit)?,
        infoClickCallback: View.OnClickListener?
    ) : this(
        policyText = policyTextFor(context, companyRestriction, alleVo),
        policyColor = policyColorFor(companyRestriction, alleVo),
        policyIcon = policyIconFor(companyRestriction, alleVo),
        policyVisible = approvalDetails == null,

        approvalButtonIcon = approvalButtonIconFor(approvalDetails),
        approvalButtonText = approvalMessageFor(context, approvalDetails),
        approvalButtonColor = approvalButtonColorFor(approvalDetails),

        approvalButtonEnabled = approvalDetails == null,

        approvalButtonVisible = approvalDetails != null
                || (alleVo != null
                    && alleVo.requiresApproval
                    && clickCallback != null
                    && !context.resources.getBoolean(AppBaseBools.portrait_only)),
        gapVisible = approvalDetails == null
                && clickCallback != null
                && !context.resources.getBoolean(AppBaseBools.portrait_only),

        background = backgroundFor(companyRestriction, alleVo, approvalDetails),
        clickCallback = clickCallback,
        infoClickCallback = infoClickCallback,
        badgeVisible = alleVo != null
                || (companyRestriction != null
                && companyRestriction.isDisabled),
        approvalState = approvalDetails?.approvalState
    )

    /**
     * Forwards the tap only when locked-down approval was set or portrait_only is false, so
     * portrait-only configurations ignore taps unless locked down; a null callback makes every tap
     * a no-op.
     */
    fun onClick(view: View) {
        if (isK4BLockedDownApproval || !view.resources.getBoolean(AppBaseBools.portrait_only)) {
            clickCallback?.invoke(view)
        }
    }

    companion object {

        /**
         * Needs an AlleVo marked in policy and no disabled restriction; e.g. isInPolicy true with
         * a disabled restriction gives false, switching colour, icon and background to their
         * negative variants.
         */
        private fun isInPolicy(companyRestriction: CompanyRestriction?, alleVo: AlleVo?): Boolean {
            return alleVo != null && alleVo.isInPolicy
                    && (companyRestriction == null || !companyRestriction.isDisabled)
        }

        /**
         * A disabled restriction overrides the AlleVo outcome with a bold NOT_ALLOWED string;
         * otherwise the text is the AlleVo policy outcome, or null without an AlleVo.
         */
        private fun policyTextFor(context: Context, companyRestriction: CompanyRestriction?, alleVo: AlleVo?): CharSequence? {
            if (companyRestriction != null && companyRestriction.isDisabled) {
                return context.getString(AppBaseStrings.NOT_ALLOWED).makeSubstringBold()
            } else {
                return alleVo?.policyOutcome
            }
        }

        private fun policyColorFor(companyRestriction: CompanyRestriction?, alleVo: AlleVo?): Int {
            return if (isInPolicy(companyRestriction, alleVo)) {
                AppBaseColorIds.k4bColorPositive
            } else {
                AppBaseColorIds.k4bColorNegative
            }
        }

        private fun policyIconFor(companyRestriction: CompanyRestriction?, alleVo: AlleVo?): Int {
            return if (isInPolicy(companyRestriction, alleVo)) {
                AppBaseDrawables.ic_travel_policy_in_policy
            } else {
                AppBaseDrawables.ic_travel_policy_out_of_policy
            }
        }

        /**
         * Returns null when there are no details, leaving the button without an icon.
         */
        private fun approvalButtonIconFor(approvalDetails: LanvoLorDetails?): Int? {
            if (approvalDetails == null) {
                return null
            }
            return if (approvalDetails.approvalState.isApproved) {
                AppBaseDrawables.ic_travel_policy_in_policy
            } else {
                AppBaseDrawables.ic_travel_policy_out_of_policy
            }
        }

        /**
         * Uses the details' own message, falling back to the
         * SEARCH_RESULTS_TRAVEL_POLICY_REQUEST_APPROVAL string when details or their message are
         * null.
         */
        private fun approvalMessageFor(context: Context, approvalDetails: LanvoLorDetails?): String {
            return approvalDetails?.approvalMessage
                    ?: context.getString(AppBaseStrings.SEARCH_RESULTS_TRAVEL_POLICY_REQUEST_APPROVAL)
        }

        /**
         * No details gives the active colour; otherwise the state colour lookup, which unlike
         * getApprovalStateColorOrNeutral can return null.
         */
        private fun approvalButtonColorFor(approvalDetails: LanvoLorDetails?): Int? {
            return if (approvalDetails == null) {
                AppBaseColorIds.k4bColorActive
            } else {
                approvalStateColor[approvalDetails.approvalState]
            }
        }

        /**
         * Without details the background follows isInPolicy; with details it comes from
         * approvalStateBackground, ignoring policy.
         */
        private fun backgroundFor(companyRestriction: CompanyRestriction?, alleVo: AlleVo?, approvalDetails: LanvoLorDetails?): Int? {
            return if (approvalDetails == null) {
                if (isInPolicy(companyRestriction, alleVo)) {
                    AppBaseDrawables.bg_business_trip_positive
                } else {
                    AppBaseDrawables.bg_business_trip_negative
                }
            } else {
                approvalStateBackground[approvalDetails.approvalState]
            }
        }

        private fun getApprovalStateColorOrNeutral(approvalState: LanvoLorDetails.ApprovalState): Int {
            return approvalStateColor[approvalState]
                ?: AppBaseColorIds.k4bColorNeutral
        }

    }

}

/*
 * A UI action that opens the price alert onboarding bottom sheet on the activity's support
 * fragment manager. It passes the onboarding context as a fragment argument and tags the sheet
 * with its class name. The fragment parameter is unused.
 */
package com.pelratra.android.elvavo.results.list.common

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction

data class ShowPriceAlertOnboardingAction(private val onboardingContext: OnboardingContext) : UiAction {
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val bottomSheetFragment = PriceAlertOnboardingBottomSheet().apply {
            arguments = bundleOf("PriceAlertOnboardingBottomSheet.KEY_PRICE_ALERT_CONTEXT" to onboardingContext)
        }
        bottomSheetFragment.show(
            activity.supportFragmentManager,
            "PriceAlertOnboardingBottomSheet"
        )
    }
}

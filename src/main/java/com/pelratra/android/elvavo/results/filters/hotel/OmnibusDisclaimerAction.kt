/*
 * Shows the hotel ranking disclaimer dialog when executed, built from the compliance title, the
 * hotels ranking criteria text and the banner path given at construction.
 */
package com.pelratra.android.elvavo.results.filters.hotel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction
import com.pelratra.android.AppResources
import com.pelratra.android.elvavo.results.list.DisclaimerHeaderViewModel
import com.pelratra.android.elvavo.results.list.ElvaVoResultDisclaimerDialog

class OmnibusDisclaimerAction(private val omnibusDirectiveBannerPath: String) : UiAction {
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // The dialog is shown through the activity's support fragment manager under a fixed tag
        // string.
        ElvaVoResultDisclaimerDialog.with(
            DisclaimerHeaderViewModel(
                AppResources.string.INLINE_SORT_OMNIBUS_COMPLIANCE_DISCLAIMER_TITLE,
                AppResources.string.RANKING_CRITERIA_DISCLAIMER_HOTELS,
                omnibusDirectiveBannerPath
            )
        ).show(activity.supportFragmentManager, "ElvaVoResultDisclaimerDialog.TAG")
    }
}

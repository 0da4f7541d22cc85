package com.pelratra.android.errors

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.search.common.R
import com.pelratra.android.elvavo.service.CaptchaVerificationDialog
import org.koin.core.component.KoinComponent

object ShowCaptchaDialogAction : UiAction, KoinComponent {

    /**
     * Shows the captcha dialog with the search-blocked title on the activity's manager. The
     * fragment argument is unused.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val supportFragmentManager = activity.supportFragmentManager
        CaptchaVerificationDialog.showSimple(supportFragmentManager, R.string.SEARCH_BLOCKED_TITLE)
    }
}

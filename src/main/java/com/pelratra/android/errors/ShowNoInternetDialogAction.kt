package com.pelratra.android.errors

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity

data class ShowNoInternetDialogAction(private val closeActivityOnDismiss: Boolean = false) : UiAction {

    /**
     * Other activity types are silently skipped.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        (activity as? BaseActivity)?.showNoInternetDialog(closeActivityOnDismiss)
    }
}

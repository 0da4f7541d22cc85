package com.pelratra.android.errors

import androidx.fragment.app.FragmentActivity

// True when an expected-error dialog is already shown in this activity.
internal fun FragmentActivity.isDialogOnScreen(): Boolean {
    val fragmentManager = supportFragmentManager
    // The tag must equal the one ShowExpectedErrorDialogAction shows the dialog with.
    return fragmentManager.findFragmentByTag("ExpectedErrorDialog.TAG") != null
}

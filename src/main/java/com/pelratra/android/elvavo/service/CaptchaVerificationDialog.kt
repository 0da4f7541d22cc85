/*
 * Shows a non-cancelable alert about bot detection whose OK button starts captcha verification.
 * showSimple creates the fragment with the title resource in its arguments, onCreate reads it
 * back, and onCreateDialog builds the alert with that title. On OK, the host activity's own
 * launcher is used if it implements CaptchaVerificationCallback; otherwise the injected
 * SearchLauncher is launched with the context. The dialog then dismisses itself.
 */
package com.pelratra.android.elvavo.service

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.common.CommonR
import com.pelratra.android.search.common.SearchLauncher
import org.koin.android.ext.android.inject

class CaptchaVerificationDialog : DialogFragment() {

    /**
     * String resource id for the title; it stays 0 until onCreate reads the arguments.
     */
    private var title = 0

    private val captchaLauncher : SearchLauncher by inject()

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            title = getInt(ARG_TITLE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(CommonR.Strings.SEARCH_BOT_DETECTED_MESSAGE)
            .setPositiveButton(CommonR.Strings.OK) { _, _ ->
                onPositiveButtonClick()
                dismissAllowingStateLoss()
            }
            .create()
    }
    // endregion

    // region listener
    private fun onPositiveButtonClick() {
        when (val host = activity) {
            is CaptchaVerificationCallback -> {
                host.captchaVerificationContract.launch(Unit)
            }
            else -> {
                // When the fragment is detached, context is null and nothing is launched.
                context?.let { captchaLauncher.launch(it) }
            }
        }
    }
    // endregion

    companion object {
        @JvmStatic
        fun showSimple(fm: FragmentManager, title: Int) {
            // Only one instance is shown at a time, so a fragment already registered under TAG
            // makes this call do nothing.
            if (findWith(fm) != null) {
                return
            }

            CaptchaVerificationDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to title
                )
                isCancelable = false
            }.show(fm, TAG)
        }

        private fun findWith(fm: FragmentManager) = fm.findFragmentByTag(TAG) as CaptchaVerificationDialog?

        private const val TAG = "CaptchaVerificationDialog.TAG"
        private const val ARG_TITLE = "CaptchaVerificationDialog.TITLE"
    }
}

package com.pelratra.android.errors

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.pelratra.android.R
import com.pelratra.android.feedback.ui.FeedbackActivity

class AllBrandsUnexpectedErrorDialog : UnexpectedErrorDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title can be overridden through the arguments and falls back to
        // UNEXPECTED_ERROR_TITLE without that key; requireArguments() throws if no argument bundle
        // was set.
        val titleId = requireArguments().getInt("UnexpectedErrorDialog.ARG_TITLE_ID", R.string.UNEXPECTED_ERROR_TITLE)
        return AlertDialog.Builder(requireActivity())
            .setTitle(titleId)
            .setMessage(R.string.UNEXPECTED_ERROR_BODY)
            .setPositiveButton(R.string.SEARCH_FORBIDDEN_FEEDBACK_BUTTON) { _, _ -> openFeedback() }
            .setNegativeButton(R.string.CLOSE) { _, _ -> handleClose() }
            .create()
    }

    private fun openFeedback() {
        val context = requireContext()
        startActivity(FeedbackActivity.createIntent(context))
    }
}

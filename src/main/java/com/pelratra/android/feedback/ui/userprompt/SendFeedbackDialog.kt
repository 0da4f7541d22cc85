/*
 * Shows a non-cancelable dialog that asks the user whether to send feedback. The prompt data is
 * stored in the fragment arguments by show() and read back on every access. The positive button
 * tracks the choice and launches FeedbackLaunchAction. The negative button only tracks the choice.
 */
package com.pelratra.android.feedback.ui.userprompt

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.feedback.R
import com.pelratra.android.feedback.ui.FeedbackLaunchAction
import org.koin.android.ext.android.inject
import app.feedback.prompt.AppRatingTracker

class SendFeedbackDialog : DialogFragment() {

    private val tracker: AppRatingTracker by inject()

    /**
     * This reads from the arguments on each access. requireArguments throws if none were set, and
     * the result is null when the stored data was null.
     */
    private val lannenexUserPromptData: LannenexUserPromptData?
        get() = requireArguments().getParcelable("lannenexReviewEvent")


    /**
     * Nothing is tracked when there is no prompt data.
     */
    private fun handleNegativeClicked() {
        lannenexUserPromptData
            ?.let { lannenexUserPromptData: LannenexUserPromptData ->
                tracker.trackDenyNoFeedback(lannenexUserPromptData)
            }
    }

    /**
     * The feedback action runs even when there is no prompt data, in which case it receives null.
     */
    private fun handlePositiveClicked() {
        lannenexUserPromptData
            ?.let { lannenexUserPromptData: LannenexUserPromptData ->
                tracker.trackDenyShareFeedback(lannenexUserPromptData)
            }

        val action = FeedbackLaunchAction(lannenexUserPromptData = lannenexUserPromptData)
        action.execute(requireActivity(), this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.APP_RATING_PROMPT_SORRY_TO_HEAR_THAT_DIALOG_TITLE)
            .setMessage(R.string.APP_RATING_PROMPT_NEGATIVE_RESPONSE_REQUEST_FEEDBACK_DIALOG_MESSAGE)
            .setPositiveButton(R.string.APP_RATING_YES_DIALOG_BUTTON_LABEL) { _: DialogInterface, _: Int ->
                handlePositiveClicked()
            }
            .setNegativeButton(R.string.APP_RATING_PROMPT_NO_THANKS_DIALOG_BUTTON_LABEL) { _: DialogInterface, _: Int ->
                handleNegativeClicked()
            }
            .create()

    companion object {
        // This tag identifies the fragment within the FragmentManager.
        private const val TAG = "SendFeedbackDialog.TAG"

        @JvmStatic
        fun show(fm: FragmentManager, data: LannenexUserPromptData?) = SendFeedbackDialog().apply {
            // The dialog is not cancelable, so it can only be left by pressing one of the two
            // buttons, and each button goes through its tracking handler.
            isCancelable = false
            // The key must match the one read by lannenexUserPromptData.
            arguments = bundleOf("lannenexReviewEvent" to data)
            show(fm, TAG)
        }
    }
}

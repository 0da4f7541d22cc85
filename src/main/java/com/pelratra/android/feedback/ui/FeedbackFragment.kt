/*
 * Shows the feedback screen, bound to a FeedbackViewModel shared across the activity, and seeds
 * that model from fragment arguments only on first creation. After that, the fragment reacts to
 * the model's one-shot commands. A validation failure shows a toast. A submit opens the progress
 * dialog, whose creation starts the send. Completion shows the submitted dialog, and failures show
 * error or no-internet dialogs. Back navigation and the toolbar's navigation button both record a
 * close event and finish the activity.
 */
package com.pelratra.android.feedback.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.pelratra.android.common.view.BackPressListener
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.feedback.R
import com.pelratra.android.feedback.databinding.FeedbackFragmentBinding
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FeedbackFragment : BaseFragment(), BackPressListener {

    /**
     * Scoped to the activity, so the progress dialog and this fragment work on the same instance
     * and state survives fragment recreation.
     */
    private val feedbackViewModel: FeedbackViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.feedback_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets the model and the view lifecycle owner, so layout LiveData bindings
        // stop updating once the view is destroyed.
        FeedbackFragmentBinding.bind(rootView).run {
            model = feedbackViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Seeding runs only on first creation; on restore the shared model already holds the
        // prefill and reference, and re-seeding would overwrite edits.
        if (savedInstanceState == null) {
            feedbackViewModel.setUserCommentPrefill(arguments?.getString(ARG_FEEDBACK_PREFILL))
            feedbackViewModel.setLannenexData(arguments?.let {
                // API 33 offers the typed lookup; older versions use the untyped call with a
                // nullable cast, so a missing key yields null while a value of another type throws
                // ClassCastException.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(ARG_LANNENEX_REFERENCE, LannenexUserPromptData::class.java)
                } else {
                    it.getParcelable<Parcelable>(ARG_LANNENEX_REFERENCE) as LannenexUserPromptData?
                }
            })
        }

        // Safe call, so a layout without a toolbar simply gets no navigation handler.
        rootView.findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationOnClickListener { onBackPressed() }
        }

        handleCommands()
    }

    /**
     * The close is tracked before finishing; with no attached activity, only the tracking happens.
     */
    override fun onBackPressed() {
        feedbackViewModel.trackFeedbackClosed()

        activity?.finish()
    }

    /**
     * All observers use the view lifecycle, so they are dropped with the view and registered again
     * on each onViewCreated.
     */
    private fun handleCommands() {
        feedbackViewModel.validationFailedCommand.observe(viewLifecycleOwner) { showMessageRes ->
            Toast.makeText(requireActivity(), getString(showMessageRes), Toast.LENGTH_SHORT).show()
        }
        feedbackViewModel.feedbackSubmittedCommand.observe(viewLifecycleOwner) {
            doIfOnline {
                FeedbackProgressDialogFragment().show(childFragmentManager)
            }
        }
        feedbackViewModel.sendFeedbackCompleteCommand.observe(viewLifecycleOwner) {
            // avoid IllegalStateException for fragment transaction after onSaveInstanceState;
            // this code could run after onSaveInstanceState is already called
            if (!requireActivity().isFinishing) {
                // Tracking and the submitted dialog are queued together, so the submission is
                // tracked only when the dialog is actually shown.
                addPendingAction {
                    feedbackViewModel.trackFeedbackSubmitted()
                    SubmittedDialogFragment.show(childFragmentManager)
                }
            }
        }
        feedbackViewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog(false)
        }
        feedbackViewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }

    companion object {
        /**
         * Argument keys callers must use; the reference value must be a LannenexUserPromptData
         * parcelable.
         */
        const val ARG_LANNENEX_REFERENCE = "lannenexReference"
        const val ARG_FEEDBACK_PREFILL = "feedbackPrefill"
    }

}

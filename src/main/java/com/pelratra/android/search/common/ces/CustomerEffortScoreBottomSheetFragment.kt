/*
 * Shows the customer effort score survey as a bottom sheet dialog with a free-text feedback field,
 * a live character counter, a skip button and a submit button. Submit flags the view model, sends
 * the typed feedback with activity info from the injected extractor, sets the local submitted flag
 * and dismisses, while skip only dismisses. Every dismissal runs onDismiss, which reports the
 * close to the view model, so completed versus abandoned depends on submit being flagged before
 * dismiss. The view binding exists only between onCreateView and onDestroyView.
 */
package com.pelratra.android.search.common.ces

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.ui.tooling.view.showSnackbar
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.common.R
import com.pelratra.android.search.common.databinding.CustomerEffortScoreBottomSheetBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerEffortScoreBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Koin view model scoped to this fragment; it holds the skip state that onDismiss reports.
     */
    private val viewModel: CustomerEffortScoreViewModel by viewModel()

    private val lannenexActivityInfoExtractor: LannenexActivityExtractor by inject()

    /**
     * Set only by the submit button and read in onDismiss to decide whether the confirmation
     * snackbar appears.
     */
    private var submitted = false

    /**
     * Cleared in onDestroyView; reading binding outside that window makes requireNotNull throw.
     */
    private var _binding: CustomerEffortScoreBottomSheetBinding? = null
    private val binding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView." }

    /**
     * Extension so the calls made inside with(requireActivity()) can pass the activity implicitly.
     */
    private fun Activity.getLannenexActivityInfo() = lannenexActivityInfoExtractor.extractActivityInfo(this)

    private fun setTextChangedListener() {
        binding.feedbackEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the length of the whole current text, or 0 when null; typing "hi" formats
                // the counter with 2.
                binding.charCounter.text = requireContext().getString(R.string.CES_SURVEY_BOTTOM_SHEET_Q2_FEEDBACK_CHAR_COUNT, text?.length ?: 0)
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
    }

    private fun showSurveySubmissionMessage() {
        binding.root.showSnackbar(SnackbarMessage(getString(R.string.CES_SURVEY_SUBMISSION_MESSAGE)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CustomerEffortScoreBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for skip, submit and any other dismissal; the view model picks completed or
        // abandoned from whether submit was clicked.
        viewModel.onDismissCES(requireActivity().getLannenexActivityInfo())
        super.onDismiss(dialog)
        // Shown only when the survey was submitted.
        if (submitted) showSurveySubmissionMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the counter before any typing, because the watcher only fires on edits.
        binding.charCounter.text = requireContext().getString(R.string.CES_SURVEY_BOTTOM_SHEET_Q2_FEEDBACK_CHAR_COUNT, "0")
        binding.skip.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener {
            // Must run before dismiss() below, otherwise onDismiss would report the survey as
            // abandoned.
            viewModel.onSubmitButtonClicked()
            submitted = true
            with(requireActivity()) {
                viewModel.onCESFeedbackSubmission(getLannenexActivityInfo(), binding.feedbackEditText.text.toString())
            }
            dismiss()
        }
        // Attached after the initial counter text is set.
        setTextChangedListener()
    }
}

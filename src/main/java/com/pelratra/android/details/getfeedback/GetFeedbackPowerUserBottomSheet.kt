/*
 * Shows the power-user feedback screen in a bottom sheet dialog drawn with Compose. On composition
 * it builds the UI state from the view model and sends the screen's start and dismiss callbacks
 * back to that same view model.
 */
package com.pelratra.android.details.getfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class GetFeedbackPowerUserBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so the sheet shares this instance with its host instead of owning
     * one.
     */
    private val viewModel: GetFeedbackPowerUserViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            LaunchedActionWith(viewModel.action, this@GetFeedbackPowerUserBottomSheet)
            val state = viewModel.buildFeedbackPowerUserUiState()
            // requireContext runs only when the button is clicked, not while composing.
            GetFeedbackPowerUserScreen(
                state = state,
                onStartSurveyClicked = {
                    viewModel.onStartSurveyClicked(requireContext())
                },
                onSurveyDismissed = viewModel::onSurveyDismissed,
            )
        }
    }
}

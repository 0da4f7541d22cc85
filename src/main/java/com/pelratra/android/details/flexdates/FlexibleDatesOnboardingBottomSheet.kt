/*
 * Bottom sheet that hosts the onboarding screen in a Compose view. The screen's buttons call the
 * view model. The view model's action stream is passed, together with this fragment, to
 * LaunchedActionWith.
 */
package com.pelratra.android.details.flexdates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FlexibleDatesOnboardingBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * activityViewModel scopes the instance to the host activity, so it outlives this sheet.
     */
    private val viewModel: FlexibleDatesOnboardingViewModel by activityViewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return createComposeView {
            LaunchedActionWith(action = viewModel.action, this@FlexibleDatesOnboardingBottomSheet)
            FlexDatesOnboardingScreen(
                onUseFlexibleDatesClicked = viewModel::onUseFlexibleDatesClicked,
                onKeepExistingClicked = viewModel::dismiss
            )
        }
    }
}

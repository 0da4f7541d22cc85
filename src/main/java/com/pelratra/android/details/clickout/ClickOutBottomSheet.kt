/*
 * Shows the click-out screen in a bottom sheet, driven by a ViewModel scoped to the activity. When
 * the view is created, the sheet passes the airline logo URL and website from its arguments to the
 * ViewModel, starts a timeout and tracks an impression. Dismissing the sheet clears that timeout.
 */
package com.pelratra.android.details.clickout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ClickOutBottomSheet : BaseBottomSheetDialogFragment() {

    // Shared with the hosting activity
    private val viewModel: ClickOutViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // Collection runs only while the lifecycle is at least STARTED, so the screen stops
            // updating while the sheet is hidden.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val snackbarHostState = rememberSnackbarHostState()
            // Actions and messages are collected for as long as this content stays composed.
            LaunchedActionWith(viewModel.action, this@ClickOutBottomSheet)
            LaunchedMessageWith(viewModel.message, snackbarHostState)
            ClickOutScreen(
                uiState = uiState,
                onClickDone = viewModel::onDoneButtonClicked
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The ViewModel lives as long as the activity, so the timeout would keep running after the
        // sheet closes unless it is cleared here.
        viewModel.clearTimeout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the sheet was shown without arguments, both values arrive as null.
        viewModel.updateAirline(
            arguments?.getString(ClickOutDialogArguments.AIRLINE_LOGO_URL),
            arguments?.getString(ClickOutDialogArguments.AIRLINE_WEBSITE)
        )
        viewModel.startTimeout()
        viewModel.trackImpression()
    }
}

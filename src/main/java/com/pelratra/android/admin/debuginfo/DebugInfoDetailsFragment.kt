/*
 * Shows debug details in a Compose-based bottom sheet, driven by a view model that is seeded with
 * the title and details from the navigation arguments. onCreateView collects the view model's UI
 * state and registers the view model for navigation. It sends the view model's messages to a
 * snackbar host and wires the screen's back and copy callbacks to navigation and the view model.
 */
package com.pelratra.android.admin.debuginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation2.navigateBack
import resources.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DebugInfoDetailsFragment :
    BottomSheetDialogFragment(),
    NavigationHost by NavigationDelegate() {

    private val navArgs: DebugInfoDetailsFragmentArgs by navArgs()

    /**
     * The view model is owned by the back-stack entry for debugInfoDetailsFragment rather than by
     * the fragment itself, so it lasts as long as that entry and is shared with anything else
     * using it. The navigation arguments are read only when the view model is first created.
     */
    private val viewModel: DebugInfoViewModel by viewModel(
        ownerProducer = {
            findNavController().getBackStackEntry(R.id.debugInfoDetailsFragment)
        },
        parameters = {
            parametersOf(navArgs.title, navArgs.details)
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            val snackbarHostState = rememberSnackbarHostState()
            // Collection pauses whenever the fragment's lifecycle drops below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            this@DebugInfoDetailsFragment.LaunchedNavigationRegistration(this@DebugInfoDetailsFragment, viewModel)
            LaunchedMessageWith(viewModel.message, snackbarHostState)

            DebugInfoDetailsScreen(
                uiState = uiState,
                snackbarHostState = snackbarHostState,
                onNavigationClick = { navigateBack() },
                onCopyToClipboardClick = { viewModel.copyToClipboard() }
            )
        }
    }
}

/*
 * Hosts the debug search-result filter screen in a fragment: the composable content gets its view
 * model from Koin, renders the collected UI state, and sends filter clicks to the view model and
 * back clicks to navigateBack.
 */
package com.pelratra.android.preferences.searchresultfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.compose.koinViewModel

class DebugResultsFilterFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeView {
            val viewModel: DebugResultsFilterViewModel = koinViewModel()
            // collectAsState reads the current value at once and recomposes the screen on every
            // new state.
            val uiState by viewModel.uiState.collectAsState()

            LaunchedActionWith(viewModel.action, this)

            // The back callback is remembered with this as key, so recompositions pass the same
            // lambda instance.
            DebugResultsFilterScreen(
                uiState = uiState,
                onFilterClicked = viewModel::onFilterClicked,
                onNavigateBackClick = remember(this) { this::navigateBack },
            )
        }
}

/*
 * Hosts the top app bar demo inside a Compose view. The view model is shared at activity scope,
 * and its uiState feeds TopAppBarDemoScreen. The screen's edit, done and action menu clicks call
 * back into the view model, while back navigates directly from the fragment. The view model's
 * action and message streams and its navigation registration are wired within the same
 * composition.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TopAppBarDemoFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Koin's activityViewModel scopes the instance to the host activity, so it outlives this
     * fragment and is shared with the activity's other fragments.
     */
    private val viewModel: TopAppBarViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeView {
            // Collects only while the lifecycle is at least STARTED, recomposing on each new
            // state.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val snackbarHostState = rememberSnackbarHostState()

            viewModel.action.LaunchedActionWith(this)
            // The same host state is passed to the screen below, so messages appear in that
            // screen's snackbar.
            viewModel.message.LaunchedMessageWith(snackbarHostState)
            LaunchedNavigationRegistration(this, viewModel)

            TopAppBarDemoScreen(
                uiState = uiState,
                snackbarHostState = snackbarHostState,
                onClickBack = { navigateBack() },
                onClickEdit = viewModel::onClickEdit,
                onClickDone = viewModel::onClickDone,
                onClickActionMenu = viewModel::onClickActionMenu,
            )
        }
}

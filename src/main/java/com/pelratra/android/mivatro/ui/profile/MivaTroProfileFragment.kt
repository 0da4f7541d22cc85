/*
 * Hosts the profile screen in a ComposeView. It asks the view model to init on first creation and
 * collects its uiState with lifecycle awareness. It also routes the view model's navigation,
 * actions and messages into this fragment and a snackbar host. Screen events go straight back to
 * viewModel.onEvent, and the NavigationHost members are forwarded to navigationDelegate.
 */
package com.pelratra.android.mivatro.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.navigation2.ActionNavigator
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R

class MivaTroProfileFragment : BaseFragment(), NavigationHost {

    private val navigationDelegate = NavigationDelegate()

    // Scoped to the back stack entry of this destination
    private val viewModel: MivaTroProfileViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.mivaTroProfileFragment) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // Keyed on Unit, the effect runs once when this content enters composition, and the null
        // check means init is called only on the fragment's first creation, not when it is rebuilt
        // from saved state.
        LaunchedEffect(key1 = Unit) {
            if (savedInstanceState == null) {
                viewModel.init()
            }
        }
        // Collection pauses while the lifecycle is below STARTED, and each new value recomposes
        // the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The same remembered state goes to LaunchedMessageWith and to the screen, so view model
        // messages appear in the screen's snackbar host.
        val snackbarHostState = rememberSnackbarHostState()

        // This fragment is both the Fragment passed here and the NavigationHost receiver that
        // takes the registration.
        LaunchedNavigationRegistration(this@MivaTroProfileFragment, viewModel)
        LaunchedActionWith(viewModel.action, this@MivaTroProfileFragment)
        LaunchedMessageWith(viewModel.message, snackbarHostState)
        // The method reference sends every screen event directly to viewModel.onEvent.
        MivaTroProfileScreen(
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            onEvent = viewModel::onEvent
        )
    }

    // region Boilerplate
    override var fragment: Fragment? by navigationDelegate::fragment
    /**
     * Like fragment above, these read and write the matching property on navigationDelegate
     * through a property reference; navigator only reads it.
     */
    override var navigationViewModel: Navigator? by navigationDelegate::navigationViewModel
    override val navigator: ActionNavigator by navigationDelegate::navigator
    override var viewBinding: ViewBinding? by navigationDelegate::viewBinding

    /**
     * Forwards to navigationDelegate, the same object the properties above are bound to.
     */
    override fun registerNavigation(fragment: Fragment, viewModel: Navigator, binding: ViewBinding?) {
        navigationDelegate.registerNavigation(fragment, viewModel, binding)
    }
    // endregion
}

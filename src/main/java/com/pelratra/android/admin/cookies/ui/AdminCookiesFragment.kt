/*
 * Hosts the admin cookie screen as a Compose view inside a fragment and acts as a navigation host
 * by forwarding to a NavigationDelegate. onCreateView obtains the view model, collects its two UI
 * state flows, wires up its action and message streams, and passes the state and event callbacks
 * to AdminCookiesScreen. The navigation properties and registerNavigation all read from or write
 * to the same delegate, which is the only holder of navigation state in this class.
 */
package com.pelratra.android.admin.cookies.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewbinding.ViewBinding
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import app.navigation2.ActionNavigator
import app.navigation2.navigateBack
import org.koin.androidx.compose.koinViewModel

class AdminCookiesFragment : BaseFragment(), NavigationHost {

    private val navigationDelegate = NavigationDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = createComposeView {
        // Scoping the view model to the activity rather than the fragment keeps the same instance
        // when the fragment's view is recreated, and shares it with any other caller in that
        // activity that uses the same owner.
        val viewModel: AdminCookiesViewModel = koinViewModel(viewModelStoreOwner = requireActivity())
        // Both flows are collected only while the lifecycle is at least STARTED, and each new
        // value recomposes the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val addCookieUiState by viewModel.addCookieUiState.collectAsStateWithLifecycle()
        // The snackbar host state is remembered across recompositions and handed to both the
        // message collector and the screen, so messages appear in the screen's own snackbar.
        val snackbarHostState = rememberSnackbarHostState()

        LaunchedNavigationRegistration(this@AdminCookiesFragment, viewModel)
        LaunchedActionWith(viewModel.action, this@AdminCookiesFragment)
        LaunchedMessageWith(message = viewModel.message, snackbarHostState = snackbarHostState)

        AdminCookiesScreen(
            state = uiState,
            addCookieState = addCookieUiState,
            snackbarHostState = snackbarHostState,
            onNavigationClick = { navigateBack() },
            onEvent = viewModel::submitEvent,
            onEventAddCookie = viewModel::submitCookieEvent
        )
    }

    /**
     * Each navigation property below only forwards to navigationDelegate, so a value set here is
     * the same one the delegate reads.
     */
    override var fragment: Fragment?
        get() = navigationDelegate.fragment
        set(value) {
            navigationDelegate.fragment = value
        }

    override var navigationViewModel: Navigator?
        get() = navigationDelegate.navigationViewModel
        set(value) {
            navigationDelegate.navigationViewModel = value
        }

    override val navigator: ActionNavigator
        get() = navigationDelegate.navigator

    override var viewBinding: ViewBinding?
        get() = navigationDelegate.viewBinding
        set(value) {
            navigationDelegate.viewBinding = value
        }

    override fun registerNavigation(fragment: Fragment, viewModel: Navigator, binding: ViewBinding?) {
        navigationDelegate.registerNavigation(fragment, viewModel, binding)
    }
}

/*
 * Hosts a Compose screen inside a fragment, combining two view models. A screen-local
 * TextFieldViewModel supplies the text-field state and the password error flag shown in the
 * content. An activity-wide CatalogViewModel supplies the scaffold state, the navigation
 * registration and the theme-settings action. All state is collected with lifecycle awareness, so
 * collection pauses while the fragment is below the started state.
 */
package com.pelratra.android.admin.catalog.ui.textfield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import screens.AppScreens

class TextFieldFragment : BaseFragment(), NavigationHost by NavigationDelegate() {
    /**
     * Scoped to the hosting activity, so fragments of that activity requesting CatalogViewModel
     * this way share one instance.
     */
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // This local viewModel shadows the property, so inside the lambda an unqualified viewModel
        // means TextFieldViewModel and the catalog one needs this@TextFieldFragment.
        return createComposeView { val viewModel = koinViewModel<TextFieldViewModel>()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val passwordHasError by viewModel.passwordHasError.collectAsStateWithLifecycle()
            // The activity-scoped catalog view model drives the scaffold and navigation
            val catalogUiState by this@TextFieldFragment.viewModel.uiState.collectAsStateWithLifecycle()
            LaunchedNavigationRegistration(
                this@TextFieldFragment,
                this@TextFieldFragment,
                this@TextFieldFragment.viewModel,
            )
            // The screen key selects the text-fields entry, back goes to the fragment's
            // navigateBack, and the theme action goes to the catalog view model.
            CatalogThemedScaffold(
                AppScreens.CatalogScreen.BRIVELIO_CATALOG_TEXT_FIELDS,
                catalogUiState,
                this@TextFieldFragment::navigateBack,
                this@TextFieldFragment.viewModel::showThemeSettings,
            ) {
                // The callbacks are bound to the local TextFieldViewModel, so edits and selections
                // change its state, which flows back through uiState and triggers recomposition.
                TextFieldContent(
                    uiState = uiState,
                    passwordHasError = passwordHasError,
                    onChangeUserName = viewModel::onChangeUserName,
                    onSelectItem = viewModel::onSelectItem,
                )
            } }
    }
}

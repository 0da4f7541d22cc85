/*
 * Hosts the icon catalog screen inside a Compose view. UI state is collected from a view model
 * shared at activity scope. That state is passed into the themed scaffold, which frames the icons
 * screen. The scaffold's navigation click goes back, and its settings action is forwarded to the
 * view model.
 */
package com.pelratra.android.admin.catalog.ui.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.CatalogScreenTypes.CatalogScreen
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class IconsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {
  /**
   * Scoped to the activity through Koin, so catalog fragments in the same activity see one view
   * model and one uiState.
   */
  private val viewModel: CatalogViewModel by activityViewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): ComposeView = createComposeView {
    // Collection pauses while the fragment's lifecycle is below STARTED and resumes afterwards, so
    // no state updates arrive in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    this.LaunchedNavigationRegistration(this, viewModel)
    CatalogThemedScaffold(CatalogScreen.BRIVELIO_CATALOG_ICONS, uiState, onNavigationClick = { navigateBack() }, onOpenSettings = viewModel::showThemeSettings) {
      // The scaffold's content padding is applied so the icons screen is not drawn beneath the
      // scaffold's bars.
      IconsScreen(Modifier.padding(it))
    }
  }
}

/*
 * Hosts a Compose screen of Lannenex events backed by a Koin-provided LannenexDebugViewModel, and
 * routes the screen's callbacks to it. The view model's state is collected with lifecycle
 * awareness. Sharing turns the view model's shareable content into a send intent. While the
 * fragment is resumed, the host BaseActivity's Lannenex FAB is hidden; it is shown again when the
 * view is destroyed.
 */
package com.pelratra.android.admin.overview.vestigoactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation2.navigateBack
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel

class LannenexEventsFragment : Fragment(), NavigationHost by NavigationDelegate() {
    private val viewModel: LannenexDebugViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeView {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            LaunchedNavigationRegistration(this, viewModel)

            LannenexEventsScreen(
                uiState = uiState,
                onClear = viewModel::clear,
                onNavigateBack = { navigateBack() },
                onItemSelection = viewModel::onItemSelected,
                onFilterSelected = viewModel::onFilterSelected,
                onShare = { viewModel.getShareableContent().shareContent() },
                onSearchQueryChanged = viewModel::onSearchQueryChanged,
            )
        }
    }

    /**
     * Shares the receiver string as plain text through a system chooser, and does nothing when the
     * fragment has no activity.
     */
    private fun String.shareContent() {
        activity?.let {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, this@shareContent)
                type = CONTENT_TYPE_JSON
            }
            // A null title leaves the chooser with its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            it.startActivity(shareIntent)
        }
    }

    /**
     * Shows the FAB again once this screen's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BaseActivity)?.setLannenexFabVisibility(true)
    }

    /**
     * Hides the FAB on every resume, including a return from the share chooser; a host that is not
     * a BaseActivity is left alone.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.setLannenexFabVisibility(false)
    }

    companion object {
        /**
         * MIME type set on the share intent.
         */
        private const val CONTENT_TYPE_JSON = "text/plain"
    }
}

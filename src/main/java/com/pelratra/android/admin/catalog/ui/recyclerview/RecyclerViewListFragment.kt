/*
 * Shows a catalog list screen in which a Compose scaffold wraps a RecyclerView screen whose
 * adapter is fed by the example view model. Both view models come from the activity scope, so
 * their state outlives this fragment's view. onCreateView builds the Compose UI and registers
 * navigation. onViewCreated then binds actions, turns messages into snackbars and starts
 * collecting the item flow into the class-based adapter. Item clicks call the view model's
 * showMessage, which leads back to a snackbar.
 */
package com.pelratra.android.admin.catalog.ui.recyclerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.ListAdapter
import app.navigation2.navigateBack
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.toolkit.lifecycle.launchWhenCreated
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.view.showSnackbar
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ConfigListAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.lazyListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.action.bindTo
import catalog.Screens.CatalogScreen
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RecyclerViewListFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    private val viewModel: RecyclerViewExampleViewModel by activityViewModel()

    private val catalogViewModel: CatalogViewModel by activityViewModel()

    /**
     * Builds each row from the item's subclass: LayoutItem gets a TextCatalogViewHolder and
     * ComposeItem gets a ComposeTextItemView.
     */
    private val listAdapterByClass: ConfigListAdapter<CatalogListItem> by lazyListAdapter {
        withClassViewHolder {
            addBuilder(CatalogListItem.LayoutItem::class, ::TextCatalogViewHolder)
            addBuilder(CatalogListItem.ComposeItem::class, ::ComposeTextItemView)
        }
        onClick(viewModel::showMessage)
        // Item ids come from each item's position value, so two items with the same position would
        // share an id.
        onItemId { it.position }
        onListChanged {  }
    }

    /**
     * Takes the same click, id and list-change setup as the class-based adapter, but rows are
     * built by a CatalogTextAdapter delegate.
     */
    private val listAdapterByDelegates: ConfigListAdapter<CatalogListItem> by lazyListAdapter {
        withDelegates {
            addDelegate(CatalogTextAdapter())
        }
        onClick(viewModel::showMessage)
        onItemId { it.position }
        onListChanged {  }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            // Recomposes the scaffold whenever the catalog state changes, and collects only while
            // the lifecycle allows it.
            val catalogState by catalogViewModel.uiState.collectAsStateWithLifecycle()
            LaunchedNavigationRegistration(
                fragment = this@RecyclerViewListFragment,
                navigationViewModel = this@RecyclerViewListFragment,
                viewModel = viewModel,
            )

            CatalogThemedScaffold(
                screen = CatalogScreen.BRIVELIO_CATALOG_RECYCLER_VIEW_EXAMPLE,
                uiState = catalogState,
                onBackPress = this@RecyclerViewListFragment::navigateBack,
                onThemeClick = catalogViewModel::showThemeSettings,
            ) {
                RecyclerViewListScreen(
                    adapter = listAdapterByClass,
                    modifier = Modifier.padding(it)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTo(viewModel.action, this)
        // Null messages are skipped, so clearing the message shows nothing.
        viewModel.message.observe(viewLifecycleOwner) { it?.let(view::showSnackbar) }
        viewModel.itemFlow collectTo listAdapterByClass
    }

    /**
     * Each emitted list replaces the adapter's current list through submitList.
     */
    private infix fun <R> Flow<List<R>>.collectTo(adapter: ListAdapter<R, *>) = collectWhenCreated {
        adapter.submitList(it)
    }

    private infix fun <T> Flow<T>.collectWhenCreated(action: suspend (T) -> Unit) {
        launchWhenCreated {
            // collectLatest cancels an unfinished action when a newer value arrives, so only the
            // latest value's action is sure to complete.
            collectLatest { action(it) }
        }
    }
}

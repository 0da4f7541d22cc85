/*
 * Base fragment for a list screen. onViewCreated inflates a shared layout, binds a new adapter to
 * the RecyclerView and sets up pull-to-refresh; subclasses then push items through onItemsReady
 * and switch between the list and an empty-state layout. Every lateinit view is assigned in
 * onViewCreated, so the other methods here may only run after it.
 */
package com.pelratra.android.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout
import com.pelratra.android.appbase.views.LoadingLayout
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.MutableAnyAdapter

/**
 * @param T type of the items shown in the list.
 */
abstract class BaseListFragment<T : AdapterItem> : BaseFragment() {
    private lateinit var loadingLayout: LoadingLayout
    private lateinit var emptyLayout: EmptyExplanationLayout

    protected lateinit var recyclerView: RecyclerView
    protected lateinit var refreshLayout: SwipeRefreshLayout

    protected lateinit var adapter: MutableAnyAdapter<AdapterItem>

    /**
     * Removing first means that repeated calls with the same instance leave it attached only once.
     */
    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(AppResources.LayoutIds.base_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(AppResources.NavigationIds.recyclerView)
        loadingLayout = view.findViewById(AppResources.NavigationIds.loadingLayout)
        emptyLayout = view.findViewById(AppResources.NavigationIds.emptyLayout)
        refreshLayout = view.findViewById(AppResources.NavigationIds.refreshLayout)
        // A new adapter is made for each created view, so items from an earlier view are not
        // carried over.
        adapter = DefaultMutableAnyAdapter()
        recyclerView.adapter = adapter
        // Subclasses override isRefreshLayoutEnabled to allow the swipe gesture; the value is read
        // once, here.
        refreshLayout.isEnabled = isRefreshLayoutEnabled
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), AppResources.AppBaseColorIds.swipeRefreshIconColor))
        refreshLayout.setOnRefreshListener { onRefresh() }
    }

    protected open val isRefreshLayoutEnabled: Boolean = false

    /**
     * By default this only stops the spinner. An override that skips super keeps the spinner
     * running until isRefreshing is set to false.
     */
    protected open fun onRefresh() {
        refreshLayout.isRefreshing = false
    }

    fun setLoading(isVisible: Boolean) {
        loadingLayout.isVisible = isVisible
    }

    /**
     * With no title, the button label text is shown as the subtitle; otherwise both resource ids
     * go to setTitleSubtitle. The refresh layout is hidden while the empty layout shows.
     */
    fun showEmptyLayout(@StringRes titleId: Int? = null, @StringRes buttonLabelId: Int, clickAction: View.OnClickListener) {
        if (titleId == null) {
            emptyLayout.setSubtitle(getString(buttonLabelId))
        } else {
            emptyLayout.setTitleSubtitle(titleId, buttonLabelId)
        }
        emptyLayout.setClickListener(clickAction)

        refreshLayout.isVisible = false
        emptyLayout.isVisible = true
    }

    fun hideEmptyLayout() {
        emptyLayout.isVisible = false
        refreshLayout.isVisible = true
    }

    /**
     * The items go straight to the adapter; T only limits what callers may pass.
     */
    fun onItemsReady(items: List<T>) {
        adapter.updateItems(items)
    }
}

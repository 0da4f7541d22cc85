/*
 * Hosts a tabbed pager of server feature lists, titling each tab by the filter at its position,
 * with a search box above the pages. Search text goes to the activity-scoped view model, while the
 * view model's loading and cancel-button flows are mirrored onto views and collected only while
 * started. Setup order matters: the binding is inflated in onCreateView, wired in onViewCreated,
 * then features load and navigation is registered, and the binding is dropped in onDestroyView.
 */
package com.pelratra.android.admin.features.server.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import admindatabinding.ServerFeaturesBinding
import adminresources.R
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.admin.features.server.ui.viewmodel.ServerFeaturesViewModel
import com.pelratra.android.common.view.Navigable
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.tab.BaseNavigationFragment
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ServerFeaturesHostFragment : BaseNavigationFragment(), Navigable by NavigationDelegate() {

    // Shared with the hosting activity so the feature pages see the same state
    private val viewModel: ServerFeaturesViewModel by activityViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ServerFeaturesBinding? = null

    /**
     * Any access outside that window throws instead of touching a stale view.
     */
    private val binding: ServerFeaturesBinding
        get() = _binding ?: throw IllegalArgumentException("Binding not initialized")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ServerFeaturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy so the fragment does not hold it while the
        // fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.pagerFeatures) {
            // Pages use the child fragment manager and this fragment's lifecycle, so they are
            // nested inside this fragment.
            adapter = ServerFeaturesPagerAdapter(childFragmentManager, lifecycle)
        }
        // Position n takes the n-th declared filter constant, so page order must follow the enum's
        // declaration order; a position past the last constant would throw.
        TabLayoutMediator(binding.tabsFeatures, binding.pagerFeatures) { tab, position ->
            tab.text = when (ServerFeaturesFilter.values()[position]) {
                ServerFeaturesFilter.ALL -> getString(R.string.ADMIN_FEATURES_ALL)
                ServerFeaturesFilter.ONLY_ACTIVE -> getString(R.string.ADMIN_FEATURES_ACTIVE)
                ServerFeaturesFilter.ONLY_INACTIVE -> getString(R.string.ADMIN_FEATURES_INACTIVE)
            }
        }.attach()
        // Bound to the view lifecycle, so no dialog is requested after the view is destroyed.
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(true) }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog(true) }
        // Collects only while the view is at least started
        val loading = viewModel.loading
        val loadingLifecycle = viewLifecycleOwner.lifecycle
        loadingLifecycle.coroutineScope.launch {
            loadingLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.collect { isLoading ->
                    binding.loading.isVisible = isLoading
                }
            }
        }
        with(binding.etSearch) {
            // Restored before the watcher is attached, so this setText does not echo back into
            // onSearchTextChanged.
            setText(viewModel.searchBoxText.value)
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    viewModel.onSearchTextChanged(s.toString())
                }
            })
        }
        binding.btnCancelSearch.setOnClickListener {
            // Clearing goes through the watcher, so the view model receives an empty string.
            binding.etSearch.setText("")
        }
        val cancelSearchButtonVisible = viewModel.cancelSearchButtonVisible
        val cancelSearchLifecycle = viewLifecycleOwner.lifecycle
        cancelSearchLifecycle.coroutineScope.launch {
            cancelSearchLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cancelSearchButtonVisible.collect { isVisible ->
                    binding.btnCancelSearch.isVisible = isVisible
                }
            }
        }
        // Runs on every view creation, including after the view is recreated.
        viewModel.loadFeatures()
        registerNavigation(this, viewModel, binding)
    }
}

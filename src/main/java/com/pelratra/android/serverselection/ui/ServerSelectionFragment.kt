/*
 * Screen listing selectable servers, where data binding drives the list from
 * ServerSelectionViewModel. The view model is scoped to this destination's back stack entry, so
 * ErrorDialog receives the same instance. The view model's commands become UI actions here: error
 * dialogs, scrolling the list and navigating back when finish is requested.
 */
package com.pelratra.android.serverselection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.serverselection.R
import com.pelratra.android.serverselection.databinding.FragmentServerSelectionBinding
import app.navigation2.navigateBack
import navigation.NavigationButtonType
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServerSelectionFragment : BaseFragment(), NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_CLOSE) {

    private var _binding: FragmentServerSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws if accessed outside that span.
     */
    private val binding: FragmentServerSelectionBinding get() = _binding!!

    // Scoped to the server selection navigation back stack entry
    private val viewModel: ServerSelectionViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.serverSelectionFragment) })

    private fun setupListeners() {
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed and
        // the binding is cleared.
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { ErrorDialog.show(parent = this, isOffline = false) }
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { ErrorDialog.show(parent = this, isOffline = true) }
        viewModel.finishActivityCommand.observe(viewLifecycleOwner) { navigateBack() }
        viewModel.scrollCommand.observe(viewLifecycleOwner) { binding.options.scrollToPosition(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServerSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, because the fragment instance can
        // outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        // Observers and navigation are wired before init, so any command that init raises reaches
        // a ready view.
        setupListeners()
        registerNavigation(this, viewModel, binding)

        viewModel.init()
    }
}

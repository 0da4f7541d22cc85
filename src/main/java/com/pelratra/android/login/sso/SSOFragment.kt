/*
 * Shows the SSO screen and reacts to the OpenSSOViewModel it shares with its activity. It binds
 * the view model into the layout and shows a no-internet dialog on request. On the open command it
 * launches the external login flow and then finishes the host activity. Observers use
 * viewLifecycleOwner so they go away when the view is destroyed.
 */
package com.pelratra.android.login.sso

import ui.action.bindTo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.SsoFragmentBinding
import com.pelratra.android.web.LoginLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SSOFragment : BaseFragment() {

    /**
     * This is the instance SSOActivity created with the command parameters.
     */
    private val viewModel by activityViewModel<OpenSSOViewModel>()

    private val externalAuthLoginActivityLauncher by inject<LoginLauncher>()

    private lateinit var binding: SsoFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SsoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.openSSOWebViewCommand.observe(viewLifecycleOwner) { commandData ->
            commandData.let {
                // launch receives the first element, the view model's eventInvoker, then the third
                // and second elements, in that order.
                externalAuthLoginActivityLauncher.launch(it.first, viewModel.eventInvoker, it.third, it.second)
            }
            // Finishing right after the launch means back navigation does not return to this
            // screen.
            requireActivity().finish()
        }

        viewModel.commandAction.bindTo(this)
    }
}

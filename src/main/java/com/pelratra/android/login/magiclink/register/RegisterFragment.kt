/*
 * Shows the account-creation screen inside RegisterActivity, building its view model from the
 * email and lannenex info in that host's intent extras. onActivityCreated binds the view model to
 * the layout and observes its commands: connectivity and unexpected-error commands open dialogs,
 * and a sent magic link moves on to MagicLinkConfirmationActivity.
 */
package com.pelratra.android.login.magiclink.register

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.d1.pt
import com.pelratra.android.login.magiclink.confirmation.MagicLinkConfirmationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import j.b.c.j.b_2

/**
 * Fragment for creating an account.
 */
class RegisterFragment : BaseFragment() {

    private lateinit var binding: pt

    /**
     * The cast throws if the host is not RegisterActivity, so this fragment only works inside that
     * activity and only while attached.
     */
    private val params: RegisterActivity
        get() = activity as RegisterActivity

    private val viewModel: g_2 by viewModel {
        b_2.b(params.email, params.lannenexActivityInfo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = pt.inflate(inflater, container, false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.root.fitsSystemWindows = true
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        // The pair's first and second values become the confirmation screen's first two arguments,
        // with true where the SSO flow passes false; finishing the host keeps Back from returning
        // to registration.
        viewModel.magicLinkSentCommand.observe(viewLifecycleOwner) {
            requireContext().run {
                this@RegisterFragment.startActivity(MagicLinkConfirmationActivity.createIntent(this, it.first, it.second, true, lannenexActivityInfo = params.lannenexActivityInfo))
            }
            requireActivity().finish()
        }
    }
}

/*
 * Asks an existing SSO user to confirm logging in with their email, inside SSOActivity. Its view
 * model is built from the host's email, code verifier, auth options and lannenex info.
 * onActivityCreated binds that view model to the layout and observes its commands. Dialog and
 * keyboard commands act in place, while each navigation command opens the next screen
 * (registration, magic-link confirmation, password entry or web login) and then finishes the host,
 * so only that screen stays on the back stack.
 */
package com.pelratra.android.login.magiclink.sso

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.d0
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.d1.b20
import com.pelratra.android.g1.t
import com.pelratra.android.login.magiclink.confirmation.MagicLinkConfirmationActivity
import com.pelratra.android.login.magiclink.password.EnterPasswordActivity
import com.pelratra.android.login.magiclink.register.RegisterActivity
import com.pelratra.android.web.WebViewLoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import j.b.c.j.b_2

/**
 * Fragment for confirming an SSO user wants to login using their email.
 */
class SSOFragment : BaseFragment() {

    private lateinit var binding: b20

    /**
     * Reading this before attach or from a host other than SSOActivity throws.
     */
    private val params: SSOActivity
        get() = activity as SSOActivity

    /**
     * The lambda reads the host extras when the view model is first created, here on first use in
     * onActivityCreated.
     */
    private val viewModel: m by viewModel {
        b_2.b(params.email, params.codeVerifier, params.authOptions, params.lannenexActivityInfo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = b20.inflate(inflater, container, false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.root.fitsSystemWindows = true
        }
        return binding.root
    }

    @Suppress("ComplexMethod", "LongMethod")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        // The host is cast to d0 to reach hideKeyboard; any other host type throws
        // ClassCastException.
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) { (activity as d0).hideKeyboard() }
        // The command's value is the email handed to RegisterActivity; the lannenex info is
        // forwarded unchanged.
        viewModel.newUserCommand.observe(viewLifecycleOwner) {
            requireContext().run {
                this@SSOFragment.startActivity(RegisterActivity.createIntent(this, it, params.lannenexActivityInfo))
            }
            requireActivity().finish()
        }
        viewModel.magicLinkSentCommand.observe(viewLifecycleOwner) {
            requireContext().run {
                this@SSOFragment.startActivity(MagicLinkConfirmationActivity.createIntent(this, it.first, it.second, false, lannenexActivityInfo = params.lannenexActivityInfo))
            }
            requireActivity().finish()
        }
        viewModel.passwordRequiredCommand.observe(viewLifecycleOwner) {
            requireContext().run {
                this@SSOFragment.startActivity(EnterPasswordActivity.createIntent(this, it, params.lannenexActivityInfo))
            }
            requireActivity().finish()
        }
        // Argument order differs from the triple's order: first, then third's authorizationUrl,
        // then second.
        viewModel.openSSOWebViewCommand.observe(viewLifecycleOwner) {
            requireContext().run {
                this@SSOFragment.startActivity(WebViewLoginActivity.getExternalAuthWebViewLoginActivityIntent(this, it.first, it.third.authorizationUrl, it.second))
            }
            requireActivity().finish()
        }
        viewModel.showErrorDialogCommand.observe(viewLifecycleOwner) { showErrorDialog(it) }
    }

    /**
     * Shows the message carried by showErrorDialogCommand, with the dialog built from the host
     * activity.
     */
    private fun showErrorDialog(message: String) {
        val baseActivity = activity as d0
        t.a(baseActivity).setMessage(message).showWithPendingAction()
    }
}

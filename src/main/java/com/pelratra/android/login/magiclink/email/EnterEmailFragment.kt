package com.pelratra.android.login.magiclink.email

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.d1.EnterEmailFragmentBinding
import com.pelratra.android.g1.AlertDialogBuilder
import com.pelratra.android.login.magiclink.confirmation.MagicLinkConfirmationActivity
import com.pelratra.android.login.magiclink.password.EnterPasswordActivity
import com.pelratra.android.login.magiclink.register.RegisterActivity
import com.pelratra.android.login.magiclink.sso.SSOActivity
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads its launch arguments from the hosting EnterEmailActivity, so it must only be attached to
 * that activity.
 */
class EnterEmailFragment : BaseFragment() {
    private lateinit var binding: EnterEmailFragmentBinding
    /**
     * Casts on each access; throws if detached (activity null) or hosted elsewhere.
     */
    private val params: EnterEmailActivity
        get() = activity as EnterEmailActivity

    /**
     * The view model is created lazily on first access, which happens in onActivityCreated after
     * the activity's intent is available.
     */
    private val viewModel: EnterEmailViewModel by viewModel { parametersOf(params.email, params.resendRequestId, params.lannenexActivityInfo) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EnterEmailFragmentBinding.inflate(inflater, container, false)
        // Below API level M the root layout is made to fit system windows itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.root.fitsSystemWindows = true
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the view lifecycle keeps bindings and observers from outliving a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.apply {
            showNoInternetDialogCommand.observe(
                viewLifecycleOwner,
                {
                    showNoInternetDialog()
                }
            )
            showUnexpectedErrorDialogCommand.observe(
                viewLifecycleOwner,
                {
                    showUnexpectedErrorDialog(false)
                }
            )
            hideKeyboardCommand.observe(
                viewLifecycleOwner,
                {
                    (activity as BaseActivity).hideKeyboard()
                }
            )
            // Each navigation command starts the next screen and finishes this one, so back does
            // not return to email entry.
            newUserCommand.observe(
                viewLifecycleOwner,
                { email ->
                    startActivity(RegisterActivity.createIntent(requireContext(), email, params.lannenexActivityInfo))
                    requireActivity().finish()
                }
            )
            magicLinkSentCommand.observe(
                viewLifecycleOwner,
                { (email, encryptionKey) ->
                    startActivity(MagicLinkConfirmationActivity.createIntent(requireContext(), email, encryptionKey, false, lannenexActivityInfo = params.lannenexActivityInfo))
                    requireActivity().finish()
                }
            )
            passwordRequiredCommand.observe(
                viewLifecycleOwner,
                { email ->
                    startActivity(EnterPasswordActivity.createIntent(requireContext(), email, params.lannenexActivityInfo))
                    requireActivity().finish()
                }
            )
            openSSOCommand.observe(
                viewLifecycleOwner,
                { (accountType, resellerId, serverUrls) ->
                    startActivity(SSOActivity.createIntent(requireContext(), accountType, resellerId.toInt(), serverUrls, params.lannenexActivityInfo))
                    requireActivity().finish()
                }
            )
            showErrorDialogCommand.observe(
                viewLifecycleOwner,
                { message ->
                    showErrorDialog(message)
                }
            )
        }
    }

    private fun showErrorDialog(message: String) {
        AlertDialogBuilder(activity as BaseActivity)
            .setMessage(message)
            .showWithPendingAction()
    }
}

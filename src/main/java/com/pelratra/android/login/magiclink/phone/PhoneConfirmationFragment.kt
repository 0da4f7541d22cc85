/*
 * Shows the code entry for a phone confirmation and maps the verification view model's commands to
 * navigation. A successful close returns the confirmed number to the flow's caller and finishes. A
 * resend request goes back to the entry screen with the same number and edit type, forwarding the
 * pending result. The view model gets the number and edit type from PhoneConfirmationActivity, so
 * this fragment only works inside that activity.
 */
package com.pelratra.android.login.magiclink.phone

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.PhoneConfirmationFragmentBinding
import com.pelratra.android.login.phone.PhoneVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneConfirmationFragment : BaseFragment() {

    private val viewModel: PhoneVerificationViewModel by viewModel {
        val hostActivity = activity as PhoneConfirmationActivity
        parametersOf(hostActivity.phoneNumber, hostActivity.editType)
    }
    private lateinit var binding: PhoneConfirmationFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhoneConfirmationFragmentBinding.inflate(inflater, container, false)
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
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) { (activity as BaseActivity).hideKeyboard() }
        // Only the number from the pair is used; the edit type is dropped when success is
        // reported.
        viewModel.closeCommand.observe(viewLifecycleOwner) { (phoneNumber, _) ->
            val hostActivity = requireActivity()
            val resultIntent = Intent().apply {
                // Uses the entry screen's key, so callers read the number the same way whether the
                // flow ended here or after a deletion.
                putExtra(EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER, phoneNumber)
            }
            hostActivity.setResult(Activity.RESULT_OK, resultIntent)
            hostActivity.finish()
        }
        viewModel.resendCodeCommand.observe(viewLifecycleOwner) { (phoneNumber, editType) ->
            val hostActivity = requireActivity()
            // Forwarding is needed because this activity finishes right after; the entry screen
            // becomes the one whose result reaches the original caller.
            hostActivity.startActivity(
                EnterPhoneNumberActivity.createIntent(requireContext(), phoneNumber, editType)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
            hostActivity.finish()
        }
    }
}

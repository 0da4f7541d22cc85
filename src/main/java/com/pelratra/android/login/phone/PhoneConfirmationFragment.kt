/*
 * Shows the phone code confirmation screen and binds its layout to a view model built from the
 * phone number and edit type held by the hosting activity. The view model drives the screen
 * through observed commands: show a no-internet dialog, hide the keyboard, return the confirmed
 * number and type to the caller, or reopen phone entry to resend the code. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.pelratra.android.login.phone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ktx.hideKeyboard
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.PhoneConfirmationFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneConfirmationFragment : BaseFragment() {

    private var _binding: PhoneConfirmationFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: PhoneConfirmationFragmentBinding get() = checkNotNull(_binding)

    /**
     * The cast assumes the host is PhoneConfirmationActivity; any other host throws
     * ClassCastException when the view model is first created, here in onViewCreated.
     */
    private val viewModel: PhoneVerificationViewModel by viewModel {
        val activity = activity as PhoneConfirmationActivity
        parametersOf(activity.phoneNumber, activity.editType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PhoneConfirmationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout bindings observe the view model's LiveData on the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) { activity?.hideKeyboard() }
        viewModel.closeCommand.observe(viewLifecycleOwner) { (phoneNumber, editType) ->
            with(requireActivity()) {
                val intent = Intent().apply {
                    // The extra keys are literal strings, so whoever reads this result must use
                    // exactly the same text.
                    putExtra("EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER", phoneNumber)
                    putExtra("EnterPhoneNumberActivity.EXTRA_EDIT_TYPE", editType)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        viewModel.resendCodeCommand.observe(viewLifecycleOwner) { (phoneNumber, editType) ->
            with(requireActivity()) {
                // Reopens phone entry with the same number and type; the entry takes over this
                // screen's reply target, so the code confirmed after it still reaches the caller.
                // Finishing takes this screen off the back stack.
                startActivity(EnterPhoneNumberActivity.createIntent(requireContext(), phoneNumber, editType, false).apply {
                    flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                })
                finish()
            }
        }
    }
}

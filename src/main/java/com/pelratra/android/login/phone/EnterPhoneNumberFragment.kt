/*
 * Hosts the phone number entry form and turns the view model's one-shot commands into screen
 * actions such as dialogs, the delete sheet, navigation to code confirmation and closing with a
 * result. The view model is built from the host activity's number, edit type and verified flag, so
 * the host must be EnterPhoneNumberActivity. The host forwards deletion requests here, and they go
 * on to the view model. Observers are registered against the view lifecycle, not the fragment.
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
import com.pelratra.android.databinding.EnterPhoneNumberFragmentBinding2
import com.pelratra.android.login.phone.delete.DeletePhoneNumberBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A first screen of the verification phone workflow, allows user to input phone number.
 */
class EnterPhoneNumberFragment : BaseFragment() {

    private var _binding: EnterPhoneNumberFragmentBinding2? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Parameters are passed in the order phone number, edit type, verified flag, read from the
     * host's intent extras.
     */
    private val viewModel by viewModel<PhoneNumberEditViewModel>() {
        (activity as EnterPhoneNumberActivity).run { parametersOf(phoneNumber, editType, isVerified) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = EnterPhoneNumberFragmentBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy so the fragment does not hold it while detached.
        _binding = null
    }

    fun onPhoneDeletionRequested() {
        viewModel.onPhoneDeletionRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@EnterPhoneNumberFragment.viewModel
            this@EnterPhoneNumberFragment.viewModel.run {
                with(viewLifecycleOwner) {
                    // Runs on every view creation, before the observers below are attached.
                    init()
                    countryCodesAdapter.observe(this) { spinner.adapter = it }
                    showNoInternetDialogCommand.observe(this) { showNoInternetDialog() }
                    showUnexpectedErrorDialogCommand.observe(this) { showUnexpectedErrorDialog(false) }
                    hideKeyboardCommand.observe(this) { activity?.hideKeyboard() }
                    closeCommand.observe(this) { requireActivity().finish() }
                    // FORWARD_RESULT hands this activity's reply target to the confirmation
                    // screen, and finishing removes the entry screen so the result skips it.
                    openConfirmationCodeCommand.observe(this) { (phoneNumber, editType) ->
                        with(requireActivity()) {
                            val intent = PhoneConfirmationActivity.createIntent(this, phoneNumber, editType).apply {
                                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                            }
                            startActivity(intent)
                            finish()
                        }
                    }
                    showDeletePhoneDialogCommand.observe(this) { phoneNumber ->
                        DeletePhoneNumberBottomSheet.present(parentFragmentManager, phoneNumber!!)
                    }
                    closeAfterPhoneDeletionCommand.observe(this) {
                        with(requireActivity()) {
                            // Deletion is reported as RESULT_OK with the input extra key holding
                            // an empty number.
                            val intent = Intent().apply { putExtra(EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER, "") }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
    }
}

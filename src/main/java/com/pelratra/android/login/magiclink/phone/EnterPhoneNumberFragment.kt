/*
 * Renders the phone entry form and turns the view model's one-shot commands into navigation:
 * closing, opening the confirmation screen, showing the delete sheet, or returning a result after
 * deletion. The view model is built from the host activity's extras, so the fragment must live
 * inside EnterPhoneNumberActivity or the cast throws. A deletion confirmed elsewhere reaches this
 * fragment through the activity's onPhoneDeletionRequested, and this fragment hands it to the view
 * model.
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
import com.pelratra.android.databinding.EnterPhoneNumberFragmentBinding2
import com.pelratra.android.login.phone.PhoneNumberEditViewModel
import com.pelratra.android.login.phone.delete.DeletePhoneNumberBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnterPhoneNumberFragment : BaseFragment() {

    private val viewModel: PhoneNumberEditViewModel by viewModel {
        val hostActivity = activity as EnterPhoneNumberActivity
        // This flow passes no verified flag; true is the phone screens' default.
        parametersOf(hostActivity.phoneNumber, hostActivity.editType, true)
    }
    private lateinit var binding: EnterPhoneNumberFragmentBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EnterPhoneNumberFragmentBinding2.inflate(inflater, container, false)
        // Only below API 23 is the root told to fit system windows; on newer versions the layout's
        // own setting is left as is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.root.fitsSystemWindows = true
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to the view lifecycle, so commands are not delivered to a destroyed
        // view and observers don't pile up when the view is recreated.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog() }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) { (activity as BaseActivity).hideKeyboard() }
        viewModel.closeCommand.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.openConfirmationCodeCommand.observe(viewLifecycleOwner) { (phoneNumber, editType) ->
            val hostActivity = requireActivity()
            // The forward-result flag makes the confirmation screen's setResult reach the activity
            // that launched this one, which matters because this one finishes right after.
            hostActivity.startActivity(PhoneConfirmationActivity.createIntent(hostActivity, phoneNumber, editType).apply {
                // the confirmation screen replies to whoever started this screen
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            })
            hostActivity.finish()
        }
        viewModel.showDeletePhoneDialogCommand.observe(viewLifecycleOwner) { phoneNumber ->
            DeletePhoneNumberBottomSheet.present(parentFragmentManager, phoneNumber)
        }
        viewModel.closeAfterPhoneDeletionCommand.observe(viewLifecycleOwner) {

            val hostActivity = requireActivity()
            // Replies under the same extra key the confirmation screen uses, here holding an empty
            // string, so the caller reads one key for both outcomes.
            hostActivity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER, "")
            })
            hostActivity.finish()
        }

    }

    fun onPhoneDeletionRequested() {
        viewModel.onPhoneDeletionRequested()
    }
}

/*
 * Shows a bottom sheet asking the user to confirm deleting a phone number, and reports the choice
 * to the host activity. `present` puts the number into the fragment arguments, and the view model
 * receives it through Koin parameters. Data binding connects the layout to the view model. Two
 * one-shot commands are observed: decline only dismisses, while confirm first calls the host's
 * `onPhoneDeletionRequested` and then dismisses.
 */
package com.pelratra.android.login.phone.delete

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.DeletePhoneNumberBottomSheetBinding
import com.pelratra.android.login.phone.EnterPhoneNumberActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeletePhoneNumberBottomSheet : BottomSheetDialogFragment() {

    /**
     * The view model is created lazily on first access, and `requireArguments` throws if the sheet
     * was not created with arguments, as `present` does.
     */
    private val viewModel by viewModel<DeletePhoneNumberViewModel> { parametersOf(requireArguments().getString(EXTRA_PHONE_NUMBER)) }
    private var _binding: DeletePhoneNumberBottomSheetBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; the `!!` throws outside that window.
     */
    private val binding: DeletePhoneNumberBottomSheetBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setExpandedWhenShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DeletePhoneNumberBottomSheetBinding.inflate(inflater, container, false)
        .apply { _binding = this }
        .root

    override fun onDestroyView() = super.onDestroyView().also {
        // Drops the binding once the view is destroyed, since the fragment instance can outlive
        // its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle lets bound LiveData refresh the layout and stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            // Allowing state loss lets the dismiss succeed even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        viewModel.deletePhoneNumberCommand.observe(viewLifecycleOwner) {
            (activity as EnterPhoneNumberActivity).onPhoneDeletionRequested()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "DeletePhoneNumberBottomSheet"
        private const val EXTRA_PHONE_NUMBER = "EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER"

        @JvmStatic
        fun present(fragmentManager: FragmentManager, phoneNumber: String) =
            DeletePhoneNumberBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PHONE_NUMBER, phoneNumber)
                }
            }.show(fragmentManager, TAG)
    }

}
